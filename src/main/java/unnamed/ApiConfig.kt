package unnamed

/**
 * A connection API's server configuration ([BaseApiManager.getSessionManager]); playback takes it. A class over the
 * manager until PortalConfigResolver, which picks the server's ApiConfigImpl, comes in (README, ApiManager).
 */
class ApiConfig(@JvmField val manager: BaseApiManager)
