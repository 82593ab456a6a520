/*
 * Supplies next and remove for iterators over an index range. Subclasses provide hasNext and must
 * be ArrayRangeIterator instances, or next fails on the cast.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {

  @Override
  public final Object next() {
    ArrayRangeIterator m = ((ArrayRangeIterator) this);

    int i = m.index;
    if (i >= m.end)
      throw new NoSuchElementException();

    // The index moves forward before the read, so the element at the old index is the one
    // returned.
    m.index = i + 1;
    return m.source.elementAt(i);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
