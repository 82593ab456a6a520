/*
 * Kotlin coroutine frame for FlowRetryCollector.collect that keeps one spilled local, the resume
 * label and the result. invokeSuspend stores the result, sets the label's sign bit and calls
 * collect again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SingleSpillContinuation extends ContinuationFrame {
    Object spilledObject;
    int label;
    Object result;
    final FlowRetryCollector self;

    public SingleSpillContinuation(FlowRetryCollector flowRetryCollector, Continuation continuation) {
        super(continuation);
        this.self = flowRetryCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.self.collect(null, this);
    }
}
