/*
 * Base for list iterators that refuse add and set with UnsupportedOperationException, leaving
 * traversal to ReadOnlyIterator and subclasses.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
    public ImmutableListIterator() {
        super(0);
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
