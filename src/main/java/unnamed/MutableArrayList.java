/*
 * An array-backed list whose first size slots hold the elements. Every mutator checks the
 * inherited mutable flag first, grows the array by about half when it is full, shifts elements for
 * inserts and removals, and bumps modCount. EMPTY is a shared instance marked immutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList extends AbstractArrayList implements RandomAccess {
    public static final MutableArrayList EMPTY;
    public Object[] elements;
    public int size;

    static {
        MutableArrayList emptyList = new MutableArrayList(0, new Object[0]);
        EMPTY = emptyList;
        emptyList.mutable = false;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int currentSize = this.size;
        Object[] array = this.elements;
        if (currentSize == array.length) {
            // Grows to size*3/2+1: 0 becomes 1 and 4 becomes 7; the +1 lets an empty array grow at
            // all.
            this.elements = Arrays.copyOf(array, ((currentSize * 3) / 2) + 1);
        }
        Object[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = element;
        modCount++;
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // An index equal to size is allowed and appends; with spare room the tail shifts right in
        // place, otherwise head and tail are copied into a larger array, leaving a gap at index.
        if (index >= 0 && index <= this.size) {
            Object[] array = this.elements;
            int currentSize = this.size;
            if (currentSize < array.length) {
                System.arraycopy(array, index, array, index + 1, currentSize - index);
            } else {
                Object[] grown = new Object[ArrayGrowth.scaled(currentSize, 3, 2, 1)];
                System.arraycopy(array, 0, grown, 0, index);
                System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                this.elements = grown;
            }
            this.elements[index] = element;
            this.size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(ArrayGrowth.concat("Index:", index, ", Size:").append(this.size).toString());
    }

    /**
     * Keeps the given array without copying it; size must not exceed its length, and slots past
     * size are ignored.
     */
    public MutableArrayList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final CopyableList copyWithCapacity(int capacity) {
        // The capacity must hold every current element; the copy is padded with nulls, and a
        // smaller capacity throws IllegalArgumentException.
        if (capacity >= this.size) {
            Object[] copy = Arrays.copyOf(this.elements, capacity);
            return new MutableArrayList(this.size, copy);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    public final void checkIndex(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }
        throw new IndexOutOfBoundsException(ArrayGrowth.concat("Index:", index, ", Size:").append(this.size).toString());
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.elements;
        Object removed = array[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left one slot and
        // only size shrinks, leaving the old last slot as it was.
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, (currentSize - index) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.elements;
        Object previous = array[index];
        array[index] = element;
        // set bumps modCount too, although the size stays the same.
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
