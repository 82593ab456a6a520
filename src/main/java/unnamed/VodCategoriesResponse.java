/*
 * Immutable Jackson response for VOD categories, read from the "js" and "text" JSON properties.
 * Its equals, hashCode and toString are built from both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class VodCategoriesResponse {
    public final List categories;
    public final String text;

    @JsonCreator
    public VodCategoriesResponse(@JsonProperty("js") List<VodCategory> categories, @JsonProperty("text") String text) {
        // categories is checked for null here, while text may be null.
        Intrinsics2.checkNotNullParameter(categories, "categories");
        this.categories = categories;
        this.text = text;
    }

    /**
     * Builds a fresh instance from the arguments only; the current fields are not used as
     * defaults.
     */
    public final VodCategoriesResponse copy(@JsonProperty("js") List<VodCategory> categories, @JsonProperty("text") String text) {
        Intrinsics2.checkNotNullParameter(categories, "categories");
        return new VodCategoriesResponse(categories, text);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodCategoriesResponse)) {
            return false;
        }
        VodCategoriesResponse vodCategoriesResponse = (VodCategoriesResponse) o;
        return Intrinsics2.areEqual(this.categories, vodCategoriesResponse.categories) && Intrinsics2.areEqual(this.text, vodCategoriesResponse.text);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 times the list hash plus the text hash, with 0 for a null text; for
        // example, a list hash of 2 with a null text gives 62. This agrees with equals, which
        // compares the same two fields.
        int hash = this.categories.hashCode() * 31;
        String str = this.text;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "VodCategoriesResponse(categories=" + this.categories + ", text=" + this.text + ")";
    }
}
