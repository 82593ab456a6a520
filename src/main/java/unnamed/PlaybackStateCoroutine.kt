/*
 * Passes the given playback state to the activity's updatePlaybackState, in the caller's coroutine
 * context, without switching dispatchers.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import kotlinx.coroutines.CoroutineScope

internal class PlaybackStateCoroutine(
    private val activity: MoviePlaybackActivity<*>,
    private val state: PlaybackState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.updatePlaybackState(state)
    }
}
