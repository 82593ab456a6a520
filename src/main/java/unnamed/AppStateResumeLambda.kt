/*
 * Resets the lazily provided player when it is an ExoPlayerWrapper, then resumes it only if its
 * state reason is PlayerSource.APP.
 */
package unnamed

class AppStateResumeLambda(
    private val epgUpdateController: EpgUpdateController,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The block form that runTimeout hands to CoroutineUtils.runWithContext. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val player = epgUpdateController.mediaPlayerLazy.get() as Player

        if (player is ExoPlayerWrapper) {
            player.reset()
        }

        // For any other state reason, playback is left as it is.
        if (player.getStateReason() == PlayerSource.APP) {
            player.resume()
        }
    }
}
