package unnamed

import java.time.Instant
import java.util.EnumSet

/**
 * The player's seek engine over one stream: it runs seeks through the stream's [seekState], answers
 * the position, duration and seekable range from it, and reports each seek's position to
 * [callback]. BasePlayer replaces it (shutting the old one down) when the stream or seek changes.
 */
class PlaybackEngine(
    private val player: BasePlayer,
    @JvmField val seekState: PlaybackState,
    private val callback: (PlaybackPosition) -> Unit,
) {
    @Volatile
    private var active = true

    /** The range the stream can seek in now. */
    fun currentTime(): SeekRange = seekState.getRange()

    fun seek(range: SeekRange, instant: Instant, offset: Long, direction: SeekDirection, flags: EnumSet<*>) {
        if (!active) {
            Log2.logger.d("seek on a shut down engine of %s", player.getPlayerType())
            return
        }
        seekState.seek(range, instant, offset, direction, flags)
        callback(seekState.getPosition())
    }

    fun isSeekable(position: Instant): Boolean {
        val range = seekState.getRange()
        return !range.empty && !position.isBefore(range.from) && !position.isAfter(range.to)
    }

    fun getDuration(): Long = seekState.getDuration()

    fun getPosition(): PlaybackPosition = seekState.getPosition()

    fun handleCommand(command: PlayerCommand): Boolean = active && seekState.getCommands().contains(command)

    /** Marks the engine active again (a surface came back for the same stream). */
    fun ensureActive() {
        active = true
    }

    fun shutdown() {
        active = false
    }

    fun releaseEngine() {
        shutdown()
    }
}
