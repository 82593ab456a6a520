package unnamed

/** The session of a connection API ([BaseApiManager.getSessionManager]); playback takes it. */
class ApiConfig(@JvmField val manager: BaseApiManager)
