/*
 * Descriptor whose qj6 value comes from a computation wrapped in mx5 and registered with the
 * storage manager; i invokes that stored n56 on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyModuleDescriptor extends v4 {
   public final n56 lazyValue;

   public LazyModuleDescriptor(j6a storageManager, Function0 computation) {
      super();
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      mx5 factory = new mx5(computation);
      // The cast fails unless the storage manager is an s56.
      this.lazyValue = ((s56)storageManager).b(factory);
   }

   @Override
   public final qj6 i() {
      return (qj6)this.lazyValue.invoke();
   }
}
