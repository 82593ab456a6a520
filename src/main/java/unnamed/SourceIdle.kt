package unnamed

/** The state of a stream source that can be played (and of the player's event bus while nothing happens). */
object SourceIdle
