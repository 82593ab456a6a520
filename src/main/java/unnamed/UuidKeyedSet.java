/*
 * Passes a UUID, request spec and hash set straight to ChainedFunction.
 */
package unnamed;

import java.util.HashSet;
import java.util.UUID;

public final class UuidKeyedSet extends ChainedFunction {
    public UuidKeyedSet(UUID uuid, RequestSpec spec, HashSet hashSet) {
        super(uuid, spec, hashSet);
    }
}
