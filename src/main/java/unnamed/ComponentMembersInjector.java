/*
 * Fills the fields of Android screens and fragments from the providers on a shared AppComponent.
 * Each instance is tied to one target type: the constructor overloads turn either a marker key
 * argument or a positional int pattern into an integer kind, and inject switches on that kind to
 * cast the object and assign its fields. Most fields receive an instance from a provider's get()
 * during the call. Others receive a wrapper from DoubleCheck.lazy or LazyFactory.create, which is
 * resolved later. The component's provider fields must be set before inject runs, because every
 * case reads them.
 */
package unnamed;

import com.quatetia.common.SubtitleSettings;

import dagger.internal.DoubleCheck;

import com.quatetia.common.PvrManager;
import com.valneza.launcher.LauncherMainActivity;
import com.valneza.launcher.database.LauncherDatabase;
import com.valneza.launcher.fragments.LauncherHeaderFragment;
import com.valneza.launcher.fragments.LauncherMainButtonsFragment;
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity;
import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon;
import com.quatetia.features.backups.ui.popup.FragmentSelectServers;
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity;
import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity;
import com.quatetia.features.menu.ui.FragmentEpgTimeOffset;
import com.quatetia.features.menu.ui.FragmentInfoBarTimeout;
import com.quatetia.features.menu.ui.FragmentLocaleSettings;
import com.quatetia.features.menu.ui.FragmentLoginTypeRadio;
import com.quatetia.features.menu.ui.FragmentMainMenu;
import com.quatetia.features.menu.ui.FragmentPvr;
import com.quatetia.features.menu.ui.FragmentPvrAutoShutOff;
import com.quatetia.features.menu.ui.FragmentPvrExtraRecTime;
import com.quatetia.features.menu.ui.FragmentPvrListStyle;
import com.quatetia.features.menu.ui.FragmentPvrOptions;
import com.quatetia.features.menu.ui.FragmentPvrRecordingStorageLocation;
import com.quatetia.features.menu.ui.FragmentSettingsMenu;
import com.quatetia.features.menu.ui.FragmentStreamFormat;
import com.quatetia.features.menu.ui.FragmentSubtitleFontSize;
import com.quatetia.features.menu.ui.FragmentThemeStyle;
import com.quatetia.features.menu.ui.FragmentTimeshiftStorageList;
import com.quatetia.features.menu.ui.FragmentTimeshiftUpCacheSize;
import com.quatetia.features.menu.ui.FragmentVideoPlayer;
import com.quatetia.features.ui.animations.LoadingAnimationActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

/**
 * One instance serves one target type, chosen by kind. Calling inject again on another object of
 * that type fills the same fields from the same providers.
 */
public final class ComponentMembersInjector implements Injector {
    /**
     * Source of nearly every injected value. Kinds 26 and 27 also pass it to static AppComponent
     * methods, and kind 25 builds one value with new.
     */
    public final AppComponent component;
    // Selects which target type a() injects into.
    public int kind;

    /**
     * Selects kind 0, the FragmentEpgTimeOffset case.
     */
    public ComponentMembersInjector(AppComponent component) {
        this(component, 0, 0);
    }

    /**
     * The int argument is discarded. This overload selects kind 1, the FragmentInfoBarTimeout
     * case.
     */
    public ComponentMembersInjector(AppComponent component, int ignored) {
        this(component, 1, 0);
    }

    /**
     * Every other constructor delegates here. reserved is accepted but not stored, and kind is not
     * range-checked, so any value outside 0–28 reaches the default case in inject.
     */
    public ComponentMembersInjector(AppComponent component, int kind, int reserved) {
        this.kind = kind;
        this.component = component;
    }

    // In the constructors below the second argument only selects the injection kind.
    public ComponentMembersInjector(AppComponent component, LoginTypeRadioInjectorKey key) {
        // Kind 3 selects the FragmentLoginTypeRadio case.
        this(component, 3, 0);
    }

    public ComponentMembersInjector(AppComponent component, PvrInjectorKey key) {
        // Kind 10 selects the FragmentPvr case.
        this(component, 10, 0);
    }

    public ComponentMembersInjector(AppComponent component, ThemeStyleInjectorKey key) {
        // Kind 16 selects the FragmentThemeStyle case.
        this(component, 16, 0);
    }

    public ComponentMembersInjector(AppComponent component, PvrExtraRecTimeInjectorKey key) {
        // Kind 6 selects the FragmentPvrExtraRecTime case.
        this(component, 6, 0);
    }

