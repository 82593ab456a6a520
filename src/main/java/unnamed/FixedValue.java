/*
 * A comparison chain whose outcome is already fixed. Every compare method returns this chain
 * unchanged without reading its arguments, and result returns the value given to the constructor.
 */
package unnamed;

import java.util.Comparator;

public final class FixedValue extends CompareChain {
   public final int value;

   public FixedValue(int value) {
      this.value = value;
   }

   @Override
   public final CompareChain compare(int left, int right) {
      return this;
   }

   @Override
   public final CompareChain compare(ComparableKey left, ComparableKey right) {
      return this;
   }

   @Override
   public final CompareChain compare(Object left, Object right, Comparator comparator) {
      return this;
   }

   @Override
   public final CompareChain compareTrueFirst(boolean left, boolean right) {
      return this;
   }

   @Override
   public final CompareChain compareFalseFirst(boolean left, boolean right) {
      return this;
   }

   @Override
   public final int result() {
      // A decided value is never changed by later comparisons, so this is what the whole chain
      // yields.
      return this.value;
   }
}
