package unnamed

import androidx.lifecycle.Observer
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity
import java.util.function.UnaryOperator

/** An observer that hands each value to [block] (TaggedConsumer kind 8 observes the overlay's flowJob with it). */
class DefaultStyle0(@Suppress("UNUSED_PARAMETER") kind: Int, private val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = block(value)
}

/**
 * The episodes overlay's season line (TaggedConsumer kind 8): each state of the playback session shows [header]
 * over the episode cards. GUESS: no first-commit file holds its body.
 */
class SeasonCallback(
    private val activity: PlaybackEpisodesOverlayActivity,
    private val header: SeriesHeader,
    @Suppress("UNUSED_PARAMETER") mapper: UnaryOperator<*>,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        activity.episodeList.seasonData = header
    }
}
