package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** A backed-up channel's or movie's link to one of the portal's user categories, by the category's own id. */
data class CategoryRef(
    @JsonProperty("categoryId") val categoryId: String,
    @JsonProperty("position") val position: Int?,
)
