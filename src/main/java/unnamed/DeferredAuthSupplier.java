package unnamed;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

/** The sign-in's last step, made at each subscription (ResultMapper2 kind 3): the portal's modules as its features. */
public final class DeferredAuthSupplier implements Supplier<MaybeSource<Integer>> {
    public final int portalId;
    public final StalkerBaseProvider repository;

    public DeferredAuthSupplier(int portalId, StalkerBaseProvider repository) {
        this.portalId = portalId;
        this.repository = repository;
    }

    @Override
    public MaybeSource<Integer> get() {
        return repository.loadFeatures();
    }
}
