package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

/** One category of a server in the backup file. */
data class CategoryBackup(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("customName") val customName: String?,
    @JsonProperty("type") val type: ContentType4,
    @JsonProperty("createdBy") val createdBy: CreatedBy,
    @JsonProperty("hidden") val hidden: Boolean,
    @JsonProperty("locked") val locked: Boolean,
    @JsonProperty("position") val position: Int?,
    @JsonProperty("sortBy") val sortBy: SortOption2?,
    @JsonProperty("sortAsc") val sortAsc: Boolean?,
)
