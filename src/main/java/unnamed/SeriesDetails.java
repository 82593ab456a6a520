package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A series' TMDB details (tv/{id}); credits is there when it was appended to the response. Its seasons are TMDB's
 * season summaries (no episodes), which the season list matches by number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SeriesDetails implements Source {
    public final long id;
    public final String title;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final String firstAirDate;
    public final int numberOfSeasons;
    public final double voteAverage;
    public final List<GenreList.Genre> genres;
    public final Credits credits;
    public final Videos videos;
    public final List<SeasonDetails> seasons;

    @JsonCreator
    public SeriesDetails(@JsonProperty("id") long id, @JsonProperty("name") String title, @JsonProperty("overview") String overview,
                         @JsonProperty("poster_path") String posterPath, @JsonProperty("backdrop_path") String backdropPath,
                         @JsonProperty("first_air_date") String firstAirDate, @JsonProperty("number_of_seasons") int numberOfSeasons,
                         @JsonProperty("vote_average") double voteAverage, @JsonProperty("genres") List<GenreList.Genre> genres,
                         @JsonProperty("credits") Credits credits,
                         @JsonProperty("videos") Videos videos, @JsonProperty("seasons") List<SeasonDetails> seasons) {
        this.id = id;
        this.title = title;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.firstAirDate = firstAirDate;
        this.numberOfSeasons = numberOfSeasons;
        this.voteAverage = voteAverage;
        this.genres = genres;
        this.credits = credits;
        this.videos = videos;
        this.seasons = seasons;
    }

    /** The series' genre names (none when TMDB gave none). */
    public ArrayList<String> genres() {
        ArrayList<String> names = new ArrayList<>();
        if (genres != null) {
            for (GenreList.Genre genre : genres) {
                names.add(genre.name);
            }
        }
        return names;
    }

    @Override
    public Credits getCredits() {
        return credits;
    }

    @Override
    public Videos getVideos() {
        return videos;
    }
}
