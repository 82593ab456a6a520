/*
 * Wraps the insertion-ordered map passed in, stored as-is in a public field.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHolder {
    public final Map entries;

    public MapHolder(LinkedHashMap entries) {
        this.entries = entries;
    }
}
