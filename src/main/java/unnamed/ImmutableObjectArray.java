/*
 * Read-only list backed directly by the array given to its constructor, with no copy made, so it
 * always covers the whole array from offset 0. EMPTY is a shared zero-length instance.
 */
package unnamed;

import java.util.Spliterator;
import java.util.Spliterators;

public final class ImmutableObjectArray extends ThresholdList {
   static final ThresholdList EMPTY = new ImmutableObjectArray(new Object[0]);
   final transient Object[] array;

   public ImmutableObjectArray(Object[] array) {
      this.array = array;
   }

   @Override
   public final int copyInto(int offset, Object[] destination) {
      Object[] source = this.array;
      System.arraycopy(source, 0, destination, offset, source.length);
      // Returns the position just after the copied block, so offset 3 with four elements gives 7
      // and a caller can chain further copies.
      return offset + this.array.length;
   }

   @Override
   public final Object get(int index) {
      return this.array[index];
   }

   @Override
   public final int getArrayOffset() {
      return 0;
   }

   @Override
   public final Object[] internalArray() {
      return this.array;
   }

   @Override
   public final int internalArrayLength() {
      return this.array.length;
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final ReadOnlyListIterator listIterator(int index) {
      Object[] elements = this.array;
      int length = elements.length;
      boolean nonNegative;
      if (length >= 0) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      Checks.checkArgument(nonNegative);
      Checks.checkPositionIndexes(0, 0 + length, elements.length);
      Checks.checkPositionIndex(index, length);
      // An empty array gets the shared ArrayIterator.EMPTY instead of a new iterator. Otherwise
      // the iterator spans the whole array and starts at index.
      return length == 0 ? ArrayIterator.EMPTY : new ArrayIterator(elements, length, index);
   }

   @Override
   public final int size() {
      return this.array.length;
   }

   @Override
   public final Spliterator spliterator() {
      return Spliterators.spliterator(this.array, 1296);
   }
}
