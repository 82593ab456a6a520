/*
 * Exposes one shared supplier that returns the result of a memoized FactoryAdapter around a
 * ServiceCreator, cast to ServiceInstance.
 */
package unnamed;

public final class ServiceProvider implements ServiceSupplier {
    public static final ServiceProvider INSTANCE = new ServiceProvider();
    public final ServiceSupplier provider;

    public ServiceProvider() {
        ServiceCreator servCreator = new ServiceCreator();
        FactoryAdapter adapter = new FactoryAdapter(servCreator);
        provider = CoroutineUtils.memoize(adapter);
    }

    @Override
    public final Object get() {
        return (ServiceInstance) provider.get();
    }

}
