/*
 * NavigableSet view over the sorted values held under one key of a MapBackedMultimap. Point
 * lookups such as ceiling, floor, higher and lower go straight to the NavigableSet delegate. Every
 * derived view (head, tail, sub and descending sets) is wrapped in a new NavigableSubSet for the
 * same multimap and key. Descending iteration is wrapped in a WrappedIterator, and polling goes
 * through this view's iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableSet;

public final class NavigableSubSet extends WrappedSortedSet implements NavigableSet {

    public final /* synthetic */ MapBackedMultimap root;

    public NavigableSubSet(MapBackedMultimap multimap, Object obj, NavigableSet navigableSet, WrappedCollection ancestor) {
        super(multimap, obj, navigableSet, ancestor);
        this.root = multimap;
    }

    @Override
    public final NavigableSet sortedDelegate() {
        return (NavigableSet) this.delegate;
    }

    public final NavigableSubSet wrapSubSet(NavigableSet navigableSet) {
        // Derived views all point at the outermost view: if s has no ancestor, s.headSet(a) gets
        // s, and that view's tailSet(b) also gets s rather than the head view.
        WrappedCollection parent = this.ancestor;
        if (parent == null) {
            parent = this;
        }
        return new NavigableSubSet(this.root, this.key, navigableSet, parent);
    }

    @Override // java.util.NavigableSet
    public final Object ceiling(Object obj) {
        return sortedDelegate().ceiling(obj);
    }

    @Override // java.util.NavigableSet
    public final Iterator descendingIterator() {
        // Unlike the lookups, descending iteration is wrapped with this view as its owner.
        return new WrappedIterator(this, sortedDelegate().descendingIterator());
    }

    @Override // java.util.NavigableSet
    public final NavigableSet descendingSet() {
        return wrapSubSet(sortedDelegate().descendingSet());
    }

    @Override // java.util.NavigableSet
    public final Object floor(Object obj) {
        return sortedDelegate().floor(obj);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet headSet(Object obj, boolean z) {
        return wrapSubSet(sortedDelegate().headSet(obj, z));
    }

    @Override // java.util.NavigableSet
    public final Object higher(Object obj) {
        return sortedDelegate().higher(obj);
    }

    @Override // java.util.NavigableSet
    public final Object lower(Object obj) {
        return sortedDelegate().lower(obj);
    }

    @Override // java.util.NavigableSet
    public final Object pollFirst() {
        return IterationUtils.pollNext(iterator());
    }

    @Override // java.util.NavigableSet
    public final Object pollLast() {
        // The descending iterator makes pollLast reach the largest element, just as iterator()
        // gives pollFirst the smallest.
        return IterationUtils.pollNext(descendingIterator());
    }

    @Override // java.util.NavigableSet
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return wrapSubSet(sortedDelegate().subSet(obj, z, obj2, z2));
    }

    @Override // java.util.NavigableSet
    public final NavigableSet tailSet(Object obj, boolean z) {
        return wrapSubSet(sortedDelegate().tailSet(obj, z));
    }
}
