package unnamed

import java.time.Duration
import java.time.Instant

/**
 * What catch-up playback or a catch-up download asks for: the [channel], the moment to play from
 * ([time]; Instant.MAX asks for the live stream), the programme's start ([originTime]), the
 * [duration] to play, the player's options, the programme's archive range and whether it is for a
 * download ([isCatchup]; no caller sets it).
 */
data class CatchUpRequest(
    val channel: Persistable,
    val time: Instant,
    val originTime: Instant? = null,
    val duration: Duration = Duration.ZERO,
    val playbackOptions: Set<PlaybackOption> = emptySet(),
    val timeRange: CatchUpTimeRange? = null,
    val isCatchup: Boolean = false,
)
