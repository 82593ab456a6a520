/*
 * Singleton supplier that wraps one FlagsImpl in an InstanceSupplier, passes it through
 * SharedUtils.memoize, and returns the value cast to Flags.
 */
package unnamed;

public final class FlagsProvider implements ValueSupplier {
    public static final FlagsProvider INSTANCE = new FlagsProvider();
    public final ValueSupplier provider;

    public FlagsProvider() {
        FlagsImpl flagsImpl = new FlagsImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier(flagsImpl);
        this.provider = SharedUtils.memoize(instanceSupplier);
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        // The cast throws ClassCastException if the wrapped supplier yields anything other than
        // Flags.
        return (Flags) this.provider.get();
    }
}
