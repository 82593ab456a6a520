package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/** The EPG grid's window loads under way, one per channel row id: a new load cancels the one before. */
class EpgJobCache {
    private val jobs = ConcurrentHashMap<Long, Job>()

    fun put(channelId: Long, job: Job) {
        jobs.put(channelId, job)?.takeIf { it !== job }?.cancel()
    }

    fun cancelAll() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
    }
}
