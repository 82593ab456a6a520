package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry of a portal page's "data" list (PageData2): its id, which PageMapper keys the page's items by.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class PageItem {
    private final int id;

    @JsonCreator
    public PageItem(@JsonProperty("id") int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
