/*
 * Supplier that returns a new ArrayList on every get call, presized to the capacity given at
 * construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements pca, Serializable {
   private final int expectedValuesPerKey;

   public ArrayListSupplier(int expectedValuesPerKey) {
      lt0.l(expectedValuesPerKey, "expectedValuesPerKey");
      this.expectedValuesPerKey = expectedValuesPerKey;
   }

   @Override
   public final Object get() {
      // Each call builds a separate list, so callers never share one.
      return new ArrayList(this.expectedValuesPerKey);
   }
}
