package unnamed;

import com.obretix.mygicaiptv.MainActivity;
import com.valneza.launcher.database.LauncherDatabase;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState;
import com.obretix.mygicaiptv.activity.tv.catchup.ActivityStopCatchUp;
import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory;
import com.obretix.mygicaiptv.activity.updates.ActivityUpdateAvailable;
import com.quatetia.core.activities.settings.ActivityChangeMac;
import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog;
import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity;
import com.quatetia.core.activities.settings.portals.AddPortalConnectionActivity;
import com.quatetia.core.activities.settings.strlines.AddStreamingLineActivity;
import com.quatetia.core.module.vod.activity.playback.ActivityNextEpisodeOverlay;
import com.quatetia.core.ui.activities.ActivityApplyChanges;
import com.quatetia.core.ui.activities.ActivityExit;
import com.quatetia.core.ui.activities.ActivityPortalError;
import com.quatetia.core.ui.activities.actions.ActivityItemOptionList;
import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.core.ui.activities.message.ActivityAppMessage;
import com.quatetia.core.ui.activities.playback.ActivityStopPlayback;
import com.quatetia.core.ui.activities.portals.ActivityPortalPassword;
import com.quatetia.core.ui.activities.sorting.ActivitySortingOptions;
import com.quatetia.core.ui.views.ads.AdFragment;
import com.quatetia.features.backups.ui.BackupActivity;
import com.quatetia.features.categories.dialogs.add.AddCategoryActivity;
import com.quatetia.features.categories.livetv.AddChannelToCategoryActivity;
import com.quatetia.features.categories.vod.AddMovieToCategoryActivity;
import com.quatetia.features.livetv.favorites.ActivityFavChannelList;
import com.quatetia.features.menu.ui.ActivitySideMenu;
import com.valneza.launcher.AppsActivity;
import com.valneza.launcher.activities.appmenu.AppMenuActivity;
import com.valneza.launcher.fragments.AllAppsListFragment;
import com.valneza.launcher.fragments.AppsFragment;
import com.valneza.services.PowerOffOptionsService;

/**
 * Injects the screens that the first commit's other injectors (ComponentMembersInjector, ActivityMembersInjector,
 * MembersInjector, VodMembersInjector) leave out: the main screen and the dialogs and launcher screens named in the
 * application's injector map before them. kind picks the screen; inject() must receive an object of that type. Each
 * case sets the screen's @Inject fields from the component (lazy fields get a lazy handle, no get() runs for them).
 */
public final class ScreenMembersInjector implements Injector {
    public final AppComponent component;
    public final int kind;

