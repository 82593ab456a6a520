package unnamed

/** A playlist's content that could not be had (its ContentLoadException), as a season's episodes report it. */
class ContentUnavailableException(cause: Throwable) : Exception(cause.message, cause)
