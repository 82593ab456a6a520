/*
 * Suspend wrapper that starts playback on the movie playback activity.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity

suspend fun MoviePlaybackActivity.startMoviePlayback() {
    this.startPlayback()
}
