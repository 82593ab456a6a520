/*
 * Continuation state for SinkingFlowCollector.emit: when resumed it stores the result, sets the
 * sign bit of label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorContinuation extends ContinuationImpl {
    final SinkingFlowCollector collector;
    Object L$0;
    int label;
    Object result;

    public CollectorContinuation(SinkingFlowCollector sinkingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = sinkingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption; emit is handed null as its value, and the real result
        // is read from the result field.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
