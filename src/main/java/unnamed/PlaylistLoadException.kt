package unnamed

import java.io.IOException

/** An M3U playlist that cannot be read: not reachable, or not a playlist. */
class PlaylistLoadException(message: String, cause: Throwable? = null) : IOException(message, cause)
