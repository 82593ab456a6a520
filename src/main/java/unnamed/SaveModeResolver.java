package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class SaveModeResolver {
   @JsonCreator
   @StaticCreator
   public final SaveMode forName(String name) {
      Intrinsics2.checkParameterNotNull(name, "name");
      return (SaveMode)CompatUtils.findEnumByName(SaveMode.values(), name);
   }
}
