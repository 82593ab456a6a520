package unnamed

/**
 * The player's main-thread steps, by [kind]: 0 after a stop clears the surface's size, 1 reports a
 * stream source that cannot be played, 2 lays the video out for a new stream, 3 sizes the surface
 * after its parent's layout changed.
 */
class PlayerTask(private val player: BasePlayer, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> player.clearSurfaceSize()
            1 -> player.updateState(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.STREAM_NOT_AVAILABLE)
            2 -> player.updateVideoLayout()
            else -> player.resizeSurface()
        }
    }
}
