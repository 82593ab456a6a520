package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One season of a series as a streaming line lists it (get_series_info "seasons"), with the
 * series fields SeasonMapper copies onto it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Season {
    public final String id;
    public final String air_date;
    public final int episode_count;
    public final String name;
    public final String seriesName;
    public final String overview;
    public final int number;
    public final String poster;
    public final String cover;
    public final String cover_big;
    public final String backdrop;
    public final String rating;
    public final int vote_count;
    public final String genre;
    public final String plot;
    public final String cast;
    public final String director;
    public final String release_date;
    public final String youtube_trailer;
    public final String series_id;
    public final String category_id;
    public final String added;

    @JsonCreator
    public Season(@JsonProperty("id") String id, @JsonProperty("air_date") String air_date, @JsonProperty("episode_count") int episode_count, @JsonProperty("name") String name, @JsonProperty("series_name") String seriesName, @JsonProperty("overview") String overview, @JsonProperty("season_number") int number, @JsonProperty("poster") String poster, @JsonProperty("cover") String cover, @JsonProperty("cover_big") String cover_big, @JsonProperty("backdrop") String backdrop, @JsonProperty("rating") String rating, @JsonProperty("vote_count") int vote_count, @JsonProperty("genre") String genre, @JsonProperty("plot") String plot, @JsonProperty("cast") String cast, @JsonProperty("director") String director, @JsonProperty("release_date") String release_date, @JsonProperty("youtube_trailer") String youtube_trailer, @JsonProperty("series_id") String series_id, @JsonProperty("category_id") String category_id, @JsonProperty("added") String added) {
        this.id = id;
        this.air_date = air_date;
        this.episode_count = episode_count;
        this.name = name;
        this.seriesName = seriesName;
        this.overview = overview;
        this.number = number;
        this.poster = poster;
        this.cover = cover;
        this.cover_big = cover_big;
        this.backdrop = backdrop;
        this.rating = rating;
        this.vote_count = vote_count;
        this.genre = genre;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.release_date = release_date;
        this.youtube_trailer = youtube_trailer;
        this.series_id = series_id;
        this.category_id = category_id;
        this.added = added;
    }

    public Season copy(String id, String air_date, int episode_count, String name, String seriesName, String overview, int number, String poster, String cover, String cover_big, String backdrop, String rating, int vote_count, String genre, String plot, String cast, String director, String release_date, String youtube_trailer, String series_id, String category_id, String added) {
        return new Season(id, air_date, episode_count, name, seriesName, overview, number, poster, cover, cover_big, backdrop, rating, vote_count, genre, plot, cast, director, release_date, youtube_trailer, series_id, category_id, added);
    }

    /** Key of this season within its series: series id and season number, e.g. "12:3". */
    public String getSeasonKey() {
        return series_id + ":" + number;
    }
}
