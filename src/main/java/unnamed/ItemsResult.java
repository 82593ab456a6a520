package unnamed;

import java.util.List;

/** A response body whose items MultiFunction kinds 3 and 4 emit one by one. */
public final class ItemsResult {
    public final List items;

    public ItemsResult(List items) {
        this.items = items;
    }
}
