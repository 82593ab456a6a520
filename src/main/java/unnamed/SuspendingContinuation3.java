package unnamed;

public final class SuspendingContinuation3 extends BaseContinuation {
    int label;
    Object result;
    final PortalContentProvider provider;
    Object owner;

    public SuspendingContinuation3(final PortalContentProvider provider,
                            CoroutineContinuation continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return provider.getVodCategories(this);
    }
}
