/*
 * Coroutine continuation that stores the resumed result and calls loadTvGenres on its owner again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadTvGenresContinuation extends ContinuationImpl {
    int label;
    Object result;
    final StalkerPortalProvider2 this$0;

    public LoadTvGenresContinuation(StalkerPortalProvider2 stalkerPortalProvider2, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = stalkerPortalProvider2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells loadTvGenres that it is resuming with this continuation, not
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTvGenres(this);
    }
}
