package unnamed

/**
 * The user and password a connection's resolver signs the server URL with (the connection row's
 * login and password; ApiManager builds it as ResolverParams, the live TV worker as ChannelMetadata).
 */
data class SourceCredentials(@JvmField val login: String?, @JvmField val password: String?)
