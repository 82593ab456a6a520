/*
 * Wraps a Spliterator so that only elements passing a predicate reach the consumer. The wrapper is
 * its own Consumer: the source pushes each element into current, and tryAdvance tests it there.
 * Splits share the predicate, so parallel streams filter the same way.
 */
package unnamed;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class FilteringSpliterator implements Spliterator, Consumer {

   public final Spliterator source;
   public final Predicate predicate;
   public Object current;

   public FilteringSpliterator(Spliterator source, Predicate predicate) {
      this.source = source;
      this.predicate = predicate;
      this.current = null;
   }

   @Override
   public final void accept(Object object) {
      this.current = object;
   }

   @Override
   public final int characteristics() {
      // Only the source characteristics kept by this mask are reported; everything else is dropped
      // for the filtered view.
      return this.source.characteristics() & 277;
   }

   @Override
   public final long estimateSize() {
      // How many elements pass the filter is unknown, so half the source estimate is used as a
      // guess; a source of 100 reports 50.
      return this.source.estimateSize() / 2L;
   }

   @Override
   public final Comparator getComparator() {
      return this.source.getComparator();
   }

   @Override
   public final boolean tryAdvance(Consumer consumer) {
      while(true) {
         // Rejected elements loop on to the next one, so a single call can use up many source
         // elements. It returns false only when the source runs out.
         if (this.source.tryAdvance(this)) {
            try {
               if (!this.predicate.test(this.current)) {
                  continue;
               }

               consumer.accept(this.current);
            } finally {
               // Clearing current in finally, even on continue or when the predicate or consumer
               // throws, keeps no reference to a handled element.
               this.current = null;
            }

            return true;
         }

         return false;
      }
   }

   @Override
   public final Spliterator trySplit() {
      Spliterator spliterator = this.source.trySplit();
      FilteringSpliterator split;
      if (spliterator == null) {
         split = null;
      } else {
         Predicate predicate = this.predicate;
         predicate.getClass();
         // The new half gets a new wrapper around the same predicate; a source that cannot split
         // makes this return null.
         split = new FilteringSpliterator(spliterator, predicate);
      }

      return split;
   }

}
