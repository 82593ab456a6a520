/*
 * Continuation for a suspend call into CatchHelper.b. On resume it stores the result, sets the
 * sign bit of label to flag the resumed call, and reenters CatchHelper.b with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;

   public SuspendStateMachine2(Continuation uCont) {
      super(uCont);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return CatchHelper.b(null, null, this);
   }
}
