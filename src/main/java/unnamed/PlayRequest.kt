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
    /** The audio and subtitle tracks to select again (PlayerManager carries them over to a new engine). */
    val tracks: List<TrackTag> = emptyList(),
    /** What the stream is (ExoPlayerAdapter picks its seek state by it). */
    @JvmField val contentType: ContentType2 = ContentType2.NONE,
    /** The live stream's timeshift buffer (with the TIMESHIFT feature). */
    @JvmField val timeshiftConfig: MediaSourceInfo? = null,
    /** Where the player records the stream to as it plays it. */
    @JvmField val recordingTarget: RecordingTarget? = null,
    /** The requests to try in turn when the stream's format is not recognised. */
    val fallbacks: List<PlayRequest> = emptyList(),
) {
    /** The next request to try, carrying the rest of the chain; null when none is left. */
    fun nextFallback(): PlayRequest? = fallbacks.firstOrNull()?.copy(fallbacks = fallbacks.drop(1))

    fun hasOption(option: PlaybackOption): Boolean = option in options

    fun hasFeature(feature: RequestFeature): Boolean = feature in features

    companion object {
        /** The request of a player that has played nothing yet, or was stopped. */
        @JvmStatic
        fun empty(): PlayRequest = PlayRequest()

        /**
         * [request] with the given [source] (and its uri) and [startPosition]; a bit set in [mask] keeps the request's
         * own value of that argument (bit 1 the source, bit 4 the start position).
         */
        @JvmStatic
        fun copyWith(
            request: PlayRequest, type: RequestType?, source: PlaySource?, uri: Uri?, options: Set<PlaybackOption>?,
            startPosition: Duration?, features: Set<RequestFeature>?, mask: Int,
        ): PlayRequest = request.copy(
            uri = if (mask and 2 == 0) source?.uri else request.uri,
            source = if (mask and 2 == 0) source!! else request.source,
            startPosition = if (mask and 16 == 0) startPosition!! else request.startPosition,
        )
    }
}
