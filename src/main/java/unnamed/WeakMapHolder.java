/*
 * Wraps a single WeakHashMap, whose entries drop once their keys become unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakMapHolder {
    public final WeakHashMap weakMap = new WeakHashMap<>();
}
