/*
 * Supplies a new empty ArrayList on every get call. Both switch branches build the same list, so
 * the kind value does not change the result.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

public final class ArrayListSupplier2 implements Supplier {
   
   public final int kind;
   
   public ArrayListSupplier2(int kind) {
      this.kind = kind;
   }
   
   @Override
   public final Object get() {
      switch (kind) {
         case 0:
            return new ArrayList();
         default:
            return new ArrayList();
      }
   }
}
