package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant
import java.time.LocalDate

/**
 * One series of a streaming line's series list (get_series). genres holds the category ids the
 * series is filed under (category_ids, else its single category_id).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TvSeries @JsonCreator constructor(
    @JsonProperty("series_id") val seriesId: Long,
    @JsonProperty("num") val seriesNumber: Int,
    @JsonProperty("name") val title: String?,
    @JsonProperty("plot") val plot: String?,
    @JsonProperty("cover") val cover: String?,
    @JsonProperty("category_id") categoryId: String?,
    @JsonProperty("category_ids") categoryIds: List<String>?,
    @JsonProperty("releaseDate") private val release: String?,
    @JsonProperty("last_modified") lastModified: String?,
    @JsonProperty("youtube_trailer") val trailer: String?
) {
    val genres: List<String> = categoryIds ?: listOfNotNull(categoryId)
    val updatedAt: Instant? = VodStream.epochSeconds(lastModified)

    /** The release date (yyyy-MM-dd), or null when missing or unreadable. */
    fun releaseDate(): LocalDate? = release?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
}
