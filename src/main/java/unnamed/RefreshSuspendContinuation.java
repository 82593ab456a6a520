/*
 * Holds suspension state for LiveTvSyncer.recordSyncTime. On resumption it stores the result, sets
 * the sign bit of label, and calls recordSyncTime again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RefreshSuspendContinuation extends ContinuationBase {
    final LiveTvSyncer owner;
    long J$0;
    int label;
    Object result;

    public RefreshSuspendContinuation(final LiveTvSyncer owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LiveTvSyncer.recordSyncTime(this.owner, null, this);
    }
}
