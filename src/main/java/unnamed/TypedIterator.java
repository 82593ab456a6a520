/*
 * Iterator that either delegates to a wrapped iterator (kinds 0, 1 and 2) or walks a
 * PersistentList by head and tail (any other kind). For delegating kinds, next casts each wrapped
 * element to Map.Entry, so the wrapped iterator must yield entries. For the list kind, hasNext
 * checks size, next moves the stored reference to the tail, and remove throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class TypedIterator implements Iterator {
    public final int kind;
    /**
     * Not final because the list kind replaces it with the tail on each next call.
     */
    public Object iterator;

    public TypedIterator(Object obj, int i) {
        this.kind = i;
        this.iterator = obj;
    }

    /**
     * Each branch casts the next element to Map.Entry, so any other element type throws
     * ClassCastException.
     */
    public final Map.Entry nextEntry() {
        int i = this.kind;
        Object obj = this.iterator;
        switch (i) {
            case 0:
                Map.Entry entry = (Map.Entry) ((Iterator) obj).next();
                entry.getValue();
                return entry;
            case 1:
                Map.Entry entry2 = (Map.Entry) ((Iterator) obj).next();
                entry2.getValue();
                return entry2;
            default:
                Map.Entry entry3 = (Map.Entry) ((Iterator) obj).next();
                entry3.getValue();
                return entry3;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // The list counts as exhausted once the current node's size is zero or less.
                    if (((PersistentList) this.iterator).size > 0) {
                        return true;
                    }
                    return false;
                }
                return ((Iterator) this.iterator).hasNext();
            }
            return ((Iterator) this.iterator).hasNext();
        }
        return ((Iterator) this.iterator).hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new UnsupportedOperationException();
                }
                ((Iterator) this.iterator).remove();
                return;
            }
            ((Iterator) this.iterator).remove();
            return;
        }
        ((Iterator) this.iterator).remove();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.kind;
        Object obj = this.iterator;
        switch (i) {
            case 0:
                return nextEntry();
            case 1:
                return nextEntry();
            case 2:
                return nextEntry();
            default:
                PersistentList persistentList = (PersistentList) obj;
                Object obj2 = persistentList.head;
                // Storing the tail is what advances iteration; next does not check hasNext first.
                this.iterator = persistentList.tail;
                return obj2;
        }
    }
}
