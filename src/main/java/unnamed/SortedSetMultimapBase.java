/*
 * Base for multimaps backed by a TreeMap, whose per-key value collections are sorted sets made by
 * the subclass's createSortedSet. Its overrides narrow inherited collection results to SortedSet.
 * Wherever a set is also a NavigableSet, they choose navigable wrappers and views so navigation
 * methods stay available to callers.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public abstract class SortedSetMultimapBase extends MapBasedMultimap implements SortedSetMultimap {
    private static final long serialVersionUID = 430848587173315748L;

    public SortedSetMultimapBase(TreeMap map) {
        super(map);
    }

    @Override
    public final Collection unmodifiableCollection(Collection collection) {
        // Sorted sets that are not navigable fall back to Collections.unmodifiableSortedSet; a
        // collection that is not a SortedSet fails the cast.
        if (collection instanceof NavigableSet) {
            return SetViews.unmodifiableNavigableSet((NavigableSet) collection);
        } else {
            return Collections.unmodifiableSortedSet((SortedSet) collection);
        }
    }

    @Override
    public final Collection wrapCollection(Object obj, Collection collection) {
        // Each key's set is wrapped together with this multimap and the key, using the navigable
        // wrapper whenever the set allows it.
        if (collection instanceof NavigableSet) {
            return new NavigableSubSet(this, obj, (NavigableSet) collection, null);
        }
        return new WrappedSortedSet(this, obj, (SortedSet) collection, null);
    }

    @Override
    public final Set createUnmodifiableEmptySet() {
        // Built from a fresh subclass set, so the empty result has the same ordering as sets for
        // populated keys.
        return SetViews.unmodifiableNavigableSet(createSortedSet());
    }

    @Override
    public final Set getSetForKey(Object obj) {
        return (SortedSet) super.getSetForKey(obj);
    }

    @Override
    public abstract TreeSet createSortedSet();

    public final SortedSet getSortedSet(Object obj) {
        return (SortedSet) super.collectionFor(obj);
    }

    @Override
    public final Collection get(Object obj) {
        return (SortedSet) super.getSetForKey(obj);
    }

    @Override
    public Map asMap() {
        return super.asMap();
    }

    @Override
    public final Collection values() {
        return super.values();
    }

    @Override
    public final Collection createUnmodifiableEmptyCollection() {
        return SetViews.unmodifiableNavigableSet(createSortedSet());
    }
}
