/*
 * Starts playback of an episode at a given position by handing the activity, its lifecycle scope,
 * its playback launcher and an episode request to its VOD utilities.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity

class SeasonInfoPlaybackStarter(
    private val activity: SeasonInfoActivity,
    private val episode: EpisodeWrapper,
    private val playPosition: Long
) {
    suspend operator fun invoke() {
        activity.vodUtilsLazy.get().play(
            activity,
            activity.lifecycleScope,
            activity.playbackLauncher,
            SeasonInfoActivity.buildEpisodeRequest(activity, episode),
            playPosition
        )
    }
}
