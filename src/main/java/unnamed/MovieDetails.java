package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A movie's TMDB details (movie/{id}); credits is there when it was appended to the response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MovieDetails implements Source {
    public final long id;
    public final String title;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final String releaseDate;
    public final Integer runtime;
    public final double voteAverage;
    public final List<GenreList.Genre> genres;
    public final Credits credits;
    public final Videos videos;

    @JsonCreator
    public MovieDetails(@JsonProperty("id") long id, @JsonProperty("title") String title, @JsonProperty("overview") String overview,
                        @JsonProperty("poster_path") String posterPath, @JsonProperty("backdrop_path") String backdropPath,
                        @JsonProperty("release_date") String releaseDate, @JsonProperty("runtime") Integer runtime,
                        @JsonProperty("vote_average") double voteAverage, @JsonProperty("genres") List<GenreList.Genre> genres,
                        @JsonProperty("credits") Credits credits,
                        @JsonProperty("videos") Videos videos) {
        this.id = id;
        this.title = title;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.voteAverage = voteAverage;
        this.genres = genres;
        this.credits = credits;
        this.videos = videos;
    }

    @Override
    public Credits getCredits() {
        return credits;
    }

    @Override
    public Videos getVideos() {
        return videos;
    }

    /** The movie as the VOD screens keep TMDB's details (a search result: DownloadMappingFunction); paths stay relative. */
    public PagedItem fetchDetails(ProviderHolder provider) {
        return new PagedItem(id, title, null, overview, posterPath, backdropPath, releaseDate, null, voteAverage);
    }
}
