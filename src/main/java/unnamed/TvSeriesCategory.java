/*
 * Jackson maps a series category through the annotated constructor, with a non-null categoryId, a
 * nullable categoryName and an int parentId. The copy, equals, hashCode and toString methods
 * follow value semantics over all three fields, so two instances with equal fields compare equal
 * and hash alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A series category.
 */
public final class TvSeriesCategory {

    public final String categoryId;
    public final String categoryName;
    public final int parentId;

    @JsonCreator()
    public TvSeriesCategory(@JsonProperty("category_id") String categoryId, @JsonProperty("category_name") String categoryName, @JsonProperty("parent_id") int parentId) {
        Intrinsics2.checkNotNullParameter(categoryId, "categoryId");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    /**
     * copy has no defaults: every field must be passed again, and categoryId goes through the same
     * not-null check.
     */
    public final TvSeriesCategory copy(@JsonProperty("category_id") String categoryId, @JsonProperty("category_name") String categoryName, @JsonProperty("parent_id") int parentId) {
        Intrinsics2.checkNotNullParameter(categoryId, "categoryId");
        return new TvSeriesCategory(categoryId, categoryName, parentId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof TvSeriesCategory)) {
                return false;
            } else {
                TvSeriesCategory tvSeriesCategory = (TvSeriesCategory) obj;
                // areEqual is used for both strings so that a null categoryName compares
                // correctly.
                if (!Intrinsics2.areEqual(this.categoryId, tvSeriesCategory.categoryId)) {
                    return false;
                } else if (Intrinsics2.areEqual(this.categoryName, tvSeriesCategory.categoryName) && this.parentId == tvSeriesCategory.parentId) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is (idHash*31 + nameHash)*31 + parentId, with 0 for a null name; categoryId "a"
        // (97), a null name and parentId 5 give (3007+0)*31+5 = 93222.
        int idHash = this.categoryId.hashCode() * 31;
        String name = this.categoryName;
        int result;
        if (name == null) {
            result = 0;
        } else {
            result = name.hashCode();
        }
        return Integer.hashCode(this.parentId) + (idHash + result) * 31;
    }

    @Override
    public final String toString() {
        // The output names categoryName as "_categoryName".
        return KeyStrings.appendInt(new StringBuilder("TvSeriesCategory(categoryId=").append(this.categoryId)
                .append(", _categoryName=").append(this.categoryName).append(", parentId="), this.parentId, ")");
    }
}
