package unnamed;

/** Holds one of the graph's providers (or delegates) for a WrappedProviderFactory. */
public final class ProviderWrapper {
    public final javax.inject.Provider<?> provider;

    public ProviderWrapper(javax.inject.Provider<?> provider) {
        this.provider = provider;
    }
}
