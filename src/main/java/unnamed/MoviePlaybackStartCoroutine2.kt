package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import kotlinx.coroutines.withContext

private suspend fun MoviePlaybackActivity.startPlayback() {
    val action = PlaybackStartAction
    // Suspends until runPlaybackAction finishes in the kv2.b context.
    withContext(kv2.b) {
        runPlaybackAction(action)
    }
}
