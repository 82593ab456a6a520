package unnamed

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.time.LocalDateTime

/**
 * A streaming line's EPG answer (player_api.php get_simple_data_table / get_short_epg): the
 * listings of one stream, with title and description Base64-encoded and the times in the server's
 * zone.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class EpgResponse2(
    @JsonProperty("epg_listings") val epgListings: List<Listing>?,
) {
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Listing(
        @JsonProperty("id") val id: String?,
        @JsonProperty("title") val title: String?,
        @JsonProperty("description") val description: String?,
        @JsonProperty("start") @JsonDeserialize(using = DateTimeDeserializer::class)
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") val start: LocalDateTime,
        @JsonProperty("end") @JsonDeserialize(using = DateTimeDeserializer::class)
        @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss") val end: LocalDateTime,
    )
}
