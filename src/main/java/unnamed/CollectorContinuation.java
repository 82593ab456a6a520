package unnamed;

public final class CollectorContinuation extends ar1 {
    final SinkingFlowCollector collector;
    Object L$0;
    int label;
    Object result;

    public CollectorContinuation(SinkingFlowCollector sinkingFlowCollector, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = sinkingFlowCollector;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        // Sets the high bit of label so emit sees a resumption with this result, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
