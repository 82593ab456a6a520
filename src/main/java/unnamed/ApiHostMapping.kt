package unnamed

/** A server host bound to one API (ApiManager's hostApiMappings). The host is lost in the first commit, so none matches. */
class ApiHostMapping(@JvmField val api: ResourceKey, @JvmField val host: String? = null)
