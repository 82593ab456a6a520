/*
 * Base for read-only collections: reads go through the subclass's unmodifiableIterator, contains
 * and size, while every mutator is final and throws UnsupportedOperationException. Array export
 * takes a fast path through getBackingArray and the start and end offsets when a subclass exposes
 * a backing array; otherwise it fills the target through copyInto. asImmutableList picks a list
 * shape by size.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Predicate;

/** A class that represents immutable objects that are grouped together. */
public abstract class AbstractImmutableCollection extends AbstractCollection<Object> implements Serializable {

  static final int SPLITERATOR_CHARACTERISTICS = 1296;

  public abstract UnmodifiableIterator unmodifiableIterator();

  public abstract boolean isPartialView();

  @Override
  public Iterator<Object> iterator() {
    return unmodifiableIterator();
  }

  @Override
  public abstract boolean contains(Object object);

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final Object[] toArray(Object[] other) {
    // Throws NullPointerException at once when the target array is null.
    other.getClass();
    int size = size();
    // A target that is too small is replaced. With a backing array, the result is a copy of the
    // slice [start, end) with the target's runtime type; otherwise it is a fresh array of the
    // target's component type and exact size.
    if (other.length < size) {
      Object[] internal = getBackingArray();
      if (internal != null) {
        int start = getStartOffset();
        int end = getEndOffset();
        int flag = ArrayCompat.flag;
        return Arrays.copyOfRange(internal, start, end, other.getClass());
      }
      int flag = ArrayCompat.flag;
      other = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
    } else if (other.length > size) {
      other[size] = null;
    }
    copyInto(0, other);
    return other;
  }

  public Object[] getBackingArray() {
    return null;
  }

  /**
   * Called only when getBackingArray returns non-null, so a subclass that returns one must
   * override both offsets.
   */
  public int getStartOffset() {
    throw new UnsupportedOperationException();
  }

  public int getEndOffset() {
    throw new UnsupportedOperationException();
  }

  /** Copies the contents of this collection into the given array. */
  public int copyInto(int offset, Object[] dst) {
    // Returns the next free index: offset 2 with three elements fills 2, 3 and 4 and returns 5.
    // dst must have that room, or an ArrayIndexOutOfBoundsException follows.
    Iterator itr = unmodifiableIterator();
    while (itr.hasNext()) {
      dst[offset++] = itr.next();
    }
    return offset;
  }

  @Override
  public final boolean add(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean remove(Object object) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean addAll(Collection<?> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean removeIf(Predicate<? super Object> filter) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Spliterator<Object> spliterator() {
    return Spliterators.spliterator(this, SPLITERATOR_CHARACTERISTICS);
  }

  private static final Object[] EMPTY_ARRAY = new Object[0];

  /**
   * Size 0 gives the shared ArrayBackedList.EMPTY and size 1 a singleton of the first element.
   * Larger sizes give yq8, built over this collection and a fresh toArray copy.
   */
  public ThresholdList asImmutableList() {
    switch (size()) {
      case 0:
        return ArrayBackedList.EMPTY;
      case 1:
        return new SingletonImmutableList(unmodifiableIterator().next());
      default:
        return new yq8(this, toArray());
    }
  }
}
