/*
 * Reads the player's current position and passes it to MoviePlaybackActivity.persistPosition for
 * the same activity.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity

suspend fun playbackPositionCoroutine(activity: com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity) {
        val position = activity.getPlayer().position
        MoviePlaybackActivity.persistPosition(activity, position)
}
