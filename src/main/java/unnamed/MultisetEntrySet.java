/*
 * Entry-set view of an ImmutableCountingSet: index i returns the owner's entryAt(i), the size is
 * the number of distinct elements, and the hash and partial-view state come straight from the
 * owner.
 */
package unnamed;

public final class MultisetEntrySet extends IndexedImmutableSet {
    private static final long serialVersionUID = 0;
    final /* synthetic */ ImmutableCountingSet this$0;

    public MultisetEntrySet(ImmutableCountingSet countingSet) {
        this.this$0 = countingSet;
    }

    @Override
    public final boolean isPartialView() {
        return this.this$0.isPartialView();
    }

    @Override
    public final Object get(int i) {
        return this.this$0.entryAt(i);
    }

    @Override
    public final int hashCode() {
        return this.this$0.hashCode();
    }

    @Override
    public final int size() {
        return this.this$0.distinctElements().size();
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof CountedEntry) {
            CountedEntry entry = (CountedEntry) obj;
            // An entry matches only when its count is positive and equal to the owner's: (x, 2) is
            // contained when x occurs exactly twice, and a count of 0 never matches.
            if (entry.count() > 0) {
                return this.this$0.count(entry.element()) == entry.count();
            }
        }
        return false;
    }
}
