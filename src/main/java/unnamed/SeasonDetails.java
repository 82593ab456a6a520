package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDate;
import java.util.List;

/**
 * One season as TMDB describes it (SeriesService.season, "tv/{id}/season/{n}") with its episodes;
 * the season list (SeasonListUpdater) builds it again with the poster resolved to a URL and the
 * series' genres.
 */
public final class SeasonDetails {
    public final long id;
    public final String name;
    public final int seasonNumber;
    public final String overview;
    public final LocalDate airDate;
    public final String posterUrl;
    public final List genres;
    public final List episodes;

    @JsonCreator
    public SeasonDetails(@JsonProperty("id") long id, @JsonProperty("name") String name,
            @JsonProperty("season_number") int seasonNumber, @JsonProperty("overview") String overview,
            @JsonProperty("air_date") LocalDate airDate, @JsonProperty("poster_path") String posterUrl,
            @JsonProperty("genres") List genres, @JsonProperty("episodes") List<EpisodeDto> episodes) {
        this.id = id;
        this.name = name;
        this.seasonNumber = seasonNumber;
        this.overview = overview;
        this.airDate = airDate;
        this.posterUrl = posterUrl;
        this.genres = genres;
        this.episodes = episodes;
    }
}
