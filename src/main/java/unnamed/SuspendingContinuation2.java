package unnamed;

public final class SuspendingContinuation2 extends ar1 {

    int label;
    Object result;
    final SafeFlowCollector this$0;

    public SuspendingContinuation2(SafeFlowCollector collector, xq1 continuation) {
        this.this$0 = collector;
        super(continuation);
    }

    @Override
    public final Object x(Object object) {

        this.result = object;

        // The top bit of label marks that emit is being re-entered with this continuation's stored
        // result.
        this.label |= 0x80000000;

        return this.this$0.emit(null, this);
    }
}
