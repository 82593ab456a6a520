/*
 * Extends Continuation with cancellation, cancellation handlers, a parent handle and a liveness
 * check. It also adds resumption in two steps, where tryResume or tryResumeWithException return a
 * ResumeToken and completeResume then finishes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface CancellableContinuation extends Continuation {
    boolean cancel(Throwable exceptionOnCancellation);

    void completeResume(Object result);

    void completeResume(Object result, Function1 onCancellation);

    void invokeOnCancellation(Function1 handler);

    boolean isActive();

    void setParentHandle(ParentHandle parentHandle);

    /**
     * The onCancellation function passed here is handed along with the value for the case where
     * the continuation is cancelled.
     */
    ResumeToken tryResume(Object value, Function1 onCancellation);

    ResumeToken tryResumeWithException(Throwable exception);
}
