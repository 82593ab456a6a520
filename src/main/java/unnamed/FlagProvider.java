/*
 * Singleton feature flag whose value is read from FlagGroupImpl.ENABLED and returned boxed as a
 * Boolean.
 */
package unnamed;

import java.util.List;

public final class FlagProvider implements FeatureFlag {
   public static final FlagProvider INSTANCE = new FlagProvider();

   @Override
   public final Object getFlag() {
      List names = FlagNames.ALL;
      ((FlagGroupImpl) (FlagGroup) FlagRegistry.INSTANCE.supplier.get()).getClass();
      return ((Boolean) FlagGroupImpl.ENABLED.value()).booleanValue();
   }
}
