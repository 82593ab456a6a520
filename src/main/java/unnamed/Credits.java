/*
 * Jackson-built holder for a credits payload that keeps only the cast list; id and crew are read
 * from JSON, and crew must be non-null, but neither is stored.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Credits {
    public final List<CastMember> cast;

    @JsonCreator
    public Credits(@JsonProperty(value = "id") int id, @JsonProperty(value = "cast") List<CastMember> cast,
                   @JsonProperty(value = "crew") List<Object> crew) {
        Intrinsics.checkNotNullParameter(cast, "cast");
        Intrinsics.checkNotNullParameter(crew, "crew");
        this.cast = cast;
    }
}
