package unnamed

import java.io.Serializable

/**
 * A stored movie together with the details loaded for it (null until they are loaded), as the VOD
 * screens pass it around.
 */
class MovieDataWrapper(val movie: DbMovie, val details: Any?) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
