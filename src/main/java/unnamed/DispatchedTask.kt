/*
 * Runs a dispatched continuation as a scheduler task. Subclasses provide the continuation, the
 * stored state and the cleanup for a discarded result. run takes that state and decides among
 * failure, success, or cancellation by an inactive job, then resumes the wrapped continuation to
 * match. Thread context elements are installed around the resume and restored afterwards.
 * afterTask runs in every case, and any throwable from the resume or from afterTask ends up in
 * handleFatalException.
 */
package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task(0, NonBlockingContext) {
    /**
     * run casts this to DispatchedContinuation, so any other Continuation fails there and is
     * reported as fatal.
     */
    internal abstract val delegate: Continuation<T>

    /**
     * Only a CompletedExceptionally state counts as a failure; every other state is treated as a
     * successful value.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * The cast is unchecked, so a wrong type surfaces only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T = state as T

    public abstract fun takeState(): Any?

    public abstract fun cancelCompletedResult(takenState: Any?, cause: CancellationException)

    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            // install the continuation's thread context elements while it is resumed
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion needs
            // to be tracked.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val state = takeState()
                val exception = getExceptionalResult(state)
                // only the cancellable resume modes look at the job
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) context[Job] else null
                // Even a successful state is dropped once the job has stopped:
                // cancelCompletedResult gets the state, and the continuation resumes with the
                // job's cancellation exception.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelCompletedResult(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // The old context is restored when there is no undispatched completion, or when
                // its clearThreadContext returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // Any failure from afterTask is captured rather than thrown, so it can be reported
            // together with a failure from the resume.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        // When both steps failed, the afterTask failure is attached to the first one as
        // suppressed.
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        // The cause is wrapped in CoroutinesInternalError and passed to the exception handling of
        // the delegate's context, not rethrown.
        handleCoroutineException(delegate.context, reason)
    }
}
