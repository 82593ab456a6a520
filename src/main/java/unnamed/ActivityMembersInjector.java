/*
 * Fills the injectable fields of thirty Android screens, receivers and fragments from one shared
 * AppComponent. A constructor fixes index, and inject(Object) switches on it, casts the argument
 * to that index's target type and assigns each field from the matching component provider. Most
 * fields receive the object returned by get() during injection, while some receive a provider
 * wrapped by LazyFactory.create or DoubleCheck.lazy, so that dependency is obtained later. The
 * component and index are the only state, so one instance can inject any number of objects of its
 * target type, and an object of another type fails at the cast.
 */
package unnamed;

import dagger.internal.DoubleCheck;

import com.quatetia.common.PvrManager;
import com.valneza.core.feature.radio.activities.RadioActivity;
import com.valneza.launcher.database.LauncherDatabase;
import com.valneza.launcher.settings.SettingsActivity;
import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity;
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;
import com.quatetia.core.module.vod.activity.playback.dialogs.ResumePlaybackDialogActivity;
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity;
import com.quatetia.core.module.vod.activity.search.SearchActivity;
import com.quatetia.core.pvr.activities.PvrPlaybackActivity;
import com.quatetia.core.pvr.activities.RecordingGridActivity;
import com.quatetia.core.pvr.activities.RecordingListActivity;
import com.quatetia.core.pvr.activities.ScheduleManagerActivity;
import com.quatetia.core.pvr.activities.SelectCategoryActivity;
import com.quatetia.core.pvr.activities.SelectChannelActivity;
import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity;
import com.quatetia.core.ui.activities.parental.ParentalControlActivity;
import com.quatetia.features.backups.ui.popup.BackupConfigurationActivity;
import com.quatetia.features.categories.dialogs.save.SaveCategoryChangesActivity;
import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity;
import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.obretix.mygicaiptv.activity.ServerMessageActivity;
import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity;
import com.obretix.mygicaiptv.fragments.UpdaterProgressBarFragment;
import com.obretix.mygicaiptv.overlays.OverlayMessageActivity;
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment;
import com.obretix.mygicaiptv.receivers.OnBootReceiver;

/**
 * Injects the dependencies of the target selected by {@code index} from the app component.
 */
public final class ActivityMembersInjector implements Injector {
    /**
     * Picks the switch case in inject. Values 0 through 28 each have their own case, and every
     * other value reaches the default case, including 29 from the UpdaterProgressBarFragmentKey
     * constructor. The field is public and not final, so reassigning it after construction changes
     * which type the next inject call expects.
     */
    public int index;
    /**
     * Source of every provider read in inject; no code shown here reassigns it after construction.
     */
    public final AppComponent component;

    /**
     * Selects case 0, which injects an OnBootReceiver.
     */
    public ActivityMembersInjector(AppComponent appComponent) {
        this(appComponent, 0, 0);
    }

    /**
     * Selects case 1, the OrganizeCategoriesActivity case.
     */
    public ActivityMembersInjector(AppComponent appComponent, int i) {
        this(appComponent, 1, 0);
    }

    /**
     * Every other constructor delegates here. No range check is made, so an index outside 0 to 28
     * reaches the default case of inject.
     */
    public ActivityMembersInjector(AppComponent appComponent, int i, int i2) {
        this.index = i;
        this.component = appComponent;
    }

