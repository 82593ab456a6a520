package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** One server (connection) in the backup file, with its categories and the items in its user categories. */
data class ServerEntry(
    @JsonProperty("name") val name: String?,
    @JsonProperty("api") val api: PortalType,
    @JsonProperty("url") val url: String?,
    @JsonProperty("mac") val mac: String?,
    @JsonProperty("serialNumber") val serialNumber: String?,
    @JsonProperty("deviceId1") val deviceId1: String?,
    @JsonProperty("deviceId2") val deviceId2: String?,
    @JsonProperty("login") val login: String?,
    @JsonProperty("password") val password: String?,
    @JsonProperty("xmlEpgUrl") val xmlEpgUrl: String?,
    @JsonProperty("favoriteCategories") val favoriteCategories: List<CategoryBackup>,
    @JsonProperty("categories") val categories: List<CategoryBackup>?,
    @JsonProperty("favoriteChannels") val favoriteChannels: List<ChannelBackup>,
    @JsonProperty("favoriteMovies") val favoriteMovies: List<MovieBackup>,
)
