package unnamed

/**
 * Player release action in a suspend function format
 */
internal class ReleasePlayerAction(
    private val controller: PlaybackController2,
    private val player: Player
) {
    suspend fun invoke() {
        // Any pending job is cancelled and cleared before the player is released.
        val job = controller.pendingJob
        job?.cancel(null)
        controller.pendingJob = null

        player.release()
        // After release, the source is reset to APP.
        player.onStateReasonChanged(PlayerSource.APP)
    }
}
