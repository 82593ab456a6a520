package unnamed;

/**
 * A dependency-graph factory over one wrapped provider (see IndexedDependencyFactory); AppComponent keeps six,
 * each as an instance (wrappedInstance0..5, the index naming the field).
 */
public final class WrappedProviderFactory extends IndexedDependencyFactory {
    public WrappedProviderFactory(ProviderWrapper wrapper, int index) {
        super(index, wrapper.provider);
    }
}
