package unnamed;

import java.util.List;

/**
 * A feature flag whose value is read as a boolean.
 */
public final class BooleanFlagProvider implements FeatureFlag {

  public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

  @Override public Object getValue() {
    // Loads the flag catalog and the flag values before the flag is read.
    List registeredFlags = FlagCatalog.entries;
    // The cast throws ClassCastException if the supplier returns another implementation.
    FlagValuesImpl values = (FlagValuesImpl) FlagValuesHolder.instance.supplier.get();
    // Unboxing throws NullPointerException if the flag holds null.
    return ((Boolean) FlagValuesImpl.enabledFlag.get()).booleanValue();
  }
}
