package unnamed;

/** A dependency-graph factory over a module and 1 input (see IndexedDependencyFactory); the module is input 0. */
public final class ClientModuleFactory extends IndexedDependencyFactory {
    public ClientModuleFactory(Object module, Object d0, int index) {
        super(index, module, d0);
    }

    @Override
    protected Object build(int index) {
        switch (index) {
            case 0: {
                // categoryRepositoryProvider: the categories of the app's database.
                com.quatetia.getbuzz.core.db.impl.room.AppDatabase database = (com.quatetia.getbuzz.core.db.impl.room.AppDatabase) dep(1);
                return new CategoryRepository(database, database.categoryDao());
            }
            default:
                throw notRecorded();
        }
    }
}
