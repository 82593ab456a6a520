package unnamed

/** What the player calls to get the stream URL again when it restarts a held stream (PlayerManager: a Function0). */
typealias StreamUrlSupplier = () -> Any?
