/*
 * Feature flag whose value is the current boolean in MeasurementFlags.clientFlag. The provider
 * lookup before it throws NullPointerException if the provider returns no flags.
 */
package unnamed;

import java.util.List;

public final class BooleanFlagSupplier implements FeatureFlag {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();
    @Override
    public final Object getValue() {
        List names = FlagNames.names;
        FlagProvider flagProvider = FlagProvider.INSTANCE;
        ((MeasurementFlags) ((FlagsWrapper) flagProvider.flags.get())).getClass();
        return ((Boolean) MeasurementFlags.clientFlag.read()).booleanValue();
    }
}
