/*
 * Creates a new component instance on every get call, chosen by the index given at construction
 * and built from the owner's self reference.
 */
package unnamed;

public final class IndexedServiceSupplier implements ValueProvider {
    public final int index;
    public final AppComponent owner;

    public IndexedServiceSupplier(final AppComponent owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override public Object get() {
        // Indexes 0 through 7 pick a specific class and tag overload. The null casts only select
        // the constructor. Any other index, including negatives, falls through to
        // ScopedComponentImpl; for example, index 4 yields ChildComponentImpl and index 9 yields
        // ScopedComponentImpl.
        switch (index) {
            case 0:
                return new SubcomponentImpl(owner.self, (AlphaTag) null);
            case 1:
                return new ChildComponentImpl(owner.self, (BetaTag) null);
            case 2:
                return new SubcomponentImpl(owner.self, (GammaTag) null);
            case 3:
                return new SubcomponentImpl(owner.self, (DeltaTag) null);
            case 4:
                return new ChildComponentImpl(owner.self, (EpsilonTag) null);
            case 5:
                return new SubcomponentImpl(owner.self, (ZetaTag) null);
            case 6:
                return new SubcomponentImpl(owner.self, (EtaTag) null);
            case 7:
                return new SubcomponentImpl(owner.self, (ThetaTag) null);
        }
        return new ScopedComponentImpl(owner.self, (IotaTag) null);
    }
}
