/*
 * Cursor over an inclusive long range. current starts one before first; each next() advances it
 * and reports whether it is still at most last. checkInRange throws when current lies outside the
 * range.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements Advanceable {
   public final long first;
   public final long last;
   public long current;

   public LongRangeIterator(long first, long last) {
      this.first = first;
      this.last = last;
      // Starting at first - 1 makes the first next() land exactly on first.
      this.current = first - 1L;
   }

   public final void checkInRange() {
      if (this.current < this.first || this.current > this.last) {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final boolean next() {
      if (++this.current > this.last) {
         return false;
      }
      return true;
   }
}
