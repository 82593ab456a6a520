package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StreamUrlUpdateLambda extends LambdaBase implements Function1 {
   final Function0 $streamUrlSupplier;

   public StreamUrlUpdateLambda(Function0 streamUrlSupplier) {
      $streamUrlSupplier = streamUrlSupplier;
      super(1);
   }

   @Override
   public final Object invoke(Object p) {
      Player player = (Player)p;
      ry.r(player, "p");
      // Passes null as the first argument along with the captured supplier.
      player.setStreamUrlSupplier(null, $streamUrlSupplier);
      return Unit.INSTANCE;
   }
}
