package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.List;

/** One page of a MAC portal's movies (MoviesResponse.data): the movies, each the portal's JSON, and the totals. */
public final class MoviesPage {
    public final int totalItems;
    public final int maxPageItems;
    public final List<JsonNode> items;

    public MoviesPage(int totalItems, int maxPageItems, List<JsonNode> items) {
        this.totalItems = totalItems;
        this.maxPageItems = maxPageItems;
        this.items = items;
    }
}
