/*
 * Kotlin coroutine frame for LiveTvSyncer.shouldRefresh that holds spilled locals, the resume
 * label and the last result between suspensions. invokeSuspend stores the result, sets the label's
 * sign bit and re-enters shouldRefresh with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MultiSpillContinuation extends ContinuationFrame {
    boolean spilledBoolean;
    long spilledLong;
    Object spilledObject0;
    Object spilledObject1;
    int label;
    Object result;
    final LiveTvSyncer syncer;

    public MultiSpillContinuation(LiveTvSyncer liveTvSyncer, Continuation continuation) {
        super(continuation);
        this.syncer = liveTvSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LiveTvSyncer.shouldRefresh(null, this.syncer, this);
    }
}
