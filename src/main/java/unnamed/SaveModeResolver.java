/*
 * Lets Jackson map a JSON string to a SaveMode constant by name; a null name throws first.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import kotlin.jvm.JvmStatic;

public final class SaveModeResolver {
   @JsonCreator
   @JvmStatic
   public final SaveMode forName(String name) {
      Intrinsics2.checkParameterNotNull(name, "name");
      return (SaveMode)CompatUtils.INSTANCE.findEnumByName(SaveMode.values(), name);
   }
}
