/*
 * Function applied to a Player that calls setStreamSource with a null first argument and the
 * captured url supplier and returns Unit; the supplier is passed on, not invoked here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StreamUrlUpdateLambda extends LambdaBase implements Function1 {
   final Function0 $streamUrlSupplier;

   public StreamUrlUpdateLambda(Function0 streamUrlSupplier) {
      super(1);
      $streamUrlSupplier = streamUrlSupplier;
   }

   @Override
   public final Object invoke(Object p) {
      Player player = (Player)p;
      Intrinsics.checkNotNullParameter(player, "p");
      player.setStreamSource(null, $streamUrlSupplier);
      return Unit.INSTANCE;
   }
}
