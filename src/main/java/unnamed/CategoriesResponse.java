package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

/** The portal's answer to series/get_categories and get_genres_by_category_alias: the categories. */
public final class CategoriesResponse {
    public final List<Category> categories;

    @JsonCreator
    public CategoriesResponse(@JsonProperty("js") List<Category> categories) {
        this.categories = categories == null ? Collections.emptyList() : categories;
    }

    /** One category: id, title, alias and whether it is censored (adult). */
    public static final class Category {
        public final String id;
        public final String title;
        public final String alias;
        public final boolean censored;

        @JsonCreator
        public Category(@JsonProperty("id") String id, @JsonProperty("title") String title,
                @JsonProperty("alias") String alias,
                @JsonProperty("censored") @JsonDeserialize(using = LenientBooleanDeserializer.class) boolean censored) {
            this.id = id;
            this.title = title == null ? "" : title;
            this.alias = alias;
            this.censored = censored;
        }
    }
}
