package unnamed;

public final class OwnerContinuation2 extends SuspendFrame {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final TvSeriesRepository this$0;

    public OwnerContinuation2(TvSeriesRepository tvSeriesRepository, Resumable completion) {
        super(completion);
        this$0 = tvSeriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed so the suspending call reuses it.
        label |= 0x80000000;
        return this$0.load(this);
    }
}
