/*
 * Singleton flag check: isEnabled resolves the supplier's delegate, then returns FlagsImpl.flag
 * boxed as a Boolean.
 */
package unnamed;

import java.util.List;

public final class FeatureFlagReader implements FeatureFlag {
    public static final FeatureFlagReader INSTANCE = new FeatureFlagReader();

    @Override
    public final Object isEnabled() {
        List flags = FlagRegistry.flags;
        // fails fast when no provider is available
        ((FlagsImpl) (Flags) FlagsSupplier.INSTANCE.delegate.get()).getClass();
        // A null flag value throws on unboxing instead of reading as false.
        return ((Boolean) FlagsImpl.flag.get()).booleanValue();
    }
}
