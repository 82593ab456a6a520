/*
 * Holds a category id and name read from JSON through a Jackson creator constructor. The id must
 * be non-null, and a missing name is stored as an empty string, so categoryName is never null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class CategoryInfo2 {

    public final String categoryId;
    public final String categoryName;

    @JsonCreator
    public CategoryInfo2(
        @JsonProperty(value = "category_id") String categoryId,
        @JsonProperty(value = "category_name") String categoryName,
        @JsonProperty(value = "parent_id") int id
    ) {
        Intrinsics2.checkNotNullParameter(categoryId, "categoryId");
        this.categoryId = categoryId;
        this.categoryName = categoryName == null ? "" : categoryName;

    }
}
