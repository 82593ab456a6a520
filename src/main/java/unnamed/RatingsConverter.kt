package unnamed

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

/** The ratings column: a JSON array of {source, rating, votes}; no value is an empty set. */
object RatingsConverter {
    class Stored(var source: RatingSource? = null, var rating: String? = null, var votes: String? = null)

    private val mapper = ObjectMapper()
    private val type = object : TypeReference<List<Stored>>() {}

    @JvmStatic
    fun fromString(value: String?): Set<Rating> =
        if (value.isNullOrEmpty()) emptySet()
        else mapper.readValue(value, type).mapNotNull { s -> s.source?.let { Rating(it, s.rating, s.votes) } }.toSet()

    @JvmStatic
    fun toString(ratings: Set<Rating>?): String =
        mapper.writeValueAsString(ratings.orEmpty().map { Stored(it.source, it.rating, it.votes) })
}
