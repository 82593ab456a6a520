package unnamed

import android.net.Uri
import java.time.Duration

/**
 * What the player is asked to play: the stream's [type] (NONE asks it to stop), its [uri], where to
 * start ([startPosition], zero for live), the request's [options] and [features], and the stream's
 * [source] (its uri, user agent and state).
 */
data class PlayRequest @JvmOverloads constructor(
    val type: RequestType = RequestType.NONE,
    val uri: Uri? = null,
    val startPosition: Duration = Duration.ZERO,
    val options: Set<PlaybackOption> = emptySet(),
    val features: Set<RequestFeature> = emptySet(),
    val source: PlaySource = PlaySource(uri),
) {
    fun hasOption(option: PlaybackOption): Boolean = option in options

    fun hasFeature(feature: RequestFeature): Boolean = feature in features

    companion object {
        /** The request of a player that has played nothing yet, or was stopped. */
        @JvmStatic
        fun empty(): PlayRequest = PlayRequest()
    }
}
