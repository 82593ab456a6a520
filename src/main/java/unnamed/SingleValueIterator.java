/*
 * Iterator over a SingleValueCollection that yields at most one element, the collection's value
 * field. It records the collection's modification count when created and compares it before
 * returning the value or clearing. Any mismatch throws ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValueIterator implements Iterator {
    public boolean consumed;
    public final int expectedModCount;
    public final SingleValueCollection source;

    public SingleValueIterator(SingleValueCollection singleValueCollection) {
        this.source = singleValueCollection;
        this.expectedModCount = SingleValueCollection.initialModCount(singleValueCollection);
    }

    public final void checkModCount() {
        SingleValueCollection singleValueCollection = this.source;
        if (SingleValueCollection.modCount(singleValueCollection) != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + SingleValueCollection.modCountValue(singleValueCollection) + "; expected: " + this.expectedModCount);
        }
    }

    public final Object nextValue() {
        if (!this.consumed) {
            // consumed is set before the modification check, so after that check throws, hasNext()
            // still reports no element.
            this.consumed = true;
            checkModCount();
            return this.source.value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        // remove() does not require an earlier next(), and it empties the whole source through
        // clear().
        checkModCount();
        this.source.clear();
    }
}
