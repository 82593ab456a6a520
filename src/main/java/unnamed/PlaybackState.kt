package unnamed

import java.time.Instant
import java.util.EnumSet

/**
 * How the playing stream seeks (BasePlayer's seek state): the commands it takes, the range it can
 * seek in, its duration and position, and the seek itself.
 */
interface PlaybackState {
    fun getCommands(): Set<*>

    fun getRange(): SeekRange

    fun getDuration(): Long

    fun getPosition(): PlaybackPosition

    fun seek(range: SeekRange, instant: Instant, l: Long, direction: SeekDirection, enumSet: EnumSet<*>)
}
