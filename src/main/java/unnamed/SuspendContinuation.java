/*
 * Continuation that holds the resume state of LiveTvFragment.loadChannelForArgs: label, the last
 * resumed result and two saved values. invokeSuspend records the result, marks the label and calls
 * back into that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final LiveTvFragment this$0;

    public SuspendContinuation(LiveTvFragment liveTvFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = liveTvFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadChannelForArgs(null, false, this);
    }
}
