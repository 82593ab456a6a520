package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MoviePlaybackActivity.startPlayback() {
    val action = PlaybackStartAction
    // Suspends until runPlaybackAction finishes in the Dispatchers.IO context.
    withContext(Dispatchers.IO) {
        runPlaybackAction(action)
    }
}
