/*
 * Closes the given MoviePlaybackActivity by calling its finish method when run.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity

class FinishPlaybackContinuation(private val activity: MoviePlaybackActivity) {
    fun run() = activity.finish()
}
