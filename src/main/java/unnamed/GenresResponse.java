package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

/** The portal's answer to itv/get_genres: the live TV categories, "*" (All) first as the portal sends it. */
public final class GenresResponse {
    public final List<Genre> genres;

    @JsonCreator
    public GenresResponse(@JsonProperty("js") List<Genre> genres) {
        this.genres = genres == null ? Collections.emptyList() : genres;
    }

    /** One category: its id (sent back as genre), title, alias and whether it is censored (adult). */
    public static final class Genre {
        public final String id;
        public final String title;
        public final String alias;
        public final boolean censored;

        @JsonCreator
        public Genre(@JsonProperty("id") String id, @JsonProperty("title") String title,
                @JsonProperty("alias") String alias,
                @JsonProperty("censored") @JsonDeserialize(using = LenientBooleanDeserializer.class) boolean censored) {
            this.id = id;
            this.title = title == null ? "" : title;
            this.alias = alias;
            this.censored = censored;
        }
    }
}
