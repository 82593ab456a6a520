package unnamed

/**
 * What the player's state subject emits: the [state], who or what moved the player there ([reason])
 * and the [error] it stopped with (NO_ERROR otherwise). PlayerManager names it PlayerState.
 */
data class PlayerStateInfo(val state: PlayerState, val reason: PlayerSource, val error: PlayerError)
