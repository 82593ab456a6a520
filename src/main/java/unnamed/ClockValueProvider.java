/*
 * Singleton feature flag whose get() touches FlagNames.ALL and ServiceLocator.INSTANCE, then
 * returns the value of TimeSource.CURRENT, which must be a Long.
 */
package unnamed;

import java.util.List;

public final class ClockValueProvider implements FeatureFlag {

  public static final ClockValueProvider INSTANCE;
  
  static {
    INSTANCE = new ClockValueProvider();
  }

  @Override
  public final Object get() {
    List<?> names = FlagNames.ALL;
    ServiceLocator.INSTANCE.get();

    return ((Long) TimeSource.CURRENT.get()).longValue();
  }
}
