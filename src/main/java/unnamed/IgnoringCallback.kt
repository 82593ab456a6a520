package unnamed

import java.util.function.Consumer

/** A seek engine's position callback that drops the position (the engine before any stream). */
class IgnoringCallback(@JvmField val kind: Int) : Consumer<PlaybackPosition> {
    override fun accept(position: PlaybackPosition) = Unit
}
