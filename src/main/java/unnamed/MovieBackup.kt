package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** A movie or series of a server that is in user categories, as the backup file holds it. */
data class MovieBackup(
    @JsonProperty("portalMovieId") val portalMovieId: String,
    @JsonProperty("movieId") val movieId: String,
    @JsonProperty("type") val type: ContentType4,
    @JsonProperty("categoryId") val categoryId: String,
    @JsonProperty("movieType") val movieType: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("pictureUrl") val pictureUrl: String?,
    @JsonProperty("categories") val categories: List<CategoryRef>,
)
