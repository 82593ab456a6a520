/*
 * Lazily walks another sequence's iterator in one of two modes. Kind 0 yields each element whose
 * predicate result equals sendWhen, skipping the rest. Kind 1 yields leading elements while the
 * predicate holds and ends at the first that fails. hasNext and next share one look-ahead slot:
 * computeNext fills nextValue and sets nextState, and next empties the slot again. Removal is
 * never supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, RemovableIterator {
    public final ElementSequence indices;
    public final Iterator iterator;
    /**
     * -1 means not yet computed, 1 means nextValue is ready, and 0 means the iteration is
     * finished; nothing moves the state out of 0.
     */
    public int nextState;
    public Object nextValue;
    /**
     * 0 selects filtering and any other value selects while-matching.
     */
    public final int kind;

    public FilterIterator(FilteredSequence series) {
        this.kind = 0;
        this.indices = series;
        this.iterator = series.sequence.iterator();
        this.nextState = -1;
    }

    public FilterIterator(WhileMatchingSequence list) {
        this.kind = 1;
        this.indices = list;
        this.iterator = ((ElementSequence) list.sequence).iterator();
        this.nextState = -1;
    }

    public final void computeNext() {
        int kind = this.kind;
        ElementSequence indices = this.indices;
        Iterator iterator = this.iterator;
        switch (kind) {
            case 0:
                // Skip elements until one matches the filter.
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    FilteredSequence series = (FilteredSequence) indices;
                    // With sendWhen false this keeps the elements the predicate rejects; with
                    // sendWhen true it keeps the ones it accepts.
                    if (((Boolean) series.predicate.invoke(value)).booleanValue() == series.sendWhen) {
                        this.nextValue = value;
                        this.nextState = 1;
                        return;
                    }
                }
                this.nextState = 0;
                return;
            default:
                // Stop at the first element that fails the predicate.
                if (iterator.hasNext()) {
                    Object object = iterator.next();
                    if ((Boolean) ((WhileMatchingSequence) indices).predicate.invoke(object)) {
                        this.nextState = 1;
                        this.nextValue = object;
                        return;
                    }
                }
                this.nextState = 0;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        // Once the state is known, repeated calls just report it without touching the source, so
        // hasNext can be called any number of times between next calls.
        switch (this.nextState) {
            case -1:
                this.computeNext();
                FilterIterator filter = (FilterIterator)this;
                if (filter.nextState == 1) {
                    return true;
                }
                return false;
            default:
                filter = (FilterIterator)this;
                if (filter.nextState == 1) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                {
                    if (this.nextState == -1) {
                        this.computeNext();
                    }
                    if (this.nextState == 0) {
                        throw new NoSuchElementException();
                    }
                    Object nextValue = this.nextValue;
                    // Clearing the slot drops the reference to the returned element, and the -1
                    // state makes the following call fetch afresh.
                    this.nextValue = null;
                    this.nextState = -1;
                    return nextValue;
                }
            default:
                {
                    if (this.nextState == -1) {
                        this.computeNext();
                    }
                    if (this.nextState == 0) {
                        throw new NoSuchElementException();
                    }
                    Object nextValue = this.nextValue;
                    this.nextValue = null;
                    this.nextState = -1;
                    return nextValue;
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Both modes are read-only, so remove always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
