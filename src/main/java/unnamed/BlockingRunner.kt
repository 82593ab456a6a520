/*
 * Runs a blocking block on the calling thread while a state object is registered as a cancelling
 * handler on the coroutine's Job. Any InterruptedException that escapes is rethrown as a
 * CancellationException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.CancellationException

fun <T> CoroutineScope.runInterruptibly(block: () -> T): T =
    try {
        val threadState = InterruptibleThreadState(coroutineContext.job)
        // onCancelling = true calls the handler when cancellation starts, not on completion.
        // invokeImmediately = true calls it at once if the job is already cancelling.
        threadState.cancelHandle =
            threadState.job.invokeOnCompletion(onCancelling = true, invokeImmediately = true, handler = threadState)
        // Any state other than 0, 2 or 3 is invalid.
        while (true) {
            // The loop settles the state before the block starts: state 0 leaves through a
            // compare-and-set that keeps it at 0, and 2 or 3 leaves at once.
            val state = InterruptibleThreadState.stateUpdater.get(threadState)
            if (state == 0) {
                if (InterruptibleThreadState.stateUpdater.compareAndSet(threadState, state, 0)) break
            } else if (state == 2 || state == 3) {
                break
            } else {
                InterruptibleThreadState.invalidState(state)
            }
        }
        try {
            block()
        } finally {
            threadState.clearInterrupt()
        }
    } catch (e: InterruptedException) {
        // Only InterruptedException is converted, with the original kept as the cause; other
        // exceptions from block pass through unchanged.
        throw CancellationException("Blocking call was interrupted due to parent cancellation").apply { initCause(e) }
    }
