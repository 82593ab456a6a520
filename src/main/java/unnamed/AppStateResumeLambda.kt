package unnamed

class AppStateResumeLambda(
    private val epgUpdateController: EpgUpdateController,
) {
    suspend operator fun invoke() {
        val player = epgUpdateController.mediaPlayerLazy.get() as Player

        if (player is ExoPlayerWrapper) {
            player.reset()
        }

        // Resume only in the APP scope, after any wrapper reset.
        if (player.currentAppScope() == AppScope.APP) {
            player.resume()
        }
    }
}
