/*
 * Runs doWork and completes the worker's future with its result, or with any Throwable thrown,
 * cancellation included.
 */
package unnamed

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.setWorkResult() {
    try {
        val result = doWork()
        future.set(result)
    } catch (throwable: Throwable) {
        future.setException(throwable)
    }
}
