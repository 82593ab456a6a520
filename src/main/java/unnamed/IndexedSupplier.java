/*
 * Supplier that defers a page load: each get call asks the stored provider for the TV genres page
 * at the stored index.
 */
package unnamed;

import java.util.function.Supplier;

public final class IndexedSupplier implements Supplier {
    public final StalkerBaseProvider provider;
    public final int index;

    public IndexedSupplier(int index, StalkerBaseProvider provider) {
        this.provider = provider;
        this.index = index;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return this.provider.loadTvGenresPage(this.index);
    }
}
