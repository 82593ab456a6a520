package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.List;

/** The portal's answer to series/get_ordered_list: one page of series, seasons or episodes, each as sent. */
public final class SeriesResponse {
    public final Page page;

    @JsonCreator
    public SeriesResponse(@JsonProperty("js") Page page) {
        this.page = page;
    }

    public static final class Page {
        public final int totalItems;
        public final int maxPageItems;
        public final List<JsonNode> items;

        @JsonCreator
        public Page(@JsonProperty("total_items") int totalItems, @JsonProperty("max_page_items") int maxPageItems,
                @JsonProperty("data") List<JsonNode> items) {
            this.totalItems = totalItems;
            this.maxPageItems = maxPageItems;
            this.items = items == null ? Collections.emptyList() : items;
        }
    }
}
