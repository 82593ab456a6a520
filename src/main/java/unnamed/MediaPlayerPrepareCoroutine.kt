package unnamed

// Runs the player step on the main dispatcher unless the player is already ready.
suspend fun MediaPlayerPrepareCoroutine(moduleConstants: ModuleConstants) {
    val player = moduleConstants.mediaPlayerLazy.get()
    // A ready player is left alone; only others get the stop step.
    if (!player.isReady()) {
        CoroutineUtils.switchContext(MainDispatcher.instance, PlayerStopCoroutine(player, null))
    }
}
