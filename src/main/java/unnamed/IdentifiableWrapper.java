package unnamed;

public final class IdentifiableWrapper implements Item {
   public final StateHolder stateHolder;

   public IdentifiableWrapper(SeasonInfo2 wrapper) {
      Intrinsics.checkNotNullParameter(wrapper, "wrapper");
      StateHolder holder = new StateHolder(wrapper);
      this.stateHolder = holder;
   }

   @Override
   public final Object getId() {
      // Reads the holder's current value on every call. Any value that is not a DbMovie throws
      // ClassCastException.
      return ((DbMovie) this.stateHolder.holder.get()).getId();
   }
}
