package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant
import java.time.LocalDate

/**
 * One movie of a streaming line's VOD list (get_vod_streams). Times come as epoch seconds and
 * the release date as yyyy-MM-dd; a missing or unreadable value is null. A movie with no category
 * list takes its single category_id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class VodStream @JsonCreator constructor(
    @JsonProperty("stream_id") val streamId: Long,
    @JsonProperty("num") val number: Int,
    @JsonProperty("name") val name: String?,
    @JsonProperty("stream_icon") val icon: String?,
    @JsonProperty("category_id") categoryId: String?,
    @JsonProperty("category_ids") categoryIds: List<String>?,
    @JsonProperty("added") added: String?,
    @JsonProperty("last_modified") lastModified: String?,
    @JsonProperty("releaseDate") releaseDate: String?,
    @JsonProperty("container_extension") val containerExtension: String?,
    @JsonProperty("is_adult") isAdult: String?
) {
    val categoryIds: List<String> = categoryIds ?: listOfNotNull(categoryId)
    val addedAt: Instant? = epochSeconds(added)
    val updatedAt: Instant? = epochSeconds(lastModified)
    val releaseDate: LocalDate? = releaseDate?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
    val isAdult: Boolean = isAdult == "1" || isAdult.equals("true", ignoreCase = true)

    companion object {
        @JvmStatic
        fun epochSeconds(value: String?): Instant? = value?.trim()?.toLongOrNull()?.let { Instant.ofEpochSecond(it) }
    }
}
