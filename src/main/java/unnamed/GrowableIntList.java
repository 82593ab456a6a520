/*
 * A list of ints backed by a primitive array, where size counts used slots and array.length is the
 * capacity, so slots past size are spare. Mutators call ensureMutable first, and get, set and add
 * box or unbox Integer values. addAll and equals compare or copy raw arrays directly when the
 * other side is also a GrowableIntList. EMPTY is a shared, non-mutable, zero-length instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class GrowableIntList extends MutableListBase implements RandomAccess, IntElementList, UnboxedCollection {

    public static final GrowableIntList EMPTY = new GrowableIntList(0, false, new int[0]);
    public int[] array;
    public int size;

    public GrowableIntList(int size, boolean isMutable, int[] array) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureMutable();
        Charset charset = InternalConstants.CHARSET;
        // throws NullPointerException for a null collection
        collection.getClass();
        if (!(collection instanceof GrowableIntList)) {
            return super.addAll(collection);
        } else {
            GrowableIntList intList = (GrowableIntList) collection;
            int collectionSize = intList.size;
            // Adding an empty GrowableIntList returns false and leaves this list unchanged.
            if (collectionSize == 0) {
                return false;
            } else {
                int currentSize = this.size;
                // Rejects totals above Integer.MAX_VALUE before the sum could overflow.
                if (2147483647 - currentSize < collectionSize) {
                    throw new OutOfMemoryError();
                } else {
                    int newSize = currentSize + collectionSize;
                    // Grows to exactly newSize: for example, size 3 with capacity 4 plus 5
                    // elements gives capacity 8.
                    if (newSize > this.array.length) {
                        this.array = Arrays.copyOf(this.array, newSize);
                    }

                    // Only the other list's first size slots are copied, so its spare capacity is
                    // ignored.
                    System.arraycopy(intList.array, 0, this.array, this.size, intList.size);
                    this.size = newSize;
                    ++this.modCount;
                    return true;
                }
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GrowableIntList)) {
            // Any other list is compared through the base class's element-by-element rule.
            return super.equals(o);
        } else {
            GrowableIntList other = (GrowableIntList) o;
            if (this.size != other.size) {
                return false;
            } else {
                int[] otherArray = other.array;

                // Only the used slots are compared, so lists with different capacities but equal
                // contents are equal.
                for (int idx = 0; idx < this.size; ++idx) {
                    if (this.array[idx] != otherArray[idx]) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int hashCode() {
        // Folds like List.hashCode, and since an Integer's hash is its value the result agrees
        // with a boxed list; for example, [1, 2] gives (1*31+1)*31+2 = 994.
        int result = 1;

        for (int idx = 0; idx < this.size; ++idx) {
            result = result * 31 + this.array[idx];
        }

        return result;
    }

    @Override
    public final int indexOf(Object value) {
        // Null and non-Integer values, such as a Long 1, return -1.
        if (!(value instanceof Integer)) {
            return -1;
        } else {
            int element = ((Integer) value);
            int size = this.size;

            for (int index = 0; index < size; ++index) {
                if (this.array[index] == element) {
                    return index;
                }
            }

            return -1;
        }
    }

    @Override
    public final ResizableList copyWithCapacity(int newSize) {
        // The copy is always mutable and keeps this size; a capacity below size throws
        // IllegalArgumentException.
        if (newSize < this.size) {
            throw new IllegalArgumentException();
        } else {
            int[] newArray = Arrays.copyOf(this.array, newSize);
            return new GrowableIntList(this.size, true, newArray);
        }
    }

    public final void appendInt(int element) {
        this.ensureMutable();
        int currentSize = this.size;
        int[] currentArray = this.array;
        // Grows only when every slot is used, copying the used slots into an array of
        // ArrayGrowth.grownCapacity size.
        if (currentSize == currentArray.length) {
            int[] grown = new int[ArrayGrowth.grownCapacity(currentSize, 3, 2, 1)];
            System.arraycopy(currentArray, 0, grown, 0, currentSize);
            this.array = grown;
        }

        this.array[this.size++] = element;
    }

    public final void checkIndex(int index) {
        // Valid indexes run from 0 to size - 1.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(StringConcat.concatIntPair("Index:", index, ", Size:", this.size));
        }
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        int[] currentArray = this.array;
        int removed = currentArray[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise later elements move one slot left,
        // and the old last slot keeps a stale value past size.
        if (index < currentSize - 1) {
            System.arraycopy(currentArray, index + 1, currentArray, index, currentSize - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final void removeRange(int startIndex, int endIndex) {
        this.ensureMutable();
        // Example: size 5 with range [1, 3) copies elements 3 and 4 into slots 1 and 2 and leaves
        // size 3.
        if (endIndex < startIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        } else {
            int[] currentArray = this.array;
            System.arraycopy(currentArray, endIndex, currentArray, startIndex, this.size - endIndex);
            this.size -= endIndex - startIndex;
            ++this.modCount;
        }
    }

    @Override
    public final Object set(int index, Object value) {
        // A null value throws NullPointerException on unboxing, before the mutability and index
        // checks.
        int newValue = ((Integer) value);
        this.ensureMutable();
        this.checkIndex(index);
        int[] currentArray = this.array;
        int previous = currentArray[index];
        currentArray[index] = newValue;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int index, Object value) {
        int newValue = ((Integer) value);
        this.ensureMutable();
        if (index >= 0) {
            int currentSize = this.size;
            // index may equal size, which appends.
            if (index <= currentSize) {
                int[] currentArray = this.array;
                if (currentSize < currentArray.length) {
                    System.arraycopy(currentArray, index, currentArray, index + 1, currentSize - index);
                } else {
                    // When full, the old contents are copied into the grown array in two pieces
                    // that leave slot index open, so no second shift is needed.
                    int[] grown = new int[ArrayGrowth.grownCapacity(currentSize, 3, 2, 1)];
                    System.arraycopy(currentArray, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                    this.array = grown;
                }

                this.array[index] = newValue;
                this.size++;
                ++this.modCount;
                return;
            }
        }

        throw new IndexOutOfBoundsException(StringConcat.concatIntPair("Index:", index, ", Size:", this.size));
    }

    @Override
    public final boolean add(Object value) {
        // A null value throws NullPointerException on unboxing.
        this.appendInt((Integer) value);
        return true;
    }
}
