package unnamed

/** A seek engine's position callback that drops the position (the engine before any stream). */
class IgnoringCallback(@JvmField val kind: Int) : (PlaybackPosition) -> Unit {
    override fun invoke(position: PlaybackPosition) = Unit
}
