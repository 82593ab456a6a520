package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import java.util.concurrent.CancellationException

/**
 * A provider that is not a TmdbConfigProvider fails the cast and is silently ignored.
 */
internal suspend fun TmdbLoadCoroutine(activity: VodGridActivity) {
    try {
        activity.tmdbProviderLazy.get().let { m -> m as TmdbConfigProvider }.preloadSuspend()
    } catch (e: CancellationException) {
        // Cancellation is swallowed; the preload is best effort
    } catch (e: Throwable) {
        // A failed preload is ignored
    }
}
