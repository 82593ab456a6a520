/*
 * Iterator over exactly one element: hasNext is true until the first next call, after which next
 * throws NoSuchElementException, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingletonIterator
implements Iterator,
kotlin.jvm.internal.markers.KMappedMarker {
    public final Object element;
    /**
     * True until next has handed out the element.
     */
    public boolean pending;

    @Override
    public final boolean hasNext() {
        return this.pending;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        if (!this.pending) {
            throw new NoSuchElementException();
        }
        this.pending = false;
        return this.element;
    }

    public SingletonIterator(Object element) {
        this.element = element;
        this.pending = true;
    }
}
