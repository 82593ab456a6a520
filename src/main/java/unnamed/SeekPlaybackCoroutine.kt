/*
 * Delegates to MoviePlaybackActivity.seekTo, passing the position before the activity.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity

suspend fun seekPlaybackCoroutine(
    position: Long,
    activity: MoviePlaybackActivity
) {
    MoviePlaybackActivity.seekTo(position, activity)
}
