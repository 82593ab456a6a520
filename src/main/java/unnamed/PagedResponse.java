/*
 * Jackson builds this paged response through its annotated constructor; only the results list is
 * stored.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Paged response payload; only the results are kept.
 */
public final class PagedResponse {

    public final List results;

    /**
     * The page, total_results and total_pages values are accepted for mapping and then dropped;
     * results goes through a not-null check.
     */
    @JsonCreator()
    public PagedResponse(
            @JsonProperty("page") int page,
            @JsonProperty("results") List<PagedItem> results,
            @JsonProperty("total_results") int totalResults,
            @JsonProperty("total_pages") int totalPages
    ) {
        Intrinsics2.checkNotNullParameter(results, "results");
        this.results = results;
    }
}
