/*
 * Owns one process-wide callback map and empties it; clearAll is synchronized on the class, so two
 * clears never interleave.
 */
package unnamed;

import java.util.Iterator;

public abstract class CallbackRegistry {
    public static final CallbackMap REGISTRY = new CallbackMap();

    public static synchronized void clearAll() {
        CallbackMap registry = REGISTRY;
        Iterator it = ((MapValues) registry.values()).iterator();
        // any remaining entry makes this fail
        if (it.hasNext()) {
            ArrayGrowth.checkType(it.next());
            throw null;
        }
        registry.clear();
    }
}
