/*
 * Builds a new BackendRegistry on every get, from the Context and BackendStore its two providers
 * give at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements InstanceFactory {
    public final ValueProvider contextProvider;
    public final ValueProvider storeProvider;

    public ContextProviderFactory(InstanceProvider instanceProvider, ProviderFactory2 providerFactory2) {
        this.contextProvider = instanceProvider;
        this.storeProvider = providerFactory2;
    }

    @Override
    public final Object get() {
        // Both provider values are cast; a provider yielding another type throws
        // ClassCastException.
        return new BackendRegistry((Context) this.contextProvider.get(), (BackendStore) this.storeProvider.get());
    }
}
