/*
 * Exposes the values of a BuilderMap as a live collection: reads, clear and removals act directly
 * on the map, while adding always throws UnsupportedOperationException. removeAll and retainAll
 * reuse AbstractCollection's loops, which go through this view's iterator, after the map's
 * mutability check.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class BackedCollectionView extends AbstractCollection implements Collection, MappedMarker {
    public final BuilderMap backing;

    public BackedCollectionView(BuilderMap backing) {
        super();
        Intrinsics2.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        Intrinsics2.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    public final int getSize() {
        return this.backing.size();
    }

    public final void clear() {
        this.backing.clear();
    }

    public final boolean contains(Object obj) {
        // Membership means an equal value is present in the map, not a key lookup.
        return this.backing.containsValue(obj);
    }

    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    public final Iterator iterator() {
        return new BuilderMapIterator(this.backing, 2);
    }

    public final boolean remove(Object obj) {
        // The mutability check runs before the search, so it is made even when the value is
        // absent.
        this.backing.checkIsMutable();
        int p = this.backing.indexOfValue(obj);
        // A negative index means no entry holds the value, so the map is untouched and false is
        // returned.
        if (p < 0) {
            return false;
        }
        this.backing.removeEntryAt(p);
        return true;
    }

    public final boolean removeAll(Collection collection) {
        Intrinsics2.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable();
        return super.removeAll(collection);
    }

    public final boolean retainAll(Collection collection) {
        Intrinsics2.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }

    public final int size() {
        return getSize();
    }
}
