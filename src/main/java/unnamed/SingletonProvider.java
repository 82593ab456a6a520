/*
 * Shared ValueProvider whose INSTANCE wraps an InstanceProvider, built from a new
 * ConsentFlagsConfig, with CoroutineUtils.memoize. get returns the wrapped provider's value cast
 * to ConsentFlags.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider{

    public static final SingletonProvider INSTANCE;

    static
    {
        INSTANCE = new SingletonProvider();
    }

    public final ValueProvider provider;

    public SingletonProvider() {
        ConsentFlagsConfig flagsConfig = new ConsentFlagsConfig();
        InstanceProvider factory = new InstanceProvider(flagsConfig);
        this.provider = CoroutineUtils.memoize(factory);
    }

    @Override
    public final Object get() {
        return (ConsentFlags) provider.get();
    }
}
