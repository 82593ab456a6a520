/*
 * Holds suspension state for ChannelOrderSaver.moveItem. On resumption it stores the result, sets
 * the sign bit of label, and calls moveItem again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TaskSuspendContinuation extends ContinuationBase {
    final ChannelOrderSaver owner;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;

    public TaskSuspendContinuation(final ChannelOrderSaver owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.moveItem(null, this);
    }
}
