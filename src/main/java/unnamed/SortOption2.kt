/*
 * Sort modes that Jackson serializes under lowercase names, plus a mapping from the nullable
 * SortOption0.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class SortOption2 {
    /**
     * Unknown JSON names fall back to UNSORTED when Jackson's read-unknown-as-default feature is
     * enabled.
     */
    @JsonEnumDefaultValue
    @JsonProperty("unsorted")
    UNSORTED,

    @JsonProperty("id")
    ID,

    @JsonProperty("name")
    NAME,

    @JsonProperty("number")
    NUMBER,

    @JsonProperty("favorites")
    FAV,

    @JsonProperty("position")
    POSITION,

    @JsonProperty("date")
    DATE;

    companion object {
        fun of(
            sort: SortOption0?
        ) = when (sort) {
            SortOption0.SORT_BY_NUMBER -> NUMBER
            SortOption0.SORT_BY_FAVORITE -> FAV
            SortOption0.SORT_BY_ID -> ID
            SortOption0.SORT_BY_NAME -> NAME
            null -> UNSORTED
        }
    }
}