    public ComponentMembersInjector(AppComponent component, SelectServersInjectorKey key) {
        // Kind 12 selects the FragmentSelectServers case.
        this(component, 12, 0);
    }

    public ComponentMembersInjector(AppComponent component, NewPvrScheduleInjectorKey key) {
        // Kind 28 selects the NewPvrScheduleActivity case.
        this(component, 28, 0);
    }

    public ComponentMembersInjector(AppComponent component, PvrOptionsInjectorKey key) {
        // Kind 8 selects the FragmentPvrOptions case.
        this(component, 8, 0);
    }

    public ComponentMembersInjector(AppComponent component, PvrListStyleInjectorKey key) {
        // Kind 7 selects the FragmentPvrListStyle case.
        this(component, 7, 0);
    }

    public ComponentMembersInjector(AppComponent component, TimeshiftStorageListInjectorKey key) {
        // Kind 17 selects the FragmentTimeshiftStorageList case.
        this(component, 17, 0);
    }

    public ComponentMembersInjector(AppComponent component, RecordingIconInjectorKey key) {
        // Kind 11 selects the FragmentRecordingIcon case.
        this(component, 11, 0);
    }

    public ComponentMembersInjector(AppComponent component, SubtitleFontSizeInjectorKey key) {
        // Kind 15 selects the FragmentSubtitleFontSize case.
        this(component, 15, 0);
    }

    public ComponentMembersInjector(AppComponent component, LauncherHeaderInjectorKey key) {
        // Kind 20 selects the LauncherHeaderFragment case.
        this(component, 20, 0);
    }

    public ComponentMembersInjector(AppComponent component, MoviePlaybackInjectorKey key) {
        // Kind 27 selects the MoviePlaybackActivity case.
        this(component, 27, 0);
    }

    public ComponentMembersInjector(AppComponent component, UpdateSchedulerInjectorKey key) {
        // Kind 29 has no case of its own, so inject falls through to default, which only casts the
        // object to UpdateScheduler.
        this(component, 29, 0);
    }

    public ComponentMembersInjector(AppComponent component, TimeshiftUpCacheSizeInjectorKey key) {
        // Kind 18 selects the FragmentTimeshiftUpCacheSize case.
        this(component, 18, 0);
    }

    public ComponentMembersInjector(AppComponent component, PvrStorageLocationInjectorKey key) {
        // Kind 9 selects the FragmentPvrRecordingStorageLocation case.
        this(component, 9, 0);
    }

    public ComponentMembersInjector(AppComponent component, PvrAutoShutOffInjectorKey key) {
        // Kind 5 selects the FragmentPvrAutoShutOff case.
        this(component, 5, 0);
    }

    public ComponentMembersInjector(AppComponent component, LauncherMainInjectorKey key) {
        // Kind 21 selects the LauncherMainActivity case.
        this(component, 21, 0);
    }

    public ComponentMembersInjector(AppComponent component, StreamFormatInjectorKey key) {
        // Kind 14 selects the FragmentStreamFormat case.
        this(component, 14, 0);
    }

    public ComponentMembersInjector(AppComponent component, MovieInfoInjectorKey key) {
        // Kind 26 selects the MovieInfoActivity case.
        this(component, 26, 0);
    }

    public ComponentMembersInjector(AppComponent component, ManageVodCategoriesInjectorKey key) {
        // Kind 25 selects the ManageVodCategoriesActivity case.
        this(component, 25, 0);
    }

    public ComponentMembersInjector(AppComponent component, ManageLiveTvCategoriesInjectorKey key) {
        // Kind 24 selects the ManageLiveTvCategoriesActivity case.
        this(component, 24, 0);
    }

    public ComponentMembersInjector(AppComponent component, LoadingAnimationInjectorKey key) {
        // Kind 23 selects the LoadingAnimationActivity case.
        this(component, 23, 0);
    }

    public ComponentMembersInjector(AppComponent component, VideoPlayerInjectorKey key) {
        // Kind 19 selects the FragmentVideoPlayer case.
        this(component, 19, 0);
    }

    public ComponentMembersInjector(AppComponent component, MainMenuInjectorKey key) {
        // Kind 4 selects the FragmentMainMenu case.
        this(component, 4, 0);
    }

    public ComponentMembersInjector(AppComponent component, LauncherMainButtonsInjectorKey key) {
        // Kind 22 selects the LauncherMainButtonsFragment case.
        this(component, 22, 0);
    }

