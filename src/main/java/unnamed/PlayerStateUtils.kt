package unnamed

/**
 * Written (in no first-commit file): the owner of the player-state tests isStreamFailed and isRestartRequired, which
 * PlayerStateChecker (their function references, bodies inlined there) names, and of isResumable (PlayerNetworkStatusCollector).
 */
object PlayerStateUtils {
    /** A paused player can play on where it stopped ([Player.resume]). */
    @JvmStatic
    fun isResumable(state: PlayerStateInfo): Boolean = state.state == PlayerState.PAUSED
}
