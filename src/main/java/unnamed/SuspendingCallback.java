/*
 * Continuation that keeps the suspended state of SuspendingHelper.process: label records the
 * resume point, and L$0 to L$2 hold values kept across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallback extends ContinuationImpl {
    Object result;
    final SuspendingHelper this$0;
    int label;
    Object L$0;
    Object L$1;
    Object L$2;

    public SuspendingCallback(SuspendingHelper suspendingHelper, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = suspendingHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets process tell a resumption through this continuation
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, this);
    }
}
