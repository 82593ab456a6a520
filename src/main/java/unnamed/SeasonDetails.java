package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One season of a series on TMDB (tv/{id}/season/{n}) with its episodes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SeasonDetails {
    public final long id;
    public final String name;
    public final int seasonNumber;
    public final String overview;
    public final String airDate;
    public final String posterPath;
    public final List<Episode4> episodes;

    @JsonCreator
    public SeasonDetails(@JsonProperty("id") long id, @JsonProperty("name") String name, @JsonProperty("season_number") int seasonNumber,
                         @JsonProperty("overview") String overview, @JsonProperty("air_date") String airDate,
                         @JsonProperty("poster_path") String posterPath, @JsonProperty("episodes") List<Episode4> episodes) {
        this.id = id;
        this.name = name;
        this.seasonNumber = seasonNumber;
        this.overview = overview;
        this.airDate = airDate;
        this.posterPath = posterPath;
        this.episodes = episodes;
    }
}
