package unnamed

/** The reason of a player state change ([PlayerSource]) under the name BasePlayer gives it. */
typealias StateReason = PlayerSource
