/*
 * Base for a named list of items with an enabled flag; the constructor keeps only a read-only view
 * of the given list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class AbstractNamedList implements Named {
   public final String name;
   public final List items;
   public final boolean enabled;

   public AbstractNamedList(String name, List items, boolean enabled) {
      this.name = name;
      this.items = Collections.unmodifiableList(items);
      this.enabled = enabled;
   }
}
