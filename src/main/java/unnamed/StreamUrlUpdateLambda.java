package unnamed;

public final class StreamUrlUpdateLambda extends bt5 implements qf4 {
   final pf4 $streamUrlSupplier;

   public StreamUrlUpdateLambda(pf4 streamUrlSupplier) {
      $streamUrlSupplier = streamUrlSupplier;
      super(1);
   }

   @Override
   public final Object invoke(Object p) {
      Player player = (Player)p;
      ry.r(player, "p");
      // Passes null as the first argument along with the captured supplier.
      player.setStreamUrlSupplier(null, $streamUrlSupplier);
      return i5b.a;
   }
}
