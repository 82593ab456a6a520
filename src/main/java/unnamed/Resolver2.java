/*
 * Resolves a path and JsonNode against a vh5 and g9b into an fi5; onKey defaults to doing nothing.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

public interface Resolver2 {
   fi5 resolve(String path, JsonNode node, vh5 schema, g9b context);

   default void onKey(String key) {
   }

   String getValue();
}
