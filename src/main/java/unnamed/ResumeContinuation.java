/*
 * invokeSuspend saves the resume value in result, sets label's sign bit, then re-enters the flow's
 * collect with a null collector and this object as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final IterableFlow this$0;

    public ResumeContinuation(IterableFlow flow, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
