/*
 * Base for read-only collections. Every mutating method throws UnsupportedOperationException,
 * iteration is delegated to iteratorImpl, and toArray copies either from a backing array that a
 * subclass exposes or through copyInto.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollectionBase2 extends AbstractCollection implements Serializable {

    /**
     * A zero-length array passed to toArray(Object[]) yields an Object[] of exactly the
     * collection's size.
     */
    private static final Object[] EMPTY_ARRAY = {};

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        // Forces a NullPointerException on a null argument before any work is done.
        other.getClass();
        int size = size();
        int length = other.length;
        // If the array is too small and a subclass exposes a backing array, the range from
        // internalArrayStart to internalArrayEnd is copied into a new array of the argument's
        // runtime type. Otherwise a correctly sized array of that type is made and filled by
        // copyInto.
        if (length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), other.getClass());
            }
            // Truncating to zero first makes Arrays.copyOf pad with nulls only, so none of the
            // caller's elements are carried into the result.
            if (length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (length > size) {
            // If the array is larger than the collection, the slot just after the last element is
            // nulled, as Collection.toArray requires. For example, size 2 copied into length 5
            // sets index 2 to null.
            other[size] = null;
        }
        copyInto(other);
        return other;
    }

    /**
     * Returns null by default, meaning no backing array. A subclass that overrides it must also
     * override the start and end methods, which otherwise throw.
     */
    public Object[] internalArray() {
        return null;
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    public void copyInto(Object[] dst) {
        throw null;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object object);

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }

    int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyIterator iteratorImpl();

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }
}
