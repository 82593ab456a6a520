package unnamed

/** A channel's programmes for a grid window could not be loaded; the row stays in its loading state. */
class EpgLoadException(message: String?, cause: Throwable? = null) : Exception(message, cause)
