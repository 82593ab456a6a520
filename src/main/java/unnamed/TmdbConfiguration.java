package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * TMDB's configuration (GET configuration): where images are served, which image URLs are built
 * from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class TmdbConfiguration {
    public final Images images;

    @JsonCreator
    public TmdbConfiguration(@JsonProperty("images") Images images) {
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
    }

    /** The images part: base URLs and the sizes offered. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Images {
        public final String baseUrl;
        public final String secureBaseUrl;

        @JsonCreator
        public Images(@JsonProperty("base_url") String baseUrl, @JsonProperty("secure_base_url") String secureBaseUrl) {
            this.baseUrl = baseUrl;
            this.secureBaseUrl = secureBaseUrl;
        }
    }
}
