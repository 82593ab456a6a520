/*
 * Wraps a map of parameter entries. Equality, hashing and toString all go through that map alone.
 * Iteration builds a fresh list holding one ReplaceWithSpec per entry, keyed by the entry's String
 * key. EMPTY is a shared instance over an empty map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Parameters implements Iterable, RemovableIterator {
    public static final Parameters EMPTY = new Parameters(ObservablePreferenceKeys.emptyMap());
    public final Map entries;

    public Parameters(Map entries) {
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including null, is unequal. Two instances are equal when
        // Support.areEqual accepts their maps.
        if (other instanceof Parameters) {
            Map otherEntries = ((Parameters) other).entries;
            if (Support.areEqual(this.entries, otherEntries)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the map alone, the only state that equals compares.
        return this.entries.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // A new list is built on each call, presized to the map size. Removing through the
        // returned iterator changes only that list, never the map.
        ArrayList result = new ArrayList<>(this.entries.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            // A key that is not a String fails with ClassCastException. Entries follow the map's
            // own iteration order.
            String key = (String) entry.getKey();
            ArrayGrowth.castValue(entry.getValue());
            result.add(new ReplaceWithSpec(key, null));
        }
        return result.iterator();
    }

    @Override
    public final String toString() {
        return "Parameters(entries=" + this.entries + ")";
    }
}
