/*
 * Shared Kotlin Function1 that casts its receiver to iw1 and null-checks it, then ignores it and
 * returns a new WeakCompletionCallback on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateInitializer extends LambdaBase implements Function1 {
   public static final StateInitializer INSTANCE = new StateInitializer();

   @Override
   public final Object invoke(Object $this$initializer) {
      Intrinsics.checkNotNullParameter((iw1) $this$initializer, "$this$initializer");
      return new WeakCompletionCallback();
   }

   public StateInitializer() {
      super(1);
   }
}
