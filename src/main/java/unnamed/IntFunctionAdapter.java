/*
 * IntFunction whose kind selects how an index becomes a value taken from source. The value can be
 * a ViewGroup child, a date that many days after a start date, an instant that many time windows
 * later, or an element of an indexed collection, sequence or array.
 */
package unnamed;

import android.view.ViewGroup;

import com.quatetia.features.epg.ui.grid.EpgGridOverlay;

import java.time.Instant;
import java.time.LocalDate;
import java.util.function.IntFunction;

public final class IntFunctionAdapter implements IntFunction {
   
   public final int kind;
   public final Object source;
   
   public IntFunctionAdapter(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }
   
   @Override
   public final Object apply(int index) {
      // Any kind outside 0 to 4 takes the IndexedArray branch. source must match the cast for the
      // chosen kind, or a ClassCastException is thrown.
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            return ((ViewGroup) source).getChildAt(index);
         case 1: {
            LocalDate date = (LocalDate) source;
            Intrinsics.checkNotNullParameter(date, "$startDate");
            return date.plusDays(index);
         }
         case 2: {
            Instant instant = (Instant) source;
            int columnCount = EpgGridOverlay.DEFAULT_INDEX;
            // Example: index 3 returns the instant plus three times WINDOW_RANGE.
            return instant.plus(TimeWindow.WINDOW_RANGE.multipliedBy(index));
         }
         case 3:
            return ((IndexedCollection) source).get(index);
         case 4:
            return ((IndexedSequence) source).get(index);
         default:
            return ((IndexedArray) source).get(index);
      }
   }
}
