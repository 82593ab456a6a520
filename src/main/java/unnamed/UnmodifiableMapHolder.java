/*
 * Base class holding a read-only view over a LinkedHashMap; writes through map throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements MapProvider {
    public final Map map;

    public UnmodifiableMapHolder(final LinkedHashMap map) {
        this.map = Collections.unmodifiableMap(map);
    }
}