    public ScreenMembersInjector(AppComponent component, int kind, int unused) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final void inject(Object obj) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.apiLazy = LazyFactory.create(component.apiResolverProvider);
                // Read as the PortalRepositoryImpl (the portal collect): the graph's portalDefaultsProvider.
                mainActivity.portalRepositoryLazy = LazyFactory.create(component.portalDefaultsProvider);
                mainActivity.serverMessagesHandlerLazy = LazyFactory.create(component.serverMessagesHandlerProvider);
                mainActivity.updateManagerLazy = LazyFactory.create(component.updateManagerProvider);
                mainActivity.player = (Player) component.playerProvider.get();
                break;
            }
            case 1: {
                ActivityChannelHistory activityChannelHistory = (ActivityChannelHistory) obj;
                activityChannelHistory.channelHistoryManager = (ChannelHistoryManager) component.channelHistoryManagerProvider.get();
                activityChannelHistory.portalRepository = (PortalRepository) component.portalRepositoryProvider.get();
                activityChannelHistory.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                activityChannelHistory.epgDataManager = (EpgDataManager) component.epgDataManagerProvider.get();
                activityChannelHistory.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                activityChannelHistory.navigationHelper = (ExtendedListener) component.extendedListenerProvider.get();
                break;
            }
            case 2: {
                ActivityUpdateAvailable activityUpdateAvailable = (ActivityUpdateAvailable) obj;
                activityUpdateAvailable.themeManager = (PlaybackSettings) component.pvrThemeManagerProvider.get();
                activityUpdateAvailable.viewModelFactory = (UpdateManager) component.updateManagerProvider.get();
                break;
            }
            case 3: {
                AddM3uPlaylistActivity addM3uPlaylistActivity = (AddM3uPlaylistActivity) obj;
                addM3uPlaylistActivity.portalRepository = (PortalRepository) component.portalRepositoryProvider.get();
                addM3uPlaylistActivity.portalUtils = (PortalDefaults) component.portalDefaultsProvider.get();
                break;
            }
            case 4: {
                AddPortalConnectionActivity addPortalConnectionActivity = (AddPortalConnectionActivity) obj;
                addPortalConnectionActivity.portalRepository = (PortalRepository) component.portalRepositoryProvider.get();
                break;
            }
            case 5: {
                AddStreamingLineActivity addStreamingLineActivity = (AddStreamingLineActivity) obj;
                addStreamingLineActivity.portalRepository = (PortalRepository) component.portalRepositoryProvider.get();
                break;
            }
            case 6: {
                ActivityItemOptionList activityItemOptionList = (ActivityItemOptionList) obj;
                activityItemOptionList.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                break;
            }
            case 7: {
                ActivityToggleLockedState activityToggleLockedState = (ActivityToggleLockedState) obj;
                activityToggleLockedState.passwordManager = (KeyMapper3) component.passwordManagerProvider.get();
                activityToggleLockedState.channelRepository = (ChannelRepository) component.channelRepositoryProvider.get();
                activityToggleLockedState.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                break;
            }
            case 8: {
                ActivityStopCatchUp activityStopCatchUp = (ActivityStopCatchUp) obj;
                activityStopCatchUp.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                break;
            }
            case 9: {
                ActivityFavChannelList activityFavChannelList = (ActivityFavChannelList) obj;
                activityFavChannelList.categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                activityFavChannelList.epgDataManager = (EpgDataManager) component.epgDataManagerProvider.get();
                activityFavChannelList.channelRepository = (ChannelRepository) component.channelRepositoryProvider.get();
                activityFavChannelList.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                activityFavChannelList.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                break;
            }
            case 10: {
                ActivityChangeMac activityChangeMac = (ActivityChangeMac) obj;
                break;
            }
            case 11: {
                AllAppsListFragment allAppsListFragment = (AllAppsListFragment) obj;
                allAppsListFragment.launcherDatabase = (LauncherDatabase) component.launcherDatabaseProvider.get();
                allAppsListFragment.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                allAppsListFragment.channelRepositoryLazy = LazyFactory.create(component.playerProvider);
                break;
            }
            case 12:
            case 13: {
                // The movies (12) and series (13) rows: the fields FavoriteListFragment reads.
                FavoriteListFragment row = (FavoriteListFragment) obj;
                row.viewModel = (CategoryRepository) component.categoryRepositoryProvider.get();
                row.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                row.movieRepositoryLazy = LazyFactory.create(component.movieRepositoryProvider);
                row.movieInfoLoader = LazyFactory.create(component.movieInfoLoaderProvider);
                break;
            }
            case 14: {
                AppsActivity appsActivity = (AppsActivity) obj;
                appsActivity.appUtils = (AppRepository) component.appRepositoryProvider.get();
                appsActivity.launcherDatabase = (LauncherDatabase) component.launcherDatabaseProvider.get();
                break;
            }
            case 15: {
                AppsFragment appsFragment = (AppsFragment) obj;
                break;
            }
            case 16: {
                LauncherInjectionTarget launcherInjectionTarget = (LauncherInjectionTarget) obj;
                break;
            }
            case 17: {
                AppMenuActivity appMenuActivity = (AppMenuActivity) obj;
                break;
            }
            case 18: {
                PowerOffOptionsService powerOffOptionsService = (PowerOffOptionsService) obj;
                break;
            }
            case 19: {
                ActivityExit activityExit = (ActivityExit) obj;
                activityExit.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                activityExit.exitAction = (Player) component.playerProvider.get();
                break;
            }
            case 20: {
                ActivityPortalPassword activityPortalPassword = (ActivityPortalPassword) obj;
                activityPortalPassword.portalRepository = (PortalRepository) component.portalRepositoryProvider.get();
                activityPortalPassword.viewModel = (ConfigurationState) component.configurationStateProvider.get();
                break;
            }
            case 21: {
                ActivitySortingOptions activitySortingOptions = (ActivitySortingOptions) obj;
                activitySortingOptions.api = (ApiResolver) component.apiResolverProvider.get();
                activitySortingOptions.themeManager = (PlaybackSettings) component.pvrThemeManagerProvider.get();
                break;
            }
            case 22: {
                ActivityApplyChanges activityApplyChanges = (ActivityApplyChanges) obj;
                activityApplyChanges.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                break;
            }
            case 23: {
                ActivityAppMessage activityAppMessage = (ActivityAppMessage) obj;
                activityAppMessage.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                break;
            }
            case 24: {
                ActivityStreamSettings activityStreamSettings = (ActivityStreamSettings) obj;
                activityStreamSettings.config = (PlaybackSettings) component.playbackSettingsProvider.get();
                activityStreamSettings.player = (Player) component.playerProvider.get();
                activityStreamSettings.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                activityStreamSettings.liveTvStore = new ChannelTrackRepository((AppDatabase) component.databaseProvider.get());
                activityStreamSettings.vodStore = (TrackRepository) component.streamRepositoryProvider.get();
                break;
            }
            case 25: {
                ActivityPortalError activityPortalError = (ActivityPortalError) obj;
                activityPortalError.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                break;
            }
            case 26: {
                ActivityStopPlayback activityStopPlayback = (ActivityStopPlayback) obj;
                activityStopPlayback.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                break;
            }
            case 27: {
                ActivitySideMenu activitySideMenu = (ActivitySideMenu) obj;
                activitySideMenu.settingsRepository = (SettingsRepository) component.settingsRepositoryProvider.get();
                break;
            }
            case 28: {
                AdFragment adFragment = (AdFragment) obj;
                // The ad stand-ins (stubs/): no ad service, so the banner stays hidden.
                adFragment.viewModel = new AdViewModel();
                adFragment.adProvider = new AdProvider();
                break;
            }
            case 29: {
                ActivityRemoveConnectionLineDialog activityRemoveConnectionLineDialog = (ActivityRemoveConnectionLineDialog) obj;
                activityRemoveConnectionLineDialog.themeManager = (PlaybackSettings) component.themeManagerProvider.get();
                break;
            }
            case 30: {
                ActorListFragment actorListFragment = (ActorListFragment) obj;
                // The members the cast list reads (its key mapper, and for a picked search result the movie and the info screen).
                actorListFragment.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                actorListFragment.movieRepository = (MovieRepository) component.movieRepositoryProvider.get();
                actorListFragment.vodUtils = (VodUtilsImpl) component.vodUtilsProvider.get();
                break;
            }
            case 31: {
                ActivityNextEpisodeOverlay activityNextEpisodeOverlay = (ActivityNextEpisodeOverlay) obj;
                activityNextEpisodeOverlay.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                break;
            }
            case 32: {
                AddCategoryActivity addCategoryActivity = (AddCategoryActivity) obj;
                addCategoryActivity.themeManager = (PlaybackSettings) component.playbackSettingsProvider.get();
                addCategoryActivity.viewModel = new AddCategoryModel((CategoryRepository) component.categoryRepositoryProvider.get());
                addCategoryActivity.categoryRepository = LazyFactory.create(component.categoryRepositoryProvider);
                break;
            }
            case 33: {
                AddChannelToCategoryActivity addChannelToCategoryActivity = (AddChannelToCategoryActivity) obj;
                addChannelToCategoryActivity.channelRepository = (ChannelRepository) component.channelRepositoryProvider.get();
                addChannelToCategoryActivity.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                addChannelToCategoryActivity.categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                break;
            }
            case 34: {
                AddMovieToCategoryActivity addMovieToCategoryActivity = (AddMovieToCategoryActivity) obj;
                addMovieToCategoryActivity.movieRepository = (MovieRepository) component.movieRepositoryProvider.get();
                addMovieToCategoryActivity.keyMapper = (KeyMapper) component.keyMapperProvider.get();
                addMovieToCategoryActivity.categoryRepository = (CategoryRepository) component.categoryRepositoryProvider.get();
                break;
            }
            case 35: {
                BackupActivity backupActivity = (BackupActivity) obj;
                backupActivity.backupManager = (Marker13) component.backupManagerProvider.get();
                break;
            }
            default:
                throw new IllegalArgumentException("No screen of kind " + kind);
        }
    }
}
