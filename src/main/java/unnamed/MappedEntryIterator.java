/*
 * Adapts a map's entry iterator: mode 0 yields each entry's key, and any other mode wraps each
 * entry in a MappedEntry. The entry last returned by next is kept, so that remove can drop it from
 * the backing EntryMap as well as from the underlying iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MappedEntryIterator implements Iterator {
  public final Iterator iterator;
  public final EntryMap map;
  public final int mode;
  /**
   * Set by next and cleared by remove; null means that remove is not allowed yet.
   */
  public Map.Entry lastEntry;

  public MappedEntryIterator(EntryMap map, Iterator iterator, int mode) {
    this.mode = mode;
    this.map = map;
    this.iterator = iterator;
  }

  @Override
  public final boolean hasNext() {
    int mode = this.mode;
    Iterator iterator = this.iterator;
    switch (mode) {
      case 0:
        return iterator.hasNext();
      default:
        return iterator.hasNext();
    }
  }

  @Override
  public final Object next() {
    int mode = this.mode;
    Iterator iterator = this.iterator;
    switch (mode) {
      case 0:
        Object next = iterator.next();
        this.lastEntry = (Map.Entry) next;
        return ((Map.Entry) next).getKey();
      default:
        Object next2 = iterator.next();
        this.lastEntry = (Map.Entry) next2;
        return new MappedEntry(0, this, (Map.Entry) next2);
    }
  }

  @Override
  public final void remove() {
    int mode = this.mode;
    Iterator iterator = this.iterator;
    EntryMap map = this.map;
    switch (mode) {
      case 0:
        Intrinsics2.check(
            "no calls to next() since the last call to remove()", this.lastEntry != null);
        // The entry's value is a NodeValue whose key is removed from the map before the iterator
        // removes the entry; clearing lastEntry afterwards makes a second remove fail the check.
        EntryMap.removeEntry(map, ((NodeValue) this.lastEntry.getValue()).getKey());
        iterator.remove();
        this.lastEntry = null;
        return;
      default:
        Intrinsics2.check(
            "no calls to next() since the last call to remove()", this.lastEntry != null);
        EntryMap.removeEntry(map, ((NodeValue) this.lastEntry.getValue()).getKey());
        iterator.remove();
        this.lastEntry = null;
        return;
    }
  }
}
