/*
 * Holds a single shared supplier of ServiceHandle, built by wrapping ServiceIntrnals in a
 * FactoryAdapter and passing that to CoroutineUtils.memoize. prefetch calls get on that supplier
 * once and discards the result. get returns the supplier's value cast to ServiceHandle.
 */
package unnamed;

public final class ServiceHolder implements ServiceSupplier {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public final ServiceSupplier provider;

    public ServiceHolder() {
        ServiceIntrnals internals = new ServiceIntrnals();
        FactoryAdapter adapter = new FactoryAdapter(internals);
        this.provider = CoroutineUtils.memoize(adapter);
    }

    public static void prefetch() {
        ((ServiceHandle) INSTANCE.provider.get()).getClass();
    }

    @Override
    public final Object get() {
        return (ServiceHandle) this.provider.get();
    }
}
