package unnamed;

/** A dependency-graph factory over 2 inputs (see IndexedDependencyFactory). */
public final class TwoDependencyFactory extends IndexedDependencyFactory {
    public TwoDependencyFactory(Object d0, Object d1, int index) {
        super(index, d0, d1);
    }

    @Override
    protected Object build(int index) {
        switch (index) {
            case 8:
                // movieRepositoryProvider: the resolver and the database.
                return new MovieRepositoryImpl((ApiResolver) dep(0), (com.quatetia.getbuzz.core.db.impl.room.AppDatabase) dep(1));
            case 11:
                // pairProvider11, PlayerFactory's stream settings: the portals and the resolver.
                return new PortalStreamConfigResolver((PortalRepository) dep(0), dagger.internal.DoubleCheck.lazy((javax.inject.Provider) deps[1]));
            default:
                throw notRecorded();
        }
    }
}
