package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the result, the resume label and one saved local across suspensions of loadAllChannels (getChannelList).
 */
public final class SuspendContinuation8 extends ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   final PortalContentProvider this$0;

   public SuspendContinuation8(PortalContentProvider outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the continuation as resumed before re-entering the suspending call
      this.label |= Integer.MIN_VALUE;
      // Re-enters loadAllChannels, passing this continuation back in.
      return this.this$0.loadAllChannels(this);
   }
}
