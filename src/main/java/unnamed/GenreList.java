package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * TMDB's movie or series genres (genre/movie/list, genre/tv/list).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class GenreList {
    public final List<Genre> genres;

    @JsonCreator
    public GenreList(@JsonProperty("genres") List<Genre> genres) {
        Intrinsics.checkNotNullParameter(genres, "genres");
        this.genres = genres;
    }

    /** One genre: its TMDB id and name. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Genre {
        public final int id;
        public final String name;

        @JsonCreator
        public Genre(@JsonProperty("id") int id, @JsonProperty("name") String name) {
            this.id = id;
            this.name = name;
        }
    }
}
