/*
 * Singleton supplier that wraps one SecondaryFlagsImpl in an InstanceSupplier, passes it through
 * SharedUtils.memoize, and returns the value cast to SecondaryFlags, following the same pattern as
 * FlagsProvider.
 */
package unnamed;

public final class SecondaryFlagsProvider implements ValueSupplier {
    /**
     * Created eagerly when the class loads, so the SecondaryFlagsImpl is constructed at that
     * point.
     */
    public static final SecondaryFlagsProvider INSTANCE = new SecondaryFlagsProvider();
    public final ValueSupplier provider;

    public SecondaryFlagsProvider() {
        SecondaryFlagsImpl secondaryFlagsImpl = new SecondaryFlagsImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier(secondaryFlagsImpl);
        this.provider = SharedUtils.memoize(instanceSupplier);
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return (SecondaryFlags) this.provider.get();
    }
}
