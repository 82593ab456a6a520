/*
 * Jackson creates this from a JSON object through the annotated constructor, mapping id, name,
 * poster_path and backdrop_path; name is passed to Intrinsics2.checkParameter.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class MovieSummary {

	@JsonCreator
	public MovieSummary(
		@JsonProperty("id") final int id,
		@JsonProperty("name") final String name,
		@JsonProperty("poster_path") final String poster,
		@JsonProperty("backdrop_path") final String backdrop
	) {
		Intrinsics2.checkParameter(name, "name");
	}
}
