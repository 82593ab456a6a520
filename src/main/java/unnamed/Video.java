package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** One of a title's TMDB videos: the site that hosts it ("YouTube", ...). */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Video {
    public final String site;

    @JsonCreator
    public Video(@JsonProperty("site") String site) {
        this.site = site;
    }
}
