package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a MAC portal's radio list (ResultMapper2 kinds 10 and 11): the totals the paging reads and the stations,
 * each the portal's JSON. IntEnumMap.RADIO_MAPPER makes it from the answer's "js".
 */
public final class RadioListResponse {
    public final int totalItems;
    public final int maxPageItems;
    public final List<JsonNode> items;

    public RadioListResponse(int totalItems, int maxPageItems, List<JsonNode> items) {
        this.totalItems = totalItems;
        this.maxPageItems = maxPageItems;
        this.items = items;
    }

    static RadioListResponse of(JsonNode js) {
        List<JsonNode> items = new ArrayList<>();
        js.path("data").forEach(items::add);
        return new RadioListResponse(js.path("total_items").asInt(), js.path("max_page_items").asInt(), items);
    }
}
