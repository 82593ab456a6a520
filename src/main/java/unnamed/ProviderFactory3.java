package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

/**
 * One provider class serves four bindings, chosen by kind. Any kind above 2 builds
 * SessionController.
 */
public final class ProviderFactory3 implements DependencyProvider {
    public final int kind;
    public final DependencyProvider first;
    public final DependencyProvider second;
    public final DependencyProvider third;

    public ProviderFactory3(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, int i) {
        this.kind = i;
        this.first = dependencyProvider;
        this.second = dependencyProvider2;
        this.third = dependencyProvider3;
    }

    @Override
    public final Object get() {
        // Every get builds a new instance. Nothing is cached here.
        switch (this.kind) {
            case 0:
                // Kind 0 resolves all three dependencies eagerly on each get.
                ProviderHolder providerHolder = (ProviderHolder) this.first.get();
                MovieNameParser movieNameParser = (MovieNameParser) this.second.get();
                ApiResolver apiResolver = (ApiResolver) this.third.get();
                return new MovieInfoLoader(providerHolder, movieNameParser, apiResolver);
            case 1:
                ApiResolver apiResolver2 = (ApiResolver) this.first.get();
                AppDatabase appDatabase = (AppDatabase) this.second.get();
                // The third dependency is wrapped lazily, so it is only resolved when the
                // repository first uses it.
                ru5 lazy = ProviderHelper.lazy(this.third);
                return new ChannelRepositoryImpl(apiResolver2, appDatabase, lazy);
            case 2:
                AppDatabase appDatabase2 = (AppDatabase) this.first.get();
                PortalRepository portalRepository = (PortalRepository) this.second.get();
                ru5 lazy2 = ProviderHelper.lazy(this.third);
                return new PortalCategoryContext(appDatabase2, portalRepository, lazy2);
            default:
                // All three stay lazy, so building a SessionController resolves none of them.
                ru5 lazy3 = ProviderHelper.lazy(this.first);
                ru5 lazy4 = ProviderHelper.lazy(this.second);
                ru5 lazy5 = ProviderHelper.lazy(this.third);
                return new SessionController(lazy3, lazy4, lazy5);
        }
    }
}
