package unnamed;

public final class LoadTvGenresContinuation extends ar1 {
    int label;
    Object result;
    final StalkerPortalProvider2 this$0;

    public LoadTvGenresContinuation(StalkerPortalProvider2 stalkerPortalProvider2, CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = stalkerPortalProvider2;
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTvGenres(this);
    }
}
