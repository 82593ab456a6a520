/*
 * A ValueHolder that always holds null, so getValue returns null and toString returns the string
 * "null".
 */
package unnamed;

import java.io.Serializable;

public final class EmptyValue implements ValueHolder, Serializable {
   private final Object value = null;

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.getValue());
   }
}
