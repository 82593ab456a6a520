/*
 * Function0 that returns the same PagingSource instance, given at construction, on every invoke.
 */
package unnamed;

import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
   final PagingSource factory;
   
   public FactoryProvider(final PagingSource factory) {
      super(0);
      this.factory = factory;
   }
   
   @Override
   public final Object invoke() {
      return this.factory;
   }
}
