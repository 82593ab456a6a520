package unnamed

/** A connection's configuration that cannot be imported (a field missing, an unknown server type). */
class PortalConfigException(message: String) : Exception(message)
