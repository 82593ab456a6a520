package unnamed

import android.util.LruCache
import java.util.concurrent.ConcurrentHashMap

/** The EPG grid's loaded windows: per channel row id, the last [WINDOWS] time windows and their programmes. */
class EpgCache {
    private val caches = ConcurrentHashMap<Long, LruCache<TimeWindow, ProgramRange>>()

    fun cacheOf(channelId: Long): LruCache<TimeWindow, ProgramRange> =
        caches.getOrPut(channelId) { LruCache(WINDOWS) }

    fun clear() = caches.clear()

    companion object {
        const val WINDOWS = 10
    }
}
