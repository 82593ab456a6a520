package unnamed

import java.io.Serializable

/**
 * A movie's rating from one source: the rating as the source writes it (e.g. "7.9") and its count
 * of votes.
 */
data class Rating(val source: RatingSource, val rating: String?, val votes: String?) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
