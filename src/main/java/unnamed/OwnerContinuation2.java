/*
 * Suspension frame for TvSeriesRepository.resetState. L$0 and L$1 keep locals across a suspension
 * and label tracks the resume point. invokeSuspend stores the result and calls resetState again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final TvSeriesRepository this$0;

    public OwnerContinuation2(TvSeriesRepository tvSeriesRepository, Continuation completion) {
        super(completion);
        this$0 = tvSeriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed so the suspending call reuses it.
        label |= 0x80000000;
        return this$0.resetState(this);
    }
}
