/*
 * Presents a SeasonInfo2 as an Item whose id is the id of the season's movie, read through a
 * supplier each time getId runs.
 */
package unnamed;

import java.util.function.Supplier;

public final class IdentifiableWrapper implements Item {
   public final StateHolder stateHolder;

   public IdentifiableWrapper(SeasonInfo2 wrapper) {
      Intrinsics.checkNotNullParameter(wrapper, "wrapper");
      StateHolder holder = new StateHolder(wrapper);
      this.stateHolder = holder;
   }

   /** The row's season and its stored row, which identifies it. */
   public static final class StateHolder {
      public final SeasonInfo2 season;
      public final Supplier<DbMovie> holder;

      public StateHolder(SeasonInfo2 season) {
         this.season = season;
         // The lambda reads season.movie on every get(), so if that field is reassigned, getId
         // returns the new movie's id. A null movie makes getId throw.
         this.holder = () -> season.movie;
      }
   }

   @Override
   public final Object getId() {
      return ((DbMovie) this.stateHolder.holder.get()).getId();
   }
}
