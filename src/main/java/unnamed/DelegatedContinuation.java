package unnamed;

public final class DelegatedContinuation extends ar1 {
    Object firstLocal;
    Object secondLocal;
    int label;
    Object result;
    final StreamingLinesEpgProvider provider;

    public DelegatedContinuation(StreamingLinesEpgProvider provider, CoroutineContinuation completion) {
        super(completion);
        this.provider = provider;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so loadStreams carries on from
        // its saved label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.provider.loadStreams(null, this);
    }
}
