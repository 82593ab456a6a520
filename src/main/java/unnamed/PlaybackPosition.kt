package unnamed

import java.time.Instant

/** The player's position in the stream: the [position], whether a seek is moving it, and the seek's direction. */
data class PlaybackPosition(val position: Instant, val status: PositionStatus, val forward: Boolean)
