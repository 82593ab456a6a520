/*
 * Search result page built by Jackson that keeps only the results list. The page and total fields
 * are accepted from JSON but not stored, and a null results list is rejected.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class SearchResponse {

   public final List<SearchItem> results;

   @JsonCreator
   public SearchResponse(@JsonProperty("page") int page, @JsonProperty("results") List<SearchItem> results,
        @JsonProperty("total_results") int totalResults, @JsonProperty("total_pages") int totalPages) {
      Intrinsics2.checkParameter(results, "results");
      this.results = results;
   }
}
