package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of an episode's info list from a streaming line (get_series_info): picture, plot,
 * duration and rating of the episode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class EpisodeInfoItem {
    public final String movieImage;
    public final String plot;
    public final int durationSecs;
    public final String rating;

    @JsonCreator
    public EpisodeInfoItem(@JsonProperty("movie_image") String movieImage, @JsonProperty("plot") String plot,
                           @JsonProperty("duration_secs") int durationSecs, @JsonProperty("rating") String rating) {
        this.movieImage = movieImage;
        this.plot = plot;
        this.durationSecs = durationSecs;
        this.rating = rating;
    }
}
