/*
 * Suspended-call state for CatchUpRepository.getCatchUp, keeping its label, the last result and
 * three saved values. invokeStep stores the result and re-enters getCatchUp with null arguments
 * and this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvokeState extends SuspendContinuation {
    int label;
    /* synthetic */ Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    final CatchUpRepository this$0;

    public SuspendInvokeState(CatchUpRepository catchUpRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = catchUpRepository;
    }

    @Override
    public final Object invokeStep(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets bit 31 and keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCatchUp(null, null, null, null, this);
    }
}
