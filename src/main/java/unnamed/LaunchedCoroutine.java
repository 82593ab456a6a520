/*
 * Coroutine whose block is turned into a continuation in the constructor and started by onStart,
 * which resumes that continuation with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LaunchedCoroutine extends CoroutineBase {
    public final Continuation coroutine;

    public LaunchedCoroutine(xr1 context, JoinFunction block) {
        super(context, false);
        this.coroutine = hx1.p(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation coroutineContinuation = this.coroutine;
        try {
            FlowableAwaiter.resumeCancellable(hx1.I(coroutineContinuation), Unit.INSTANCE, null);
        } catch (Throwable th) {
            // If starting throws, the coroutine is first completed with that failure and the
            // exception is then rethrown to onStart's caller.
            resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
