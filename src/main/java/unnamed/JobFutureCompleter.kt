/*
 * Pairs a CoroutineWorker with the settable future that carries its ListenableWorker result.
 */
package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

// The worker's result future (androidx.work's SettableFuture).
internal typealias SettableFuturePreview = SettableFuture<ListenableWorker.Result>

class JobFutureCompleter(
    private val jobFuture: SettableFuturePreview,
    private val worker: CoroutineWorker,
) {
    suspend fun complete(): Unit = throw IllegalStateException("Not implemented")
}
