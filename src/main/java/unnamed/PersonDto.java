/*
 * Jackson builds this from a JSON person record through the annotated creator constructor, mapping
 * snake_case keys such as original_name and profile_path onto parameters; id is the one value the
 * object exposes.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class PersonDto {
   @JsonCreator
   public PersonDto(
      @JsonProperty("id") int id,
      @JsonProperty("name") String name,
      @JsonProperty("original_name") String originalName,
      @JsonProperty("gender") Gender gender,
      @JsonProperty("adult") boolean adult,
      @JsonProperty("profile_path") String profilePath,
      @JsonProperty("known_for") List<Object> knownFor,
      @JsonProperty("known_for_department") String knownForDepartment,
      @JsonProperty("popularity") float popularity
   ) {
      super();
      // A null name, gender or knownFor makes construction throw before id is set.
      Intrinsics2.checkParameterNotNull(name, "name");
      Intrinsics2.checkParameterNotNull(gender, "gender");
      Intrinsics2.checkParameterNotNull(knownFor, "knownFor");
      this.id = id;
   }

   public final int id;
}
