/*
 * Guards a count map and an item list with one lock; getCount returns 0 for keys not in the map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ThreadSafeCounter implements Iterable {

    public final Object lock = new Object();
    public final HashMap counts = new HashMap();
    public Set keys = Collections.emptySet();
    public List items = Collections.emptyList();

    public final int getCount(Object key) {
        synchronized (lock) {
            return counts.containsKey(key) ? ((Integer) counts.get(key)).intValue() : 0;
        }
    }

    /**
     * Only creating the iterator holds the lock; walking it does not.
     */
    @Override
    public final Iterator iterator() {
        synchronized (lock) {
            return items.iterator();
        }
    }
}
