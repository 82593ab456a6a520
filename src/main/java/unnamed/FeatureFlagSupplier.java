/*
 * Singleton FeatureFlag that reads a boolean flag value from FlagProviderImpl and returns it
 * boxed.
 */
package unnamed;

import java.util.List;

public final class FeatureFlagSupplier implements FeatureFlag {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override
    public final Object isEnabled() {
        List names = FlagNames.names;
        // The registry instance is fetched before the flag value is read, but its result is not
        // kept.
        FlagRegistry.holder.instance.get();
        return ((Boolean) FlagProviderImpl.flag.getValue()).booleanValue();
    }
}
