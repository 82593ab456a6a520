package unnamed

/** A change of the engine that plays a stream type; [persist] saves the choice for the type. */
class PlayerChange(@JvmField val playerId: PlayerId, @JvmField val streamType: StreamType, @JvmField val persist: Boolean)
