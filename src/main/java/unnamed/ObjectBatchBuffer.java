/*
 * Appends fixed batches of 15 objects to the inherited array, growing or copying that array first
 * when needed.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectBatchBuffer extends ObjectArrayBuilder {
   public final void addAll(Object... elements) {
      // All 15 entries are null-checked before anything changes, so a null leaves the buffer as it
      // was; fewer than 15 arguments raise ArrayIndexOutOfBoundsException.
      for (int index = 0; index < 15; index++) {
         if (elements[index] == null) {
            throw new NullPointerException(StringHelper.concat("at index ", index));
         }
      }

      int minCapacity = this.size + 15;
      Object[] contents = this.contents;
      int length = contents.length;
      if (length < minCapacity) {
         // Grow by half, or to the next power of two if that is not enough
         int newCapacity = length + (length >> 1) + 1;
         if (newCapacity < minCapacity) {
            // Example: length 10 and size 8 give minCapacity 23 and newCapacity 16; because 16 <
            // 23, highestOneBit(22) is 16, so the new capacity is 32.
            minCapacity--;
            int highestOneBit = Integer.highestOneBit(minCapacity);
            newCapacity = highestOneBit + highestOneBit;
         }

         // A newCapacity that overflowed to a negative int is capped at Integer.MAX_VALUE.
         this.contents = Arrays.copyOf(contents, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
         this.forceCopy = false;
      } else if (this.forceCopy) {
         this.contents = (Object[]) contents.clone();
         this.forceCopy = false;
      }

      System.arraycopy(elements, 0, this.contents, this.size, 15);
      this.size += 15;
   }
}
