/*
 * Jackson creator target for a search response: the results list must be non-null and is kept,
 * while the id property is read but discarded.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class SearchResponse2 {
	public final List results;

	@JsonCreator
	public SearchResponse2(@JsonProperty("id") int id, @JsonProperty("results") List<SearchItem> list) {
		Intrinsics2.checkNotNullParameter(list, "list");
		this.results = list;
	}
}
