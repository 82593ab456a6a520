/*
 * Walks an ArrayMap's entries by index, and the same object serves as both the iterator and the
 * Map.Entry it hands out. Each next() advances index and returns this, so any held entry always
 * shows whatever slot is current. next() sets retainEntries and remove() clears it, and while it
 * is false every entry accessor throws IllegalStateException. remove() deletes through the map and
 * steps both indices back, so iteration continues on the element that slid into the freed slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class ArrayMapEntryIterator implements Iterator, Map.Entry {
    public final ArrayMap map;
    public int index;
    public int lastIndex;
    /**
     * True only between a next() and the following remove(). It guards remove() and every
     * Map.Entry method.
     */
    public boolean retainEntries;

    public ArrayMapEntryIterator(ArrayMap arrayMap) {
        this.map = arrayMap;
        // index starts one before the first slot and lastIndex is the last valid slot, so an empty
        // map gives lastIndex -1 and hasNext() is false at once.
        this.lastIndex = arrayMap.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!this.retainEntries) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        } else if (!(obj instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            int i = this.index;
            PropertyMap map2 = this.map;
            // Compares against the current slot, so an entry kept after a later next() answers for
            // the newer slot.
            if (Objects.equals(key, map2.keyAt(i)) && Objects.equals(entry.getValue(), map2.valueAt(this.index))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final Object getKey() {
        if (this.retainEntries) {
            return this.map.keyAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object getValue() {
        if (this.retainEntries) {
            return this.map.valueAt(this.index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (!this.retainEntries) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        PropertyMap map2 = this.map;
        Object keyAt = map2.keyAt(this.index);
        Object valueAt = map2.valueAt(this.index);
        // Follows the Map.Entry hash rule: key hash XOR value hash, with null counting as 0.
        return (keyAt == null ? 0 : keyAt.hashCode()) ^ (valueAt == null ? 0 : valueAt.hashCode());
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.retainEntries = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.retainEntries) {
            // Later entries shift down one place after removeAt, so both indices step back. For
            // example, removing index 2 of 5 leaves index 1 and lastIndex 3, and the next next()
            // returns the element now at slot 2.
            this.map.removeAt(this.index);
            this.index--;
            this.lastIndex--;
            this.retainEntries = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object obj) {
        if (this.retainEntries) {
            // Values sit at the odd slots of the key/value array.
            int i = (this.index << 1) + 1;
            // Writes straight into the backing array and returns the old value. For example, index
            // 3 writes array slot 7.
            Object[] objArr = this.map.array;
            Object obj2 = objArr[i];
            objArr[i] = obj;
            return obj2;
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so it also throws when no entry is current.
        return getKey() + "=" + getValue();
    }
}
