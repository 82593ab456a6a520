/*
 * Passes a player state change straight to the playback activity's handler.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity

private suspend fun PlaybackStateSaver(activity: MoviePlaybackActivity, state: PlayerStateInfo) {
    activity.handleStateChange(state)
}
