/*
 * An indexed list over loaded items, padded with placeholderBefore null slots in front and
 * placeholderAfter null slots behind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaceholderSnapshotList extends AbstractIntList {
    public final int placeholderBefore;
    public final int placeholderAfter;
    public final List items;

    public PlaceholderSnapshotList(int placeholderBefore, int placeholderAfter, ArrayList items) {
        this.placeholderBefore = placeholderBefore;
        this.placeholderAfter = placeholderAfter;
        this.items = items;
    }

    @Override
    public final int size() {
        // Example: 2 before, 5 items and 3 after give a size of 10.
        return this.items.size() + this.placeholderBefore + this.placeholderAfter;
    }

    // Placeholder positions before and after the loaded items return null.
    @Override
    public final Object get(int i) {
        int size = this.placeholderBefore;
        List list = this.items;
        boolean z = false;
        // With 2 before and 5 items: indexes 0 and 1 give null, 2 to 6 give items.get(i - 2), and
        // 7 to size()-1 give null. A negative index, or one at or above size(), throws
        // IndexOutOfBoundsException.
        boolean z2 = 0 <= i && i < size;
        Object obj = null;
        if (!z2) {
            boolean z3 = size <= i && i < list.size() + size;
            if (!z3) {
                boolean z4 = list.size() + size <= i;
                if (i < size() && z4) {
                    z = true;
                }
                if (!z) {
                    throw new IndexOutOfBoundsException(ArrayGrowth.concat("Illegal attempt to access index ", i,
                            " in ItemSnapshotList of size ").append(size()).toString());
                }
            } else {
                obj = list.get(i - size);
            }
        }
        return obj;
    }
}
