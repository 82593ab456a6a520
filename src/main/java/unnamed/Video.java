package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One of a title's TMDB videos: the site that hosts it ("YouTube", ...), its id there (TMDB's key) and its
 * quality (TMDB's size, the picture's lines: the trailer button plays the best).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Video {
    public final String site;
    public final String id;
    public final Quality quality;

    @JsonCreator
    public Video(@JsonProperty("site") String site, @JsonProperty("key") String id, @JsonProperty("size") int size) {
        this.site = site;
        this.id = id;
        this.quality = new Quality(size);
    }

    /** A video's quality: the more lines, the better. */
    public static final class Quality {
        private final int lines;

        public Quality(int lines) {
            this.lines = lines;
        }

        public int score() {
            return lines;
        }
    }
}
