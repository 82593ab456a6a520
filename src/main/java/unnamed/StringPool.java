/*
 * A synchronized pool of strings. intern returns the stored string equal to the argument when one
 * exists; otherwise it stores the argument and returns it. instance is a volatile field for
 * holding one shared pool.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StringPool {
    public static volatile StringPool instance;
    public final Set values;

    public StringPool(int i) {
        // A mode of 1 selects a LinkedHashSet, which keeps insertion order. Every other value
        // gives a plain HashSet.
        if (i == 1) {
            values = new LinkedHashSet();
        } else if (i != 2) {
            values = new HashSet();
        } else {
            values = new HashSet();
        }
    }

    public StringPool(HashSet hashSet) {
        values = hashSet;
    }

    public final synchronized String intern(String str) {
        Object obj;
        // Scans the whole set comparing by equality instead of using a set lookup, so each call
        // costs time proportional to the pool size. The first equal entry found is returned.
        Iterator it = values.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics2.areEqual((String) obj, str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        String existing = (String) obj;
        if (existing != null) {
            return existing;
        }
        values.add(str);
        return str;
    }
}
