/*
 * A page of person results created by Jackson. page, total_results and total_pages are accepted
 * from the JSON but dropped. Only results is kept, and it must not be null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class PagedResults {
    public final List results;

    @JsonCreator
    public PagedResults(@JsonProperty("page") int i, @JsonProperty("results") List<PersonDto> list, @JsonProperty("total_results") int i2, @JsonProperty("total_pages") int i3) {
        Intrinsics2.checkNotNullParameter(list, "results");
        this.results = list;
    }
}
