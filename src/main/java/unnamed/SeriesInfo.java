package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The info part of a streaming line's get_series_info answer: the series' title and pictures.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SeriesInfo {
    public final String title;
    public final String cover;
    public final String plot;

    @JsonCreator
    public SeriesInfo(@JsonProperty("name") String title, @JsonProperty("cover") String cover, @JsonProperty("plot") String plot) {
        this.title = title;
        this.cover = cover;
        this.plot = plot;
    }
}
