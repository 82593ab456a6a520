package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A VOD or series category: as a streaming line lists it (get_vod_categories: category_id and
 * category_name), and as the app keeps it, with its position in the list and whether it holds
 * adult content.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VodCategory @JsonCreator constructor(
    @JsonProperty("index_id") val indexId: String?,
    @JsonProperty("category_id") val id: String,
    @JsonProperty("category_name") val name: String?,
    @JsonProperty("order") val order: Int,
    @JsonProperty("adult") val adult: Boolean
)
