package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One result of a TMDB movie or series search. Movies carry title and release_date, series name
 * and first_air_date; title and date hold whichever came.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PagedItem implements SearchItem, java.io.Serializable {
    public final long id;
    public final String title;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final String date;
    public final double voteAverage;

    @JsonCreator
    public PagedItem(@JsonProperty("id") long id, @JsonProperty("title") String title, @JsonProperty("name") String name,
                     @JsonProperty("overview") String overview, @JsonProperty("poster_path") String posterPath,
                     @JsonProperty("backdrop_path") String backdropPath, @JsonProperty("release_date") String releaseDate,
                     @JsonProperty("first_air_date") String firstAirDate, @JsonProperty("vote_average") double voteAverage) {
        this.id = id;
        this.title = title != null ? title : name;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.date = releaseDate != null ? releaseDate : firstAirDate;
        this.voteAverage = voteAverage;
    }

    /** The details line of the info screen: TMDB's overview. */
    public String getDetailString() {
        return overview;
    }

    /** A search result carries no title art. */
    public String getMovieNameImage() {
        return null;
    }
}
