/*
 * Growable list of primitive doubles behind the boxed List API. Only the first size slots of
 * elements are live. Each mutating call runs b() first, and growth goes through
 * ArrayGrowth.newCapacity. Equality and hashing use bit patterns, while indexOf and contains use
 * ==, so the two can disagree for NaN and signed zero.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractArrayList implements ConfigurationDirection, RandomAccess, d48 {
   /**
    * Shared empty instance backed by a zero-length array; the static block below clears its flag
    * a.
    */
   public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0);
   /**
    * Slots at or past size may still hold stale values after a removal.
    */
   public double[] elements;
   public int size;

   static {
      EMPTY.a = false;
   }

   @Override
   public final void add(int index, Object element) {
      // Unboxing runs before b(): a non-Double throws ClassCastException and null throws
      // NullPointerException.
      double value = (Double)element;
      this.b();
      // index == size is accepted and appends at the end.
      if (index >= 0 && index <= this.size) {
         int capacity = this.elements.length;
         int count = this.size;
         double[] current = this.elements;
         double[] grown;
         // When the array is full, the copy into the larger array is done in two pieces so the gap
         // opens during the copy. For example, with size 4 and capacity 4, inserting at 1 copies
         // slot 0, then moves slots 1 to 3 into 2 to 4.
         if (capacity < count + 1) {
            grown = new double[ArrayGrowth.newCapacity(count, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
         } else {
            // When there is room, the tail shifts right by one in place; System.arraycopy handles
            // the overlapping ranges.
            System.arraycopy(current, index, current, index + 1, count - index);
         }

         this.elements[index] = value;
         ++this.size;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException(ArrayGrowth.builder("Index:", index, ", Size:").append(this.size).toString());
      }
   }

   @Override
   public final boolean add(Object element) {
      this.addDouble((Double)element);
      return true;
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.b();
      Charset charset = p65.a;
      // getClass() makes a null collection fail with NullPointerException.
      collection.getClass();
      if (!(collection instanceof DoubleArrayList)) {
         // Other collections take the inherited path, which adds one element at a time.
         return super.addAll(collection);
      } else {
         DoubleArrayList other = (DoubleArrayList)collection;
         int otherSize = other.size;
         if (otherSize == 0) {
            return false;
         } else {
            int currentSize = this.size;
            // Guards the combined size against int overflow; for example, size Integer.MAX_VALUE -
            // 1 plus 2 more elements throws OutOfMemoryError.
            if (Integer.MAX_VALUE - currentSize < otherSize) {
               throw new OutOfMemoryError();
            }

            int newSize = currentSize + otherSize;
            double[] current = this.elements;
            if (newSize > current.length) {
               // Grows to exactly newSize with no spare room.
               this.elements = Arrays.copyOf(current, newSize);
            }

            System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
            this.size = newSize;
            ++this.modCount;
            return true;
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (this.indexOf(element) != -1) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   /**
    * Uses the array as given without copying it; size must not exceed elements.length.
    */
   public DoubleArrayList(double[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (this == o) {
         result = true;
      } else if (!(o instanceof DoubleArrayList)) {
         // A list of any other type is compared through the inherited equals.
         result = super.equals(o);
      } else {
         DoubleArrayList other = (DoubleArrayList)o;
         if (this.size != other.size) {
            return false;
         }

         double[] otherElements = other.elements;

         for(int i = 0; i < this.size; ++i) {
            // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, unlike the ==
            // test in indexOf.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
               return false;
            }
         }

         result = true;
      }

      return result;
   }

   @Override
   public final n65 f(int capacity) {
      if (capacity >= this.size) {
         return new DoubleArrayList(Arrays.copyOf(this.elements, capacity), this.size);
      } else {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for(int i = 0; i < this.size; ++i) {
         // Uses the 31 * hash + element scheme over each element's bit pattern passed through
         // p65.a, which matches the bitwise comparison in equals.
         hash = hash * 31 + p65.a(Double.doubleToLongBits(this.elements[i]));
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // null and non-Double arguments give -1, so contains returns false for them.
      if (!(element instanceof Double)) {
         return -1;
      } else {
         double value = (Double)element;
         int count = this.size;

         for(int i = 0; i < count; ++i) {
            // Matches with ==, so NaN is never found and -0.0 matches 0.0.
            if (this.elements[i] == value) {
               return i;
            }
         }

         return -1;
      }
   }

   /**
    * Appends a primitive value with no boxing; add(Object) unboxes and delegates here.
    */
   public final void addDouble(double value) {
      this.b();
      int count = this.size;
      double[] current = this.elements;
      // Grows only when the array is exactly full.
      if (count == current.length) {
         double[] grown = new double[ArrayGrowth.newCapacity(count, 3, 2, 1)];
         System.arraycopy(current, 0, grown, 0, count);
         this.elements = grown;
      }

      this.elements[this.size++] = value;
   }

   public final void checkIndex(int index) {
      // The valid range is 0 to size - 1; get, set and remove all share this check.
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(ArrayGrowth.builder("Index:", index, ", Size:").append(this.size).toString());
      }
   }

   @Override
   public final Object remove(int index) {
      this.b();
      this.checkIndex(index);
      double[] current = this.elements;
      double removed = current[index];
      int count = this.size;
      // Removing the last element needs no shift; its slot keeps the old value.
      if (index < count - 1) {
         System.arraycopy(current, index + 1, current, index, count - 1 - index);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.b();
      // Callers must pass 0 <= fromIndex <= toIndex <= size, and only toIndex < fromIndex is
      // rejected. For example, with size 6, removing [1,3) moves slots 3 to 5 into 1 to 3, and
      // size becomes 4.
      if (toIndex >= fromIndex) {
         double[] current = this.elements;
         System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      double value = (Double)element;
      this.b();
      this.checkIndex(index);
      double[] current = this.elements;
      double previous = current[index];
      // set replaces a value in place and changes no size.
      current[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
