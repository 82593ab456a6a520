package unnamed

/** The state of a stream source that cannot be played (the player stops early). */
class SourceUnavailable(@JvmField val reason: String?)
