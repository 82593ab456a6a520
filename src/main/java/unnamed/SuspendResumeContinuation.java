/*
 * Continuation state for SuspendCollector.collect. On resume it stores the result, sets the high
 * bit of label, and calls collect again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResumeContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final SuspendCollector collector;

    public SuspendResumeContinuation(SuspendCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit marks this call as a resumption, so collect
        // reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
