/*
 * One injector class serving five targets, where injectorId picks the target inside inject: 0 is
 * the category activity, 1 the downloads activity, 2 the grid activity, 3 the grid fragment, and
 * any other id the weather fragment. Each case casts obj and writes its fields from the shared
 * AppComponent's providers. A field either gets a value from the provider's get right away or gets
 * a LazyFactory wrapper around the provider. The object passed to inject must match the id, or the
 * cast throws ClassCastException.
 */
package unnamed;

import com.valneza.launcher.weather.WeatherFragment;
import com.quatetia.core.module.vod.activity.VodDownloadsActivity;
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridFragment;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

public final class VodMembersInjector implements Injector {
    /**
     * Every case draws its providers from this one component.
     */
    public final AppComponent component;
    /**
     * Chosen by the constructor that was called; ids from 4 up fall to the default case.
     */
    public int injectorId;

    @Override
    public final void inject(Object obj) {
        switch (this.injectorId) {
            case 0:
                // Cases 0 and 2 set BaseBrowseActivity's members in MembersInjector kind 4's order, there under the
                // base's names (as MovieInfoActivity's case); the screens' player and password manager under theirs.
                VodCategoryActivity vodCategoryActivity = (VodCategoryActivity) obj;
                vodCategoryActivity.apiResolver = (ApiResolver) this.component.apiResolverProvider.get();
                vodCategoryActivity.loadingAnimationFactoryLazy = LazyFactory.create(this.component.loadingAnimationFactoryProvider);
                vodCategoryActivity.keyMapper = (KeyMapper) this.component.keyMapperProvider.get();
                AppDatabase categoryAppDatabase = (AppDatabase) this.component.databaseProvider.get();
                vodCategoryActivity.categoryRepository = (CategoryRepository) this.component.categoryRepositoryProvider.get();
                vodCategoryActivity.appConfiguration = (AppConfiguration) this.component.appConfigurationProvider.get();
                vodCategoryActivity.contextProviderLazy = LazyFactory.create(this.component.contextProvider);
                vodCategoryActivity.providerSettings = (ProviderSettings) this.component.providerSettingsProvider.get();
                vodCategoryActivity.viewModelLazy = LazyFactory.create(this.component.viewModelProvider);
                vodCategoryActivity.configStore = (AutoShutOffRepository) this.component.configStoreProvider.get();
                vodCategoryActivity.playbackSettings = (PlaybackSettings) this.component.playbackSettingsProvider.get();
                vodCategoryActivity.preferenceStoreLazy = LazyFactory.create(this.component.preferenceStoreProvider);
                vodCategoryActivity.userStoreLazy = LazyFactory.create(this.component.userStoreProvider);
                vodCategoryActivity.localeProvider = (PortalHelper) this.component.localeProviderProvider.get();
                vodCategoryActivity.eventSourceLazy = LazyFactory.create(this.component.eventSourceProvider);
                vodCategoryActivity.playerLazy = LazyFactory.create(this.component.playerProvider);
                vodCategoryActivity.extendedListenerLazy = LazyFactory.create(this.component.extendedListenerProvider);
                // playerLazy and mediaPlayer come from the same player provider; whether they
                // share one instance depends on how that provider is scoped.
                vodCategoryActivity.mediaPlayer = (Player) this.component.playerProvider.get();
                // This is the same provider that case 2 stores in passwordManager, cast here to
                // KeyMapper3.
                vodCategoryActivity.keyMapper3 = (KeyMapper3) this.component.passwordManagerProvider.get();
                return;
            case 1:
                VodDownloadsActivity vodDownloadsActivity = (VodDownloadsActivity) obj;
                vodDownloadsActivity.playbackSettings = (PlaybackSettings) this.component.playbackSettingsProvider.get();
                vodDownloadsActivity.keyMapper = (KeyMapper) this.component.keyMapperProvider.get();
                // The downloads base's repository, as MembersInjector's kind 7 sets it (this case named it downloadManagerLazy).
                vodDownloadsActivity.downloadRepositoryLazy = LazyFactory.create(this.component.downloadRepositoryProvider);
                vodDownloadsActivity.downloadStorageLazy = LazyFactory.create(this.component.downloadStorageProvider);
                vodDownloadsActivity.playerLazy = LazyFactory.create(this.component.playerProvider);
                vodDownloadsActivity.movieRepositoryLazy = LazyFactory.create(this.component.movieRepositoryProvider);
                vodDownloadsActivity.tmdbProviderLazy = LazyFactory.create(this.component.tmdbProviderProvider);
                // Resolved now, whereas case 3 takes the same provider lazily.
                vodDownloadsActivity.movieInfoLoader = (MovieInfoLoader) this.component.movieInfoLoaderProvider.get();
                return;
            case 2:
                // Matches case 0 up to extendedListenerLazy, then sets tmdbProviderLazy and
                // passwordManager in place of mediaPlayer and keyMapper3.
                VodGridActivity vodGridActivity = (VodGridActivity) obj;
                vodGridActivity.apiResolver = (ApiResolver) this.component.apiResolverProvider.get();
                vodGridActivity.loadingAnimationFactoryLazy = LazyFactory.create(this.component.loadingAnimationFactoryProvider);
                vodGridActivity.keyMapper = (KeyMapper) this.component.keyMapperProvider.get();
                AppDatabase appDatabase = (AppDatabase) this.component.databaseProvider.get();
                vodGridActivity.categoryRepository = (CategoryRepository) this.component.categoryRepositoryProvider.get();
                vodGridActivity.appConfiguration = (AppConfiguration) this.component.appConfigurationProvider.get();
                vodGridActivity.contextProviderLazy = LazyFactory.create(this.component.contextProvider);
                vodGridActivity.providerSettings = (ProviderSettings) this.component.providerSettingsProvider.get();
                vodGridActivity.viewModelLazy = LazyFactory.create(this.component.viewModelProvider);
                vodGridActivity.configStore = (AutoShutOffRepository) this.component.configStoreProvider.get();
                vodGridActivity.playbackSettings = (PlaybackSettings) this.component.playbackSettingsProvider.get();
                vodGridActivity.preferenceStoreLazy = LazyFactory.create(this.component.preferenceStoreProvider);
                vodGridActivity.userStoreLazy = LazyFactory.create(this.component.userStoreProvider);
                vodGridActivity.localeProvider = (PortalHelper) this.component.localeProviderProvider.get();
                vodGridActivity.eventSourceLazy = LazyFactory.create(this.component.eventSourceProvider);
                vodGridActivity.playerLazy = LazyFactory.create(this.component.playerProvider);
                vodGridActivity.extendedListenerLazy = LazyFactory.create(this.component.extendedListenerProvider);
                vodGridActivity.tmdbProviderLazy = LazyFactory.create(this.component.tmdbProviderProvider);
                vodGridActivity.passwordManager = (PasswordManager) this.component.passwordManagerProvider.get();
                return;
            case 3:
                VodGridFragment vodGridFragment = (VodGridFragment) obj;
                AppDatabase appDatabase2 = (AppDatabase) this.component.databaseProvider.get();
                // getClass throws NullPointerException for a null fragment, before any field is
                // written.
                vodGridFragment.getClass();
                vodGridFragment.api = (ApiResolver) this.component.apiResolverProvider.get();
                vodGridFragment.keyMapper = (KeyMapper) this.component.keyMapperProvider.get();
                vodGridFragment.loadingAnimationFactoryLazy = LazyFactory.create(this.component.loadingAnimationFactoryProvider);
                vodGridFragment.movieInfoLoaderLazy = LazyFactory.create(this.component.movieInfoLoaderProvider);
                vodGridFragment.vodUtilsLazy = LazyFactory.create(this.component.vodUtilsProvider);
                vodGridFragment.categoryRepositoryLazy = LazyFactory.create(this.component.categoryRepositoryProvider);
                vodGridFragment.movieRepositoryLazy = LazyFactory.create(this.component.movieRepositoryProvider);
                // This field comes from a static factory on AppComponent that takes the whole
                // component, not from a provider.
                vodGridFragment.vodFavoriteUtils = AppComponent.provideVodFavoriteUtils(this.component);
                return;
            default:
                ((WeatherFragment) obj).weatherClientLazy = LazyFactory.create(this.component.weatherClientProvider);
                return;
        }
    }

    // The extra argument of these constructors only selects which target gets injected.
    public VodMembersInjector(AppComponent component) {
        // Id 0, for VodCategoryActivity.
        this(component, 0, 0);
    }

    public VodMembersInjector(AppComponent component, MathUtil mathUtil) {
        // Id 3, for VodGridFragment.
        this(component, 3, 0);
    }

    public VodMembersInjector(AppComponent component, VodGridFactory vodGridFactory) {
        // Id 4, which inject sends to the weather case.
        this(component, 4, 0);
    }

    public VodMembersInjector(AppComponent component, int i) {
        // Id 1, for VodDownloadsActivity, whatever value i holds.
        this(component, 1, 0);
    }

    public VodMembersInjector(AppComponent component, Object obj) {
        // Java picks the most specific overload. A MathUtil or VodGridFactory argument reaches the
        // constructors above and an int reaches id 1, so only other objects land here with id 2,
        // for VodGridActivity.
        this(component, 2, 0);
    }

    public VodMembersInjector(AppComponent component, int i, int i2) {
        this.injectorId = i;
        this.component = component;
    }
}
