package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One actor of a TMDB cast list: who, in which role, with the picture path.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class CastMember {
    public final long id;
    public final String name;
    public final String character;
    public final String profilePath;
    public final int order;
    /**
     * A person's role (their credits): the movie's title and original title, or a series' name and original name, which
     * SearchMapper searches.
     */
    public final String primaryName;
    public final String secondaryName;
    /** A credit's poster and kind (a person's combined credits: movie or tv). */
    public final String posterPath;
    public final VideoType mediaType;

    @JsonCreator
    public CastMember(@JsonProperty("id") long id, @JsonProperty("name") String name, @JsonProperty("character") String character,
                      @JsonProperty("profile_path") String profilePath, @JsonProperty("order") int order,
                      @JsonProperty("title") String primaryName, @JsonProperty("original_title") String secondaryName,
                      @JsonProperty("poster_path") String posterPath, @JsonProperty("media_type") VideoType mediaType,
                      @JsonProperty("original_name") String originalName) {
        this.id = id;
        this.name = name;
        this.character = character;
        this.profilePath = profilePath;
        this.order = order;
        // A series credit has a name and an original name where a movie credit has a title and an original title.
        this.primaryName = primaryName != null ? primaryName : originalName != null ? name : null;
        this.secondaryName = secondaryName != null ? secondaryName : originalName;
        this.posterPath = posterPath;
        this.mediaType = mediaType;
    }
}