    // The second argument of the following constructors only selects the target.
    public ActivityMembersInjector(AppComponent appComponent, OverlayMessageActivityKey key) {
        this(appComponent, 3, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, TvScreenFragmentKey key) {
        // Case 27 makes the same assignments as case 26, which the TvScreenDetailFragmentKey
        // constructor selects.
        this(appComponent, 27, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, SearchActivityKey key) {
        this(appComponent, 19, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, RenameChannelActivityKey key) {
        this(appComponent, 13, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, LiveTvFragmentKey key) {
        this(appComponent, 28, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, PvrPlaybackActivityKey key) {
        this(appComponent, 8, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, ResumePlaybackDialogActivityKey key) {
        this(appComponent, 15, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, EpgCatchUpFragmentKey key) {
        this(appComponent, 25, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, SelectCategoryActivityKey key) {
        this(appComponent, 21, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, SelectChannelActivityKey key) {
        this(appComponent, 22, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, ScreenStateReceiverKey key) {
        this(appComponent, 7, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, RecordingGridActivityKey key) {
        this(appComponent, 10, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, PasswordRequestActivityKey key) {
        this(appComponent, 5, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, TvScreenDetailFragmentKey key) {
        this(appComponent, 26, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, ReminderMessageFragmentKey key) {
        this(appComponent, 12, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, UpdaterProgressBarFragmentKey key) {
        // 29 has no case of its own and is served by the default branch of inject.
        this(appComponent, 29, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, RadioActivityKey key) {
        this(appComponent, 9, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, RecordingListActivityKey key) {
        this(appComponent, 11, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, ParentalControlActivityKey key) {
        this(appComponent, 4, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, ServerMessageActivityKey key) {
        this(appComponent, 23, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, SaveCategoryChangesActivityKey key) {
        this(appComponent, 16, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, ScanQrCodeActivityKey key) {
        this(appComponent, 17, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, ScheduleManagerActivityKey key) {
        this(appComponent, 18, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, PlaybackEpisodesOverlayActivityKey key) {
        this(appComponent, 6, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, SeasonInfoActivityKey key) {
        this(appComponent, 20, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, BackupConfigurationActivityKey key) {
        // Case 14 only casts the activity and sets no fields.
        this(appComponent, 14, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, SettingsActivityKey key) {
        this(appComponent, 24, 0);
    }

    public ActivityMembersInjector(AppComponent appComponent, Object obj) {
        // Java picks the most specific overload, so any key type listed above uses its own
        // constructor; only an argument of another type arrives here and selects case 2,
        // OrganizeFavoritesActivity.
        this(appComponent, 2, 0);
    }

    /**
     * Casts obj to the type chosen by index and assigns its fields. A wrong type throws
     * ClassCastException before any field is set. A null obj passes the cast and then throws
     * NullPointerException at the first field write or getClass() call, except in case 14, which
     * returns normally.
     */
    @Override
    public final void inject(Object obj) {
        AppComponent appComponent;
        // Assignments run in order, so a provider result that fails its cast throws
        // ClassCastException partway through, leaving the fields assigned before it set and the
        // rest untouched.
        switch (this.index) {
            case 0:
                OnBootReceiver onBootReceiver = (OnBootReceiver) obj;
                appComponent = this.component;
                // These fields receive the providers as wrapped by LazyFactory. No get() is
                // called on firstRunProvider or secondRunProvider here.
                onBootReceiver.firstRunDelegate = LazyFactory.create(appComponent.firstRunProvider);
                onBootReceiver.secondRunDelegate = LazyFactory.create(appComponent.secondRunProvider);
                // The only dependency in this case obtained during injection; the two first- and
                // second-run delegates above stay unresolved until used.
                onBootReceiver.appConfiguration = (AppConfiguration) appComponent.appConfigurationProvider.get();
                return;
            case 1:
                OrganizeCategoriesActivity organizeCategoriesActivity = (OrganizeCategoriesActivity) obj;
                appComponent = this.component;
                appComponent.apiResolverProvider.get();
                // getClass() throws NullPointerException when obj is null, so a null activity
                // fails here before any of its fields are assigned.
                organizeCategoriesActivity.getClass();
                organizeCategoriesActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                // keyStore comes from passwordManagerProvider, the same provider that fills
                // keyStore in case 4 and passwordManager in case 5.
                organizeCategoriesActivity.keyStore = (KeyMapper3) appComponent.passwordManagerProvider.get();
                organizeCategoriesActivity.database = (AppDatabase) appComponent.databaseProvider.get();
                // themeManager comes from playbackSettingsProvider here and in every other case
                // that sets it, except cases 8, 10, 11, 18, 21 and 22, which read
                // pvrThemeManagerProvider instead.
                organizeCategoriesActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                organizeCategoriesActivity.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                return;
            case 2:
                OrganizeFavoritesActivity organizeFavoritesActivity = (OrganizeFavoritesActivity) obj;
                appComponent = this.component;
                // Reached through the constructor that takes a plain Object; settingsStore below
                // is filled from portalRepositoryProvider.
                organizeFavoritesActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                organizeFavoritesActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                organizeFavoritesActivity.channelRepository = (ChannelRepository) appComponent.channelRepositoryProvider.get();
                organizeFavoritesActivity.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                organizeFavoritesActivity.settingsStore = (PortalRepository) appComponent.portalRepositoryProvider.get();
                return;
            case 3:
                ((OverlayMessageActivity) obj).themeManager = (PlaybackSettings) this.component.playbackSettingsProvider.get();
                return;
            case 4:
                ParentalControlActivity parentalControlActivity = (ParentalControlActivity) obj;
                appComponent = this.component;
                parentalControlActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                parentalControlActivity.keyStore = (KeyMapper3) appComponent.passwordManagerProvider.get();
                // parentalRepository is filled from firstRunProvider, which case 0 only wraps.
                // Here get() runs during injection, so the first-run dependency is resolved as
                // soon as this activity is injected.
                parentalControlActivity.parentalRepository = (ConfigurationState) appComponent.firstRunProvider.get();
                parentalControlActivity.parentalState = (PortalRepository) appComponent.portalRepositoryProvider.get();
                return;
            case 5:
                PasswordRequestActivity passwordRequestActivity = (PasswordRequestActivity) obj;
                appComponent = this.component;
                appComponent.apiResolverProvider.get();
                // As in case 1, getClass() makes a null activity fail with NullPointerException
                // before any field is set.
                passwordRequestActivity.getClass();
                passwordRequestActivity.passwordManager = (KeyMapper3) appComponent.passwordManagerProvider.get();
                passwordRequestActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                return;
            case 6:
                PlaybackEpisodesOverlayActivity playbackEpisodesOverlayActivity = (PlaybackEpisodesOverlayActivity) obj;
                appComponent = this.component;
                playbackEpisodesOverlayActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                appComponent.databaseProvider.get();
                playbackEpisodesOverlayActivity.api = (ApiResolver) appComponent.apiResolverProvider.get();
                // tmdbProviderProvider's result is cast to TmdbConfigProvider here and to
                // ProviderHolder in case 20, so whatever it supplies must be assignable to both
                // types or one of these cases throws.
                playbackEpisodesOverlayActivity.tmdbProvider = (TmdbConfigProvider) appComponent.tmdbProviderProvider.get();
                playbackEpisodesOverlayActivity.movieInfoLoader = (MovieInfoLoader) appComponent.movieInfoLoaderProvider.get();
                playbackEpisodesOverlayActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                playbackEpisodesOverlayActivity.movieRepository = (MovieRepository) appComponent.movieRepositoryProvider.get();
                return;
            case 7:
                ((ScreenStateReceiver) obj).powerEventsHandlerLazy = LazyFactory.create(this.component.powerEventsHandlerLazy);
                return;
            case 8:
                PvrPlaybackActivity pvrPlaybackActivity = (PvrPlaybackActivity) obj;
                appComponent = this.component;
                // Reads the PVR theme provider, whose result is cast to the same PlaybackSettings
                // type that playbackSettingsProvider yields in other cases.
                pvrPlaybackActivity.themeManager = (PlaybackSettings) appComponent.pvrThemeManagerProvider.get();
                pvrPlaybackActivity.player = (Player) appComponent.playerProvider.get();
                pvrPlaybackActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                pvrPlaybackActivity.pvrManager = (PvrManager) appComponent.pvrManagerProvider.get();
                return;
            case 9:
                RadioActivity radioActivity = (RadioActivity) obj;
                appComponent = this.component;
                radioActivity.apiResolver = (ApiResolver) appComponent.apiResolverProvider.get();
                radioActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                radioActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                radioActivity.portalHelper = (PortalHelper) appComponent.portalHelper.get();
                radioActivity.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                // radioChannelRepository is filled from categoryContext and typed as
                // PortalCategoryContext.
                radioActivity.radioChannelRepository = (PortalCategoryContext) appComponent.categoryContext.get();
                radioActivity.player = (Player) appComponent.playerProvider.get();
                // The controller is built from fresh get() calls instead of the fields set above,
                // so it shares those instances only if the component's providers return the same
                // object on each call.
                radioActivity.dialogHelper = new RadioController(appComponent.context, (ApiResolver) appComponent.apiResolverProvider.get(), (PortalCategoryContext) appComponent.categoryContext.get(), (Player) appComponent.playerProvider.get());
                return;
            case 10:
                RecordingGridActivity recordingGridActivity = (RecordingGridActivity) obj;
                appComponent = this.component;
                recordingGridActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                recordingGridActivity.pvrManager = (PvrManager) appComponent.pvrManagerProvider.get();
                // Cases 11 and 18 resolve player with get(), but the grid screen receives
                // playerProvider wrapped, so no Player is obtained while injecting it.
                recordingGridActivity.player = LazyFactory.create(appComponent.playerProvider);
                recordingGridActivity.themeManager = (PlaybackSettings) appComponent.pvrThemeManagerProvider.get();
                return;
            case 11:
                RecordingListActivity recordingListActivity = (RecordingListActivity) obj;
                appComponent = this.component;
                recordingListActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                recordingListActivity.pvrManager = (PvrManager) appComponent.pvrManagerProvider.get();
                recordingListActivity.player = (Player) appComponent.playerProvider.get();
                recordingListActivity.themeManager = (PlaybackSettings) appComponent.pvrThemeManagerProvider.get();
                recordingListActivity.database = (AppDatabase) appComponent.databaseProvider.get();
                appComponent.loadingAnimationFactoryProvider.get();
                return;
            case 12:
                ReminderMessageFragment reminderMessageFragment = (ReminderMessageFragment) obj;
                appComponent = this.component;
                reminderMessageFragment.api = (ApiResolver) appComponent.apiResolverProvider.get();
                // reminderStore is filled from the component's timeSource provider, the same one
                // case 25 wraps as fragmentLazy.
                reminderMessageFragment.reminderStore = (ReminderStore) appComponent.timeSource.get();
                reminderMessageFragment.pvrManager = (PvrManager) appComponent.pvrManagerProvider.get();
                reminderMessageFragment.programRepository = (ExtendedListener) appComponent.extendedListenerProvider.get();
                reminderMessageFragment.database = (AppDatabase) appComponent.databaseProvider.get();
                // ioScope and mainScope receive the wrapped channel history manager and channel
                // repository providers respectively; neither is resolved during injection.
                reminderMessageFragment.ioScope = LazyFactory.create(appComponent.channelHistoryManagerProvider);
                reminderMessageFragment.mainScope = LazyFactory.create(appComponent.channelRepositoryProvider);
                return;
            case 13:
                RenameChannelActivity renameChannelActivity = (RenameChannelActivity) obj;
                appComponent = this.component;
                // Dagger's DoubleCheck.lazy calls the provider on the first get() of the returned
                // Lazy and returns that same instance on every later get(). The other cases wrap
                // providers with LazyFactory.create instead.
                renameChannelActivity.channelRepository = DoubleCheck.lazy(appComponent.channelRepositoryProvider);
                renameChannelActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                return;
            case 14:
                BackupConfigurationActivity backupConfigurationActivity = (BackupConfigurationActivity) obj;
                // Nothing is injected. The cast still throws ClassCastException for any other
                // type, while a null obj passes.
                return;
            case 15:
                ((ResumePlaybackDialogActivity) obj).themeManager = (PlaybackSettings) this.component.playbackSettingsProvider.get();
                return;
            case 16:
                ((SaveCategoryChangesActivity) obj).themeManager = (PlaybackSettings) this.component.playbackSettingsProvider.get();
                return;
            case 17:
                ScanQrCodeActivity scanQrCodeActivity = (ScanQrCodeActivity) obj;
                appComponent = this.component;
                scanQrCodeActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                scanQrCodeActivity.remoteConfigServer = (RemoteConfigServer) appComponent.remoteConfigServer.get();
                scanQrCodeActivity.qrCodeGenerator = (QrCodeGenerator) appComponent.qrCodeGenerator.get();
                appComponent.portalRepositoryProvider.get();
                return;
            case 18:
                ScheduleManagerActivity scheduleManagerActivity = (ScheduleManagerActivity) obj;
                appComponent = this.component;
                scheduleManagerActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                scheduleManagerActivity.pvrManager = (PvrManager) appComponent.pvrManagerProvider.get();
                scheduleManagerActivity.player = (Player) appComponent.playerProvider.get();
                scheduleManagerActivity.themeManager = (PlaybackSettings) appComponent.pvrThemeManagerProvider.get();
                // scheduleStore is typed as ApiResolver and comes from the same
                // apiResolverProvider that fills api and apiResolver in other cases.
                scheduleManagerActivity.scheduleStore = (ApiResolver) appComponent.apiResolverProvider.get();
                return;
            case 19:
                SearchActivity searchActivity = (SearchActivity) obj;
                appComponent = this.component;
                searchActivity.api = (ApiResolver) appComponent.apiResolverProvider.get();
                searchActivity.database = (AppDatabase) appComponent.databaseProvider.get();
                searchActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                searchActivity.channelRepository = (ChannelRepository) appComponent.channelRepositoryProvider.get();
                // analytics is filled from channelHistoryManagerProvider, which cases 12 and 25 to
                // 28 only wrap.
                searchActivity.analytics = (ChannelHistoryManager) appComponent.channelHistoryManagerProvider.get();
                // tmdbProviderLazy, timerHandler, volumeHandler and focusHandler receive wrapped
                // providers. Every other SearchActivity field is obtained through get() during
                // injection.
                searchActivity.tmdbProviderLazy = LazyFactory.create(appComponent.tmdbProviderProvider);
                searchActivity.movieRepository = (MovieRepository) appComponent.movieRepositoryProvider.get();
                searchActivity.timerHandler = LazyFactory.create(appComponent.favoriteUtilsProvider);
                searchActivity.volumeHandler = LazyFactory.create(appComponent.volumeHandler);
                searchActivity.crashReporter = (ProviderSettings) appComponent.providerSettingsProvider.get();
                // screenControl is filled from configStoreProvider and cast to
                // AutoShutOffRepository; crashReporter above comes from providerSettingsProvider.
                searchActivity.screenControl = (AutoShutOffRepository) appComponent.configStoreProvider.get();
                searchActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                searchActivity.sessionStore = (AppConfiguration) appComponent.appConfigurationProvider.get();
                searchActivity.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                searchActivity.focusHandler = LazyFactory.create(appComponent.vodUtilsProvider);
                return;
            case 20:
                SeasonInfoActivity seasonInfoActivity = (SeasonInfoActivity) obj;
                appComponent = this.component;
                seasonInfoActivity.api = (ApiResolver) appComponent.apiResolverProvider.get();
                appComponent.databaseProvider.get();
                seasonInfoActivity.themeManager = (PlaybackSettings) appComponent.playbackSettingsProvider.get();
                seasonInfoActivity.tmdbProvider = (ProviderHolder) appComponent.tmdbProviderProvider.get();
                // Three wrapped providers: vod utils, download utils and download repository are
                // not resolved while injecting this activity.
                seasonInfoActivity.vodUtilsLazy = LazyFactory.create(appComponent.vodUtilsProvider);
                seasonInfoActivity.downloadUtilsLazy = LazyFactory.create(appComponent.downloadUtilsLazyProvider);
                seasonInfoActivity.downloadRepositoryLazy = LazyFactory.create(appComponent.downloadRepositoryLazyProvider);
                seasonInfoActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                seasonInfoActivity.movieRepository = (MovieRepository) appComponent.movieRepositoryProvider.get();
                // The first commit calls a static AppComponent.provideDispatcher that the component does not hold
                // (its two statics build VodFavoriteUtils and MediaCoordinator); the screen's dispatcher is the IO
                // one, the DispatcherProvider.IO the first commit names elsewhere.
                seasonInfoActivity.dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                return;
            case 21:
                SelectCategoryActivity selectCategoryActivity = (SelectCategoryActivity) obj;
                appComponent = this.component;
                // Like the other recording and schedule screens, this one takes its theme from
                // pvrThemeManagerProvider.
                selectCategoryActivity.themeManager = (PlaybackSettings) appComponent.pvrThemeManagerProvider.get();
                selectCategoryActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                selectCategoryActivity.database = (AppDatabase) appComponent.databaseProvider.get();
                selectCategoryActivity.apiResolver = (ApiResolver) appComponent.apiResolverProvider.get();
                return;
            case 22:
                SelectChannelActivity selectChannelActivity = (SelectChannelActivity) obj;
                appComponent = this.component;
                selectChannelActivity.themeManager = (PlaybackSettings) appComponent.pvrThemeManagerProvider.get();
                selectChannelActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                appComponent.databaseProvider.get();
                selectChannelActivity.apiResolver = (ApiResolver) appComponent.apiResolverProvider.get();
                // epgDataManager is resolved with get(), as in cases 25 to 28.
                selectChannelActivity.epgDataManager = (EpgDataManager) appComponent.epgDataManagerProvider.get();
                appComponent.portalRepositoryProvider.get();
                selectChannelActivity.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                selectChannelActivity.channelRepository = (ChannelRepository) appComponent.channelRepositoryProvider.get();
                return;
            case 23:
                ((ServerMessageActivity) obj).themeManager = (PlaybackSettings) this.component.playbackSettingsProvider.get();
                return;
            case 24:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                appComponent = this.component;
                // tvUtilsLazy is the only wrapped dependency of SettingsActivity. Unlike most
                // other screens here, it receives no themeManager.
                settingsActivity.tvUtilsLazy = LazyFactory.create(appComponent.tvUtilsProvider);
                settingsActivity.notificationManager = (LauncherNotificationManager) appComponent.notificationManagerProvider.get();
                settingsActivity.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                settingsActivity.launcherDatabase = (LauncherDatabase) appComponent.launcherDatabaseProvider.get();
                return;
            case 25:
                EpgCatchUpFragment epgCatchUpFragment = (EpgCatchUpFragment) obj;
                appComponent = this.component;
                // The largest case sets seventeen fields. Five of them are wrapped providers
                // (fragmentLazy, messageControllerLazy, reminderLazy, loadingAnimationFactoryLazy,
                // channelHistoryManagerLazy), and the other twelve are obtained with get() during
                // injection.
                epgCatchUpFragment.player = (Player) appComponent.playerProvider.get();
                epgCatchUpFragment.api = (ApiResolver) appComponent.apiResolverProvider.get();
                epgCatchUpFragment.pvrManager = (PvrManager) appComponent.pvrManagerProvider.get();
                // Wraps the timeSource provider, which case 12 resolves directly as reminderStore.
                epgCatchUpFragment.fragmentLazy = LazyFactory.create(appComponent.timeSource);
                epgCatchUpFragment.messageControllerLazy = LazyFactory.create(appComponent.messageControllerLazy);
                epgCatchUpFragment.tvUtils = (ExtendedListener) appComponent.extendedListenerProvider.get();
                // catchUpUtils resolves tagMarker now, while case 28 wraps the same provider as
                // catchUpUtilsLazy.
                epgCatchUpFragment.catchUpUtils = (TagMarker) appComponent.tagMarker.get();
                epgCatchUpFragment.reminderLazy = LazyFactory.create(appComponent.reminderLazy);
                // timeUtils is filled from preferenceStoreProvider, the provider behind
                // preferenceStore in cases 26 and 27.
                epgCatchUpFragment.timeUtils = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                epgCatchUpFragment.appDatabase = (AppDatabase) appComponent.databaseProvider.get();
                epgCatchUpFragment.loadingAnimationFactoryLazy = LazyFactory.create(appComponent.loadingAnimationFactoryProvider);
                epgCatchUpFragment.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                epgCatchUpFragment.channelHistoryManagerLazy = LazyFactory.create(appComponent.channelHistoryManagerProvider);
                epgCatchUpFragment.channelRepository = (ChannelRepository) appComponent.channelRepositoryProvider.get();
                epgCatchUpFragment.portalFeatureUtils = (PortalFeatureUtils) appComponent.portalFeatureUtilsProvider.get();
                epgCatchUpFragment.epgDataManager = (EpgDataManager) appComponent.epgDataManagerProvider.get();
                epgCatchUpFragment.catchUpDownloadManager = (CatchUpDownloadManager) appComponent.catchUpDownloadManagerProvider.get();
                return;
            case 26:
                TvScreenDetailFragment tvScreenDetailFragment = (TvScreenDetailFragment) obj;
                appComponent = this.component;
                // This case makes the same assignments in the same order as case 27, only for
                // TvScreenDetailFragment; a change to one list does not carry over to the other.
                tvScreenDetailFragment.player = (Player) appComponent.playerProvider.get();
                tvScreenDetailFragment.api = (ApiResolver) appComponent.apiResolverProvider.get();
                tvScreenDetailFragment.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                tvScreenDetailFragment.tvUtils = (ExtendedListener) appComponent.extendedListenerProvider.get();
                tvScreenDetailFragment.preferenceStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                tvScreenDetailFragment.appDatabase = (AppDatabase) appComponent.databaseProvider.get();
                // The password manager is wrapped here, but cases 1, 4 and 5 resolve
                // passwordManagerProvider with get().
                tvScreenDetailFragment.passwordManagerLazy = LazyFactory.create(appComponent.passwordManagerProvider);
                tvScreenDetailFragment.channelHistoryManagerLazy = LazyFactory.create(appComponent.channelHistoryManagerProvider);
                tvScreenDetailFragment.channelRepository = (ChannelRepository) appComponent.channelRepositoryProvider.get();
                appComponent.firstRunProvider.get();
                tvScreenDetailFragment.portalRepository = (PortalRepository) appComponent.portalRepositoryProvider.get();
                tvScreenDetailFragment.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                // favoriteUtilsProvider is also wrapped as timerHandler in case 19 and as
                // favoriteUtilsLazy in case 28.
                tvScreenDetailFragment.favoriteUtils = LazyFactory.create(appComponent.favoriteUtilsProvider);
                tvScreenDetailFragment.epgDataManager = (EpgDataManager) appComponent.epgDataManagerProvider.get();
                return;
            case 27:
                TvScreenFragment tvScreenFragment = (TvScreenFragment) obj;
                appComponent = this.component;
                tvScreenFragment.player = (Player) appComponent.playerProvider.get();
                tvScreenFragment.api = (ApiResolver) appComponent.apiResolverProvider.get();
                tvScreenFragment.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                tvScreenFragment.tvUtils = (ExtendedListener) appComponent.extendedListenerProvider.get();
                tvScreenFragment.preferenceStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                tvScreenFragment.appDatabase = (AppDatabase) appComponent.databaseProvider.get();
                tvScreenFragment.passwordManagerLazy = LazyFactory.create(appComponent.passwordManagerProvider);
                tvScreenFragment.channelHistoryManagerLazy = LazyFactory.create(appComponent.channelHistoryManagerProvider);
                tvScreenFragment.channelRepository = (ChannelRepository) appComponent.channelRepositoryProvider.get();
                appComponent.firstRunProvider.get();
                tvScreenFragment.portalRepository = (PortalRepository) appComponent.portalRepositoryProvider.get();
                tvScreenFragment.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                tvScreenFragment.favoriteUtils = LazyFactory.create(appComponent.favoriteUtilsProvider);
                tvScreenFragment.epgDataManager = (EpgDataManager) appComponent.epgDataManagerProvider.get();
                return;
            case 28:
                LiveTvFragment liveTvFragment = (LiveTvFragment) obj;
                appComponent = this.component;
                // tvUtils comes from extendedListenerProvider, as in cases 25 to 27.
                // catchUpUtilsLazy and historyManagerLazy are wrapped, while every other field in
                // this case is resolved now.
                liveTvFragment.tvUtils = (ExtendedListener) appComponent.extendedListenerProvider.get();
                liveTvFragment.catchUpUtilsLazy = LazyFactory.create(appComponent.tagMarker);
                liveTvFragment.historyManagerLazy = LazyFactory.create(appComponent.channelHistoryManagerProvider);
                liveTvFragment.pvrManager = (PvrManager) appComponent.pvrManagerProvider.get();
                liveTvFragment.player = (Player) appComponent.playerProvider.get();
                liveTvFragment.api = (ApiResolver) appComponent.apiResolverProvider.get();
                liveTvFragment.keyMapper = (KeyMapper) appComponent.keyMapperProvider.get();
                liveTvFragment.roomDatabase = (AppDatabase) appComponent.databaseProvider.get();
                liveTvFragment.categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                liveTvFragment.channelRepository = (ChannelRepository) appComponent.channelRepositoryProvider.get();
                liveTvFragment.portalRepository = (PortalRepository) appComponent.portalRepositoryProvider.get();
                // favoriteUtilsLazy wraps the favourites provider, the same provider the TV
                // screen fragments wrap as favoriteUtils.
                liveTvFragment.favoriteUtilsLazy = LazyFactory.create(appComponent.favoriteUtilsProvider);
                liveTvFragment.epgDataManager = (EpgDataManager) appComponent.epgDataManagerProvider.get();
                return;
            default:
                ((UpdaterProgressBarFragment) obj).progressBar = LazyFactory.create(this.component.progressBarProvider);
                return;
        }
    }
}
