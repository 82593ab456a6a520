package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** A channel of a server that is in user categories, as the backup file holds it. */
data class ChannelBackup(
    @JsonProperty("id") val id: String,
    @JsonProperty("categoryId") val categoryId: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("customName") val customName: String?,
    @JsonProperty("number") val number: Int,
    @JsonProperty("logo") val logo: String?,
    @JsonProperty("categories") val categories: List<CategoryRef>,
)
