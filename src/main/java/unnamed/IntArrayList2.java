/*
 * Presents an int array as a List of boxed Integers, sized by the array and searched by linear
 * scans.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList2 extends AbstractIntList implements RandomAccess {

    /**
     * Stored as given, not copied, so later writes to the caller's array show through the list.
     */
    public final int[] values;

    public IntArrayList2(int[] array) {
        this.values = array;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Integer arguments can match; a Long 5 returns false even when the array holds 5.
        if (!(obj instanceof Integer)) {
            return false;
        }
        int elem = ((Number) obj).intValue();
        int[] array = this.values;
        int length = array.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                // -1 marks no match, so the result reduces to whether the scan stopped early.
                index = -1;
                break;
            } else if (elem == array[index]) {
                break;
            } else {
                index++;
            }
        }
        return index >= 0;
    }

    @Override
    public final Object get(int index) {
        // Boxes the value on each call; an index outside 0 to size-1 throws from the array access.
        return Integer.valueOf(this.values[index]);
    }

    @Override
    public int indexOf(Object value) {
        if (!(value instanceof Integer)) {
            return -1;
        }
        int element = ((Number) value).intValue();
        int[] array = this.values;
        // Returns the first match; for [4, 7, 4], indexOf(4) is 0 while lastIndexOf(4) is 2.
        int index = 0;
        int length = array.length;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            } else if (element == array[index]) {
                break;
            } else {
                index++;
            }
        }
        return index;
    }

    @Override
    public boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public int lastIndexOf(Object value) {
        if (!(value instanceof Integer)) {
            return -1;
        }
        int element = ((Number) value).intValue();
        int[] array = this.values;
        // Scans from the end; an empty array starts at -1 and returns -1 at once.
        int index = array.length - 1;
        while (true) {
            if (index < 0) {
                index = -1;
                break;
            } else if (element == array[index]) {
                break;
            } else {
                index--;
            }
        }
        return index;
    }
}
