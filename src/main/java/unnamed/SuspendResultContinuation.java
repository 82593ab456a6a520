package unnamed;

public final class SuspendResultContinuation extends ar1 {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PortalContentProvider this$0;

    public SuspendResultContinuation(PortalContentProvider portalContentProvider, CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = portalContentProvider;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PortalContentProvider.updateFeatureFlags(this.this$0, this);
    }
}
