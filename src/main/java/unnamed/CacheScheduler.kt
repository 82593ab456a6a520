package unnamed

import android.os.Looper

/**
 * The looper thread a media source provider runs on (TimedProviderCoroutine reads it): once the
 * scheduler is released, or its thread interrupted, providers answer their fallback.
 */
class CacheScheduler(val looper: Looper) {
    @Volatile
    var released: Boolean = false
}
