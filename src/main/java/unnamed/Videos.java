package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** A title's TMDB videos (appended as "videos"). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Videos {
    public final List<Video> results;

    @JsonCreator
    public Videos(@JsonProperty("results") List<Video> results) {
        this.results = results;
    }
}
