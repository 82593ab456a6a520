/*
 * Rebinds the activity's player view and then refreshes playback, passing true.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity

class MoviePlaybackRefresh(private val activity: MoviePlaybackActivity) {
    suspend operator fun invoke() {
        val i = MoviePlaybackActivity.UNSET_INDEX
        activity.bindPlayer(activity.playerView)
        activity.refreshPlayback(true)
    }
}
