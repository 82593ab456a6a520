package unnamed;

public final class LaunchedCoroutine extends CoroutineBase {
    public final CoroutineContinuation coroutine;

    public LaunchedCoroutine(xr1 context, JoinFunction block) {
        super(context, false);
        this.coroutine = hx1.p(this, this, block);
    }

    @Override
    public final void onStart() {
        CoroutineContinuation coroutineContinuation = this.coroutine;
        try {
            FlowableAwaiter.resumeCancellable(hx1.I(coroutineContinuation), i5b.a, null);
        } catch (Throwable th) {
            resumeWith(ry.J(th));
            throw th;
        }
    }
}
