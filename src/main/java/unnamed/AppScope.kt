package unnamed

/** The reason of a player state change ([PlayerSource]) under the name the player's callers give it. */
typealias AppScope = PlayerSource
