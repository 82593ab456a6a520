/*
 * Read-only random-access list base on which subclasses supply size() and get(i); search,
 * equality, hashing, copying, iteration and sublists here are all built from those two. The
 * index-based add, addAll, remove and set throw UnsupportedOperationException. Iteration always
 * goes through IndexedListIterator, and every empty list shares one static iterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase2 implements List, RandomAccess {
    /**
     * Built once in the static block over ArrayImmutableList.EMPTY at position 0, and returned by
     * listIterator for any empty list.
     */
    private static final ImmutableListIterator EMPTY_ITERATOR;
    public static final int MIN_INDEX = 0;

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.ImmutableCollectionBase2
    public void copyInto(Object[] objects) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objects[i] = get(i);
        }
    }

    @Override // unnamed.ImmutableCollectionBase2, java.util.Collection
    public final boolean contains(Object obj) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        int i;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        if (list instanceof RandomAccess) {
            for (int i2 = 0; i2 < size; i2++) {
                Object obj2 = get(i2);
                Object obj3 = list.get(i2);
                // Two elements match when they are the same reference or the first equals the
                // second; a null element matches only null.
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i == 0) {
                    return false;
                }
            }
            return true;
        }
        // The casts below hold because listIterator only ever returns IndexedListIterator
        // instances, the shared empty one included.
        ImmutableListIterator listIterator = listIterator(0);
        Iterator it = list.iterator();
        // Returns true only when both iterators run out together; a mismatched element, or the
        // other list ending first, returns false.
        do {
            if (!((IndexedListIterator) listIterator).hasNextElement()) {
                return !it.hasNext();
            }
            if (!it.hasNext()) {
                return false;
            }
            Object d = ((IndexedListIterator) listIterator).nextElement();
            Object next = it.next();
            if (d == next || (d != null && d.equals(next))) {
                i = 1;
            } else {
                i = 0;
            }
        } while (i != 0);
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        // Uses the java.util.List hash formula, so equal lists of other types hash alike, e.g. [1,
        // 2] gives (1*31+1)*31+2 = 994.
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A null argument is never searched for and always yields -1.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // unnamed.ImmutableCollectionBase2, java.util.Collection, java.lang.Iterable, java.util.List
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the last index down, so the highest matching index wins.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // unnamed.ImmutableCollectionBase2
    public final ImmutableIterator iteratorImpl() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public static ImmutableList fromArray(int i, Object[] objects) {
        // i is how many leading array elements form the list; a count of zero returns the shared
        // EMPTY list whatever the array holds.
        if (i == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList(i, objects);
    }

    @Override // java.util.List
    public ImmutableList subList(int i, int i2) {
        // Validates the range against size() first. The full range returns this, an empty range
        // returns EMPTY, and otherwise a view is made; e.g. size 5 with subList(1, 4) gives a view
        // of length 3 starting at index 1.
        Checks.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        // The position may equal size(), which puts the iterator at the end; empty lists get the
        // shared EMPTY_ITERATOR.
        Checks.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, i);
    }

    static {
        ImmutableListIterator immutableListIterator;
        immutableListIterator = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);
        EMPTY_ITERATOR = immutableListIterator;
    }
}
