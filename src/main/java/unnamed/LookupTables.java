/*
 * Holds final references to two lookup maps passed in at construction, one keyed by enum and one
 * by name.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class LookupTables {
   public LookupTables(EnumMap byEnum, HashMap map, HashMap byName) {
      super();
      this.byEnum = byEnum;
      this.byName = byName;
   }

   public final Map byEnum;
   public final Map byName;
}
