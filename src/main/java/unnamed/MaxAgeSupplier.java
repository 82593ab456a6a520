/*
 * Supplies the MAX_AGE value of TimeSource, unboxed to a long and reboxed as the Object result.
 */
package unnamed;

import java.util.List;

public final class MaxAgeSupplier implements FeatureFlag {
  public static final MaxAgeSupplier INSTANCE = new MaxAgeSupplier();

  @Override
  public final Object get() {
    List flags = FeatureFlagRegistry.flags;
    // Null check on the resolved flag source.
    ((TimeSource) ServiceLocator.INSTANCE.get()).getClass();
    // A null value here throws NullPointerException on unboxing.
    return ((Long) TimeSource.MAX_AGE.getValue()).longValue();
  }
}
