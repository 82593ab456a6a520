package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/** One page of the portal's channel list: the total, the page size, which page, and its channels. */
public final class ChannelsPage {
    public final int totalItems;
    public final int maxPageItems;
    public final int selectedItem;
    public final int curPage;
    public final List<StalkerChannel> items;

    @JsonCreator
    public ChannelsPage(
            @JsonProperty("total_items") int totalItems,
            @JsonProperty("max_page_items") int maxPageItems,
            @JsonProperty("selected_item") int selectedItem,
            @JsonProperty("cur_page") int curPage,
            @JsonProperty("data") List<StalkerChannel> items) {
        this.totalItems = totalItems;
        this.maxPageItems = maxPageItems;
        this.selectedItem = selectedItem;
        this.curPage = curPage;
        this.items = items == null ? Collections.emptyList() : items;
    }
}
