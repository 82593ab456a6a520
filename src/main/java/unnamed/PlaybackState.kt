package unnamed

import java.time.Instant
import java.util.EnumSet

/**
 * How the playing stream seeks (the seek state under BasePlayer's VirtualSeekController): the commands it
 * takes, the range it can seek in, its duration and position, and the seek itself.
 */
interface PlaybackState {
    fun getCommands(): Set<*>

    fun getRange(): SeekRange

    fun getDuration(): Long

    fun getPosition(): PlaybackPosition

    fun seek(range: SeekRange, instant: Instant, l: Long, direction: SeekDirection, enumSet: EnumSet<*>)

    /** Whether [position] lies in the range the stream can seek in now. */
    fun canSeekTo(position: Instant): Boolean {
        val range = getRange()
        return !range.empty && !position.isBefore(range.from) && !position.isAfter(range.to)
    }

    fun stop() {}

    /** Whether the stream takes [command] now. */
    fun sendCommand(command: PlayerCommand): Boolean = getCommands().contains(command)

    /** Whether the stream plays now (VirtualSeekController shows its virtual position only then). */
    fun isPlaying(): Boolean = false
}