    public ComponentMembersInjector(AppComponent component, SettingsMenuInjectorKey key) {
        // Kind 13 selects the FragmentSettingsMenu case.
        this(component, 13, 0);
    }

    /**
     * Selects kind 2, the FragmentLocaleSettings case. Java prefers a more specific key overload
     * when the argument's static type matches one, so this overload is chosen only for other
     * static types.
     */
    public ComponentMembersInjector(AppComponent component, Object key) {
        this(component, 2, 0);
    }

    /**
     * Each case casts obj to its target type, so an object of any other type throws
     * ClassCastException. Every get() runs during this call, in field order. Fields set through
     * LazyFactory.create are given the provider itself, not an instance fetched here.
     */
    @Override
    public final void inject(Object obj) {
        // Kinds 0 to 28 each have a case. Every other value, including 29, goes to default.
        switch (this.kind) {
            case 0: {
                FragmentEpgTimeOffset fragment = (FragmentEpgTimeOffset) obj;
                // If any get() throws, the exception leaves inject and the later fields of the
                // same case stay unset, so the order of these lines decides what a failure leaves
                // filled.
                fragment.api = (ApiResolver) component.apiResolverProvider.get();
                fragment.epgDataManager = (EpgDataManager) component.epgDataManagerProvider.get();
                fragment.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                fragment.portalRepository = (PortalRepository) component.portalRepositoryProvider.get();
                break;
            }
            case 1: {
                FragmentInfoBarTimeout fragment = (FragmentInfoBarTimeout) obj;
                fragment.portalRepository = (PortalRepository) component.portalRepositoryProvider.get();
                fragment.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                break;
            }
            case 2: {
                FragmentLocaleSettings fragment = (FragmentLocaleSettings) obj;
                // configLazy wraps menuNavigatorProvider, not configLazyProvider. DoubleCheck.lazy
                // defers the provider's get() until the first configLazy.get(), then returns that
                // same instance on every later call.
                fragment.configLazy = DoubleCheck.lazy(component.menuNavigatorProvider);
                break;
            }
            case 3: {
                FragmentLoginTypeRadio fragment = (FragmentLoginTypeRadio) obj;
                fragment.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                fragment.portalRepository = (PortalRepository) component.portalRepositoryProvider.get();
                break;
            }
            case 4: {
                FragmentMainMenu fragment = (FragmentMainMenu) obj;
                fragment.menuRouter = (ApiResolver) component.apiResolverProvider.get();
                // Both DoubleCheck lazies here delay configLazyProvider and
                // playbackLauncherProvider until first use. Each resolves at most once per
                // fragment.
                fragment.configLazy = DoubleCheck.lazy(component.configLazyProvider);
                fragment.appConfiguration = (AppConfiguration) component.appConfigurationProvider.get();
                fragment.featureConfigLazy = DoubleCheck.lazy(component.playbackLauncherProvider);
                // The field named menuNavigator receives keyMapperProvider's value, cast to
                // KeyMapper2.
                fragment.menuNavigator = (KeyMapper2) component.keyMapperProvider.get();
                break;
            }
            case 5: {
                FragmentPvrAutoShutOff fragment = (FragmentPvrAutoShutOff) obj;
                // Kinds 5, 6, 9 and 11 each inject only this one PvrManager.
                fragment.pvrManager = (PvrManager) component.pvrManagerProvider.get();
                break;
            }
            case 6: {
                FragmentPvrExtraRecTime fragment = (FragmentPvrExtraRecTime) obj;
                fragment.pvrManager = (PvrManager) component.pvrManagerProvider.get();
                break;
            }
            case 7: {
                FragmentPvrListStyle fragment = (FragmentPvrListStyle) obj;
                fragment.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                break;
            }
            case 8: {
                FragmentPvrOptions fragment = (FragmentPvrOptions) obj;
                fragment.appConfiguration = (AppConfiguration) component.appConfigurationProvider.get();
                fragment.pvrManager = (PvrManager) component.pvrManagerProvider.get();
                fragment.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                break;
            }
            case 9: {
                FragmentPvrRecordingStorageLocation fragment = (FragmentPvrRecordingStorageLocation) obj;
                fragment.pvrManager = (PvrManager) component.pvrManagerProvider.get();
                break;
            }
            case 10: {
                FragmentPvr fragment = (FragmentPvr) obj;
                fragment.appConfiguration = (AppConfiguration) component.appConfigurationProvider.get();
                fragment.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                fragment.portalFeatureUtils = (PortalFeatureUtils) component.portalFeatureUtilsProvider.get();
                break;
            }
            case 11: {
                FragmentRecordingIcon fragment = (FragmentRecordingIcon) obj;
                fragment.pvrManager = (PvrManager) component.pvrManagerProvider.get();
                break;
            }
            case 12: {
                FragmentSelectServers fragment = (FragmentSelectServers) obj;
                fragment.keyMapper = (KeyMapper2) component.keyMapperProvider.get();
                break;
            }
            case 13: {
                FragmentSettingsMenu fragment = (FragmentSettingsMenu) obj;
                fragment.appConfiguration = (AppConfiguration) component.appConfigurationProvider.get();
                // The updates item's manager (SettingsMenuClickListener reads it as updateManagerLazy).
                fragment.updateManagerLazy = LazyFactory.create(component.settingsMenuNavigatorProvider);
                // menuActions wraps configLazyProvider, the same provider FragmentMainMenu's
                // configLazy uses, but through LazyFactory.create instead of DoubleCheck.lazy.
                fragment.menuActions = LazyFactory.create(component.configLazyProvider);
                fragment.api = (ApiResolver) component.apiResolverProvider.get();
                break;
            }
            case 14: {
                FragmentStreamFormat fragment = (FragmentStreamFormat) obj;
                fragment.api = (ApiResolver) component.apiResolverProvider.get();
                fragment.channelRepository = (PortalRepository) component.portalRepositoryProvider.get();
                fragment.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                break;
            }
            case 15: {
                FragmentSubtitleFontSize fragment = (FragmentSubtitleFontSize) obj;
                fragment.portalRepository = (PortalRepository) component.portalRepositoryProvider.get();
                // playerProvider's value is cast to SubtitleSettings here and to Player in kinds
                // 19, 26 and 27. It must implement both, or one of those casts throws
                // ClassCastException.
                fragment.subtitleSettings = (SubtitleSettings) component.playerProvider.get();
                break;
            }
            case 16: {
                FragmentThemeStyle fragment = (FragmentThemeStyle) obj;
                // themeManagerProvider's value is also cast to PlaybackSettings in kinds 24 to 27.
                fragment.themeManager = (PlaybackSettings) component.themeManagerProvider.get();
                // Neither wrapper is resolved here: menuNavigator wraps menuNavigatorProvider and
                // menuActions wraps playerProvider.
                fragment.menuNavigator = LazyFactory.create(component.menuNavigatorProvider);
                fragment.menuActions = LazyFactory.create(component.playerProvider);
                break;
            }
            case 17: {
                FragmentTimeshiftStorageList fragment = (FragmentTimeshiftStorageList) obj;
                fragment.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                break;
            }
            case 18: {
                FragmentTimeshiftUpCacheSize fragment = (FragmentTimeshiftUpCacheSize) obj;
                fragment.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                break;
            }
            case 19: {
                FragmentVideoPlayer fragment = (FragmentVideoPlayer) obj;
                fragment.player = (Player) component.playerProvider.get();
                break;
            }
            case 20: {
                LauncherHeaderFragment fragment = (LauncherHeaderFragment) obj;
                fragment.notificationManager = (LauncherNotificationManager) component.notificationManagerProvider.get();
                break;
            }
            case 21: {
                LauncherMainActivity activity = (LauncherMainActivity) obj;
                // Only keyMapper and launcherDatabase are fetched during injection. Every other
                // field gets LazyFactory.create of its provider.
                activity.playerLazy = LazyFactory.create(component.playerProvider);
                activity.appUtilsLazy = LazyFactory.create(component.appUtilsLazyProvider);
                activity.tvUtilsLazy = LazyFactory.create(component.tvUtilsProvider);
                // keyMapperProvider's value is cast to KeyMapper here and in kind 26, but to
                // KeyMapper2 in kinds 4, 12, 24, 25 and 27. It must satisfy both types.
                activity.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                activity.featureLazy = LazyFactory.create(component.featureProvider);
                activity.apiResolverLazy = LazyFactory.create(component.apiResolverProvider);
                activity.timeUtils = LazyFactory.create(component.timeUtilsProvider);
                activity.serverMessagesHandlerLazy = LazyFactory.create(component.serverMessagesHandlerProvider);
                activity.launcherDatabase = (LauncherDatabase) component.launcherDatabaseProvider.get();
                activity.channelRepositoryLazy = LazyFactory.create(component.channelRepositoryProvider);
                activity.movieRepositoryLazy = LazyFactory.create(component.movieRepositoryProvider);
                activity.settingsMenuNavigatorLazy = LazyFactory.create(component.settingsMenuNavigatorProvider);
                // Read as the PortalRepositoryImpl (the colour keys' portal choice): the graph's portalDefaultsProvider.
                activity.portalRepositoryLazy = LazyFactory.create(component.portalDefaultsProvider);
                activity.deviceSettingsLazy = LazyFactory.create(component.deviceSettingsProvider);
                break;
            }
            case 22: {
                LauncherMainButtonsFragment fragment = (LauncherMainButtonsFragment) obj;
                // No get() runs in this case; all four fields are LazyFactory wrappers.
                fragment.tvUtilsLazy = LazyFactory.create(component.tvUtilsProvider);
                fragment.utilsLazy = LazyFactory.create(component.utilsProvider);
                fragment.apiResolverLazy = LazyFactory.create(component.apiResolverProvider);
                fragment.playerLazy = LazyFactory.create(component.playerProvider);
                break;
            }
            case 23: {
                LoadingAnimationActivity activity = (LoadingAnimationActivity) obj;
                // viewModelProvider is fetched here during injection, while kind 26 only wraps the
                // same provider lazily.
                activity.viewModel = (LoadingAnimationViewModel) component.viewModelProvider.get();
                activity.repository = (RepositoryInterface) component.currentProfileRepositoryProvider.get();
                break;
            }
            case 24: {
                ManageLiveTvCategoriesActivity activity = (ManageLiveTvCategoriesActivity) obj;
                activity.categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                // The field named navigator receives channelRepositoryProvider's value, cast to
                // ChannelRepository as in kind 28.
                activity.navigator = (ChannelRepository) component.channelRepositoryProvider.get();
                activity.keyMapper = (KeyMapper2) component.keyMapperProvider.get();
                activity.themeManager = (PlaybackSettings) component.themeManagerProvider.get();
                break;
            }
            case 25: {
                ManageVodCategoriesActivity activity = (ManageVodCategoriesActivity) obj;
                activity.categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                activity.movieRepository = (MovieRepository) component.movieRepositoryProvider.get();
                activity.keyMapper = (KeyMapper2) component.keyMapperProvider.get();
                activity.themeManager = (PlaybackSettings) component.themeManagerProvider.get();
                // tmdbProviderProvider's value is cast to ProviderHolder here and to
                // TmdbConfigProvider in kind 26, so it must implement both.
                activity.tmdbProvider = (ProviderHolder) component.tmdbProviderProvider.get();
                // The field named imageLoader receives the ApiResolver from apiResolverProvider.
                activity.imageLoader = (ApiResolver) component.apiResolverProvider.get();
                // eventBus is built with new on each inject call rather than taken from the
                // component, so every injected activity gets its own MovieNameParserImpl.
                activity.eventBus = new MovieNameParserImpl();
                break;
            }
            case 26: {
                // MovieInfoActivity is a BaseBrowseActivity: the base's members come first, in the order and from the
                // providers of MembersInjector's kind 4 (the base's injection), which this case named otherwise
                // (playbackLazy, configLazy, featureLazy, timeLazy, utilsLazy, playbackLauncher as PlaybackLauncher,
                // movieInfoLazy, mainModel); then the screen's own (contentSource, the IsGc, is its MovieInfoLoader).
                MovieInfoActivity activity = (MovieInfoActivity) obj;
                activity.apiResolver = (ApiResolver) component.apiResolverProvider.get();
                activity.loadingAnimationFactoryLazy = LazyFactory.create(component.loadingAnimationFactoryProvider);
                activity.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                AppDatabase database = (AppDatabase) component.databaseProvider.get();
                activity.categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                activity.appConfiguration = (AppConfiguration) component.appConfigurationProvider.get();
                activity.contextProviderLazy = LazyFactory.create(component.contextProvider);
                // The same provider's value is stored as crashReporter in kind 27.
                activity.providerSettings = (ProviderSettings) component.providerSettingsProvider.get();
                activity.viewModelLazy = LazyFactory.create(component.viewModelProvider);
                // configStoreProvider's value is cast to AutoShutOffRepository here and again in
                // kind 27, which stores it as screenControl.
                activity.configStore = (AutoShutOffRepository) component.configStoreProvider.get();
                // playbackSettings comes from themeManagerProvider, the provider other screens
                // store as themeManager.
                activity.playbackSettings = (PlaybackSettings) component.themeManagerProvider.get();
                activity.preferenceStoreLazy = LazyFactory.create(component.preferenceStoreProvider);
                activity.userStoreLazy = LazyFactory.create(component.userStoreProvider);
                // The field named localeProvider receives localeProviderProvider's value, cast to
                // PortalHelper.
                activity.localeProvider = (PortalHelper) component.localeProviderProvider.get();
                activity.eventSourceLazy = LazyFactory.create(component.eventSourceProvider);
                activity.playerLazy = LazyFactory.create(component.playerProvider);
                activity.extendedListenerLazy = LazyFactory.create(component.extendedListenerProvider);
                activity.tmdbProvider = (TmdbConfigProvider) component.tmdbProviderProvider.get();
                activity.movieInfoLoader = (MovieInfoLoader) component.movieInfoLoaderProvider.get();
                // player is set from the provider directly, while playerLazy above gets LazyFactory.create of
                // the same provider.
                activity.player = (Player) component.playerProvider.get();
                // The favourites helper comes from a static AppComponent method, not a provider
                // field; kind 27 does the same.
                activity.vodFavoriteUtils = AppComponent.provideVodFavoriteUtils(component);
                // The download repository and download utilities are both wrapped lazily, so
                // neither is resolved while the activity is being injected.
                activity.downloadRepositoryLazy = LazyFactory.create(component.downloadRepositoryLazyProvider);
                activity.downloadUtilsLazy = LazyFactory.create(component.downloadUtilsLazyProvider);
                activity.movieRepositoryLazy = LazyFactory.create(component.movieRepositoryProvider);
                // The first commit's utilsLazy: the screen's VodUtilsImpl.
                activity.vodUtilsLazy = LazyFactory.create(component.vodUtilsProvider);
                break;
            }
            case 27: {
                // The screen's members under its own names (this case named six of them otherwise); the message
                // controller is the player's error messages (PlayerFactory's messageController), the playback helper
                // the other static of the component.
                MoviePlaybackActivity activity = (MoviePlaybackActivity) obj;
                activity.playbackHelper = AppComponent.provideMediaCoordinator(component);
                activity.player = (Player) component.playerProvider.get();
                activity.messageController = (ErrorMessageProvider) component.analyticsProvider.get();
                // trackRepository is filled from streamRepositoryProvider, cast to
                // TrackRepository.
                activity.trackRepository = (TrackRepository) component.streamRepositoryProvider.get();
                activity.database = (AppDatabase) component.databaseProvider.get();
                activity.themeManager = (PlaybackSettings) component.themeManagerProvider.get();
                // crashReporter is filled from providerSettingsProvider, cast to ProviderSettings.
                activity.crashReporter = (ProviderSettings) component.providerSettingsProvider.get();
                activity.keyMapper = (KeyMapper2) component.keyMapperProvider.get();
                // screenControl holds configStoreProvider's value, as configStore does in kind 26.
                activity.screenControl = (AutoShutOffRepository) component.configStoreProvider.get();
                activity.api = (ApiResolver) component.apiResolverProvider.get();
                activity.movieRepository = (MovieRepository) component.movieRepositoryProvider.get();
                activity.categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                activity.vodFavoriteUtils = AppComponent.provideVodFavoriteUtils(component);
                activity.settingsRepository = (ConfigurationState) component.deviceSettingsProvider.get();
                break;
            }
            case 28: {
                NewPvrScheduleActivity activity = (NewPvrScheduleActivity) obj;
                activity.pvrManager = (PvrManager) component.pvrManagerProvider.get();
                // themeManager comes from pvrThemeManagerProvider here, unlike kinds 16 and 24 to
                // 27, which read themeManagerProvider. Both values are cast to PlaybackSettings.
                activity.themeManager = (PlaybackSettings) component.pvrThemeManagerProvider.get();
                activity.apiResolver = (ApiResolver) component.apiResolverProvider.get();
                activity.epgDataManager = (EpgDataManager) component.epgDataManagerProvider.get();
                activity.categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                activity.channelRepository = (ChannelRepository) component.channelRepositoryProvider.get();
                break;
            }
            default: {
                // No field is set. The cast still throws ClassCastException for any object that is
                // not an UpdateScheduler.
                UpdateScheduler updateScheduler = (UpdateScheduler) obj;
                break;
            }
        }
    }
}
