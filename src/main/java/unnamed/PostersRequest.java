/*
 * Jackson builds it from a JSON "posters" list, which the constructor ignores and never stores.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class PostersRequest {
    @JsonCreator
    public PostersRequest(@JsonProperty("posters") List<ImageMetadata> posters) {
    }
}
