package unnamed

import java.time.Instant
import java.util.EnumSet

/** A seek to [target] asked for and not yet done: the stream's own seek state [state] under it. */
class PendingSeek(@JvmField val state: PlaybackState, @JvmField val target: Instant) : PlaybackState {
    override fun getCommands(): Set<*> = state.getCommands()

    override fun getRange(): SeekRange = state.getRange()

    override fun getDuration(): Long = state.getDuration()

    override fun getPosition(): PlaybackPosition = PlaybackPosition(target, PositionStatus.SEEKING, true)

    override fun seek(range: SeekRange, instant: Instant, l: Long, direction: SeekDirection, enumSet: EnumSet<*>) {
        state.seek(range, instant, l, direction, enumSet)
    }
}
