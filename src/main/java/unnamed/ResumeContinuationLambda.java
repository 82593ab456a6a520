/*
 * One-argument callback that ignores its Throwable argument, resumes the stored continuation with
 * Unit and returns Unit. Each invocation calls resumeWith again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuationLambda extends LambdaBase implements Function1 {
    final CancellableContinuation continuation;

    public ResumeContinuationLambda(ResumableContinuation cancellableContinuation) {
        super(1);
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Continuation coroutineContinuation = this.continuation;
        Unit unit = Unit.INSTANCE;
        coroutineContinuation.resumeWith(unit);
        return unit;
    }
}
