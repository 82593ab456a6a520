package unnamed

import java.io.Serializable

/**
 * A stored movie together with the details loaded for it (null until they are loaded), as the VOD
 * screens pass it around.
 */
class MovieDataWrapper(val movie: DbMovie, val details: Any?) : Serializable {
    /** The content type of the movie's category (2 VOD, 3 series), as the info screen's header reads it. */
    fun getCategoryType(): Int = movie.categoryType

    companion object {
        private const val serialVersionUID = 1L
    }
}
