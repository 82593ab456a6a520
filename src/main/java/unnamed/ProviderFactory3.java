/*
 * Each get call builds a new object from three injected providers, with kind choosing which
 * object. Kind 0 resolves all three providers immediately. Kinds 1 and 2 resolve the first two and
 * wrap the third in DoubleCheck.lazy, which resolves it at most once, on first use. The default
 * case wraps all three without resolving any.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * One provider class serves four bindings, chosen by kind. Any kind above 2 builds
 * BuzzSessionManager.
 */
public final class ProviderFactory3 implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    /**
     * The order of the providers matters per kind. For example, kind 1 expects an ApiResolver,
     * then an AppDatabase, then the provider it uses lazily. Kind 2 expects the AppDatabase first
     * and a PortalRepository second.
     */
    public ProviderFactory3(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, int i) {
        this.kind = i;
        this.first = dependencyProvider;
        this.second = dependencyProvider2;
        this.third = dependencyProvider3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ProviderHolder providerHolder = (ProviderHolder) this.first.get();
                MovieNameParser movieNameParser = (MovieNameParser) this.second.get();
                ApiResolver apiResolver = (ApiResolver) this.third.get();
                // The first and third providers must supply a TmdbConfigProvider and an
                // ApiManager, or these casts throw ClassCastException.
                return new MovieInfoLoaderImpl((TmdbConfigProvider) providerHolder, movieNameParser, (ApiManager) apiResolver);
            case 1:
                ApiResolver apiResolver2 = (ApiResolver) this.first.get();
                AppDatabase appDatabase = (AppDatabase) this.second.get();
                // The repository gets a memoizing Lazy, so the third dependency is created only
                // when the repository first asks for it, and that instance is reused afterwards.
                Lazy lazy = DoubleCheck.lazy(this.third);
                return new ChannelRepositoryImpl(apiResolver2, appDatabase, lazy);
            case 2:
                AppDatabase appDatabase2 = (AppDatabase) this.first.get();
                PortalRepository portalRepository = (PortalRepository) this.second.get();
                Lazy lazy2 = DoubleCheck.lazy(this.third);
                return new PortalCategoryContext(appDatabase2, portalRepository, lazy2);
            default:
                // All three stay lazy, so building a BuzzSessionManager resolves none of them.
                unnamed.Lazy lazy3 = LazyFactory.create(this.first);
                unnamed.Lazy lazy4 = LazyFactory.create(this.second);
                unnamed.Lazy lazy5 = LazyFactory.create(this.third);
                return new BuzzSessionManager(lazy3, lazy4, lazy5);
        }
    }
}
