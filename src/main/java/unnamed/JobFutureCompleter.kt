package unnamed

import androidx.work.CoroutineWorker

class JobFutureCompleter(
    private val jobFuture: SettableFuturePreview,
    private val worker: CoroutineWorker,
) {
    suspend fun complete(): Unit = throw IllegalStateException("Not implemented")
}
