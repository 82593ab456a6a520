package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

/** A portal's answer of a series' seasons (DownloadMappingFunction's other kind): its page under "js". */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class SeasonsResponse {
    public final Page data;

    @JsonCreator
    public SeasonsResponse(@JsonProperty("js") Page data) {
        this.data = data;
    }

    /** The page: the series' season count, the page size and the seasons. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Page {
        public final int totalItems;
        public final int maxPages;
        public final List<Season> items;

        @JsonCreator
        public Page(@JsonProperty("total_items") int totalItems, @JsonProperty("max_page_items") int maxPages,
                    @JsonProperty("data") List<Season> items) {
            this.totalItems = totalItems;
            this.maxPages = maxPages;
            this.items = items == null ? Collections.emptyList() : items;
        }
    }

    /** One season with the fields DownloadMappingFunction reads. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static final class Season {
        public final boolean isSeason;
        public final String id;
        public final LocalDateTime dateAdd;
        public final LocalDateTime dateModify;
        public final String name;
        public final String seasonName;
        public final int seasonNumber;
        public final String seasonOriginalName;
        public final List<Object> seasonSeries;

        @JsonCreator
        public Season(@JsonProperty("is_season") boolean isSeason, @JsonProperty("id") String id,
                      @JsonProperty("date_add") LocalDateTime dateAdd, @JsonProperty("date_modify") LocalDateTime dateModify,
                      @JsonProperty("name") String name, @JsonProperty("season_name") String seasonName,
                      @JsonProperty("season_number") int seasonNumber, @JsonProperty("season_original_name") String seasonOriginalName,
                      @JsonProperty("series") List<Object> seasonSeries) {
            this.isSeason = isSeason;
            this.id = id;
            this.dateAdd = dateAdd;
            this.dateModify = dateModify;
            this.name = name;
            this.seasonName = seasonName;
            this.seasonNumber = seasonNumber;
            this.seasonOriginalName = seasonOriginalName;
            this.seasonSeries = seasonSeries == null ? Collections.emptyList() : seasonSeries;
        }
    }
}
