package unnamed;

import java.util.List;

/** A list given as one page (DelegatingHandler kind 11): its size, the total, and the items. */
public final class ListPage {
    public final int size;
    public final int total;
    public final List<Object> items;

    public ListPage(int size, int total, List<Object> items) {
        this.size = size;
        this.total = total;
        this.items = items;
    }
}
