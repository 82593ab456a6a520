/*
 * Sets the dependency fields of one activity, fragment or service class from an AppComponent's
 * providers. Each overloaded constructor fixes kind from the static type of its second argument.
 * inject then casts the given object to the class for that kind and assigns its fields, so the
 * object must be an instance of that class or the cast throws ClassCastException. Some fields get
 * a value taken at once with get(); others get LazyFactory.create applied to the provider itself.
 * One instance serves one target class for as long as kind is unchanged.
 */
package unnamed;

import com.quatetia.common.PvrManager;
import com.valneza.launcher.AppsSelActivity;
import com.valneza.launcher.activities.favmenu.FavMenuActivity;
import com.valneza.launcher.database.LauncherDatabase;
import com.valneza.launcher.fragments.AppsSelFragment;
import com.valneza.launcher.fragments.FavoriteAppsFragment;
import com.valneza.launcher.fragments.FavoriteChannelsFragment;
import com.valneza.launcher.fragments.FavoriteRecordingsFragment;
import com.valneza.services.BuzzApiService;
import com.quatetia.core.activities.CatchUpDownloadsActivity;
import com.quatetia.core.activities.DownloadPlaybackActivity;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.core.feature.downloading.services.DownloadService;
import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment;
import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity;
import com.quatetia.features.backups.ui.BackupResultActivity;
import com.quatetia.features.backups.ui.popup.BackupFileListActivity;
import com.quatetia.features.categories.dialogs.delete.DeleteCategoryActivity;
import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity;
import com.quatetia.features.livetv.info.ChannelInfoActivity;
import com.quatetia.features.menu.ui.FragmentAccountInfo;
import com.quatetia.features.menu.ui.FragmentAutoShutOff;
import com.quatetia.features.menu.ui.FragmentBufferTime;
import com.quatetia.features.menu.ui.FragmentChannelListLayoutOptions;
import com.quatetia.features.menu.ui.FragmentChannelRenumbering;
import com.quatetia.features.menu.ui.FragmentConfigurationMenu;
import com.quatetia.features.menu.ui.FragmentDownloadStorageList;
import com.quatetia.features.menu.ui.FragmentEpgSource;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity;

public final class MembersInjector implements Injector {

  /** Selects which target class {@link #inject(Object)} handles. */
  public int kind;

  /**
   * Source of every provider that inject reads; fixed at construction.
   */
  public final AppComponent component;

  /**
   * The one-argument constructor selects kind 0, the AppsSelActivity branch.
   */
  public MembersInjector(AppComponent component) { this(component, 0, 0); }
/**
 * Selects kind 1, the AppsSelFragment branch, whatever int is passed: new MembersInjector(c, 7)
 * still injects an AppsSelFragment, because this two-argument overload never reads its int.
 */
public MembersInjector(AppComponent component, int dummy) { this(component, 1, 0); }

  /** The typed constructors' second argument only selects the kind; its value is not used. */
  public MembersInjector(AppComponent component, int kind, int unused) {
    // kind is public and not final, so writing it after construction sends later inject calls to
    // another branch.
    this.kind = kind;
    this.component = component;
  }

/**
 * BackupResultKey selects kind 3, the BackupResultActivity branch.
 */
public MembersInjector(AppComponent component, BackupResultKey dummy) { this(component, 3, 0); }

@Override
public final void inject(Object instance) {
    // Dispatches on kind; kinds 0 to 28 each have their own case, and any other value, including
    // the 29 set by the EpgSourceKey constructor, falls to default.
    switch (this.kind) {
    // Kind 0: both AppsSelActivity fields are filled with values taken now from their providers.
    case 0:
      AppsSelActivity appsSelActivity = (AppsSelActivity) instance;
      appsSelActivity.launcherDatabase = ((LauncherDatabase) component.launcherDatabaseProvider.get());
    appsSelActivity.appUtils = ((AppRepository) component.appRepositoryProvider.get());
      break;
    // Kind 1: the app repository is resolved now, while the launcher database provider is passed
    // to LazyFactory.create instead of being queried here.
    case 1:
      AppsSelFragment appsSelFragment = (AppsSelFragment) instance;
      appsSelFragment.appUtils = ((AppRepository) component.appRepositoryProvider.get());
    appsSelFragment.channelRepositoryLazy = LazyFactory.create(component.launcherDatabaseProvider);
      break;
    // Kind 2 comes from the Object overload, which overload resolution picks only when the
    // argument's static type matches none of the key-typed constructors.
    case 2:
      BackupFileListActivity backupFileListActivity = (BackupFileListActivity) instance;
      backupFileListActivity.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
      break;
    // Kind 3: no field is assigned, so the cast is the only step, and it still rejects an instance
    // of another class.
    case 3:
      BackupResultActivity backupResultActivity = (BackupResultActivity) instance;
      break;
    // Kind 4 (BaseBrowseKey), the largest branch: providers read with get() are resolved in the
    // order written, and the rest are passed to LazyFactory.create as providers.
    case 4:
      BaseBrowseActivity browseActivity = (BaseBrowseActivity) instance;
      browseActivity.apiResolver = ((ApiResolver) component.apiResolverProvider.get());
      browseActivity.loadingAnimationFactoryLazy = LazyFactory.create(component.loadingAnimationFactoryProvider);
    browseActivity.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
    AppDatabase browseDatabase = ((AppDatabase) component.databaseProvider.get());
    browseActivity.categoryRepository = ((CategoryRepository) component.categoryRepositoryProvider.get());
    browseActivity.appConfiguration = ((AppConfiguration) component.taggedProvider.get());
    browseActivity.contextProviderLazy = LazyFactory.create(component.contextProvider);
    browseActivity.providerSettings = ((ProviderSettings) component.providerSettingsProvider.get());
    browseActivity.viewModelLazy = LazyFactory.create(component.viewModelProvider);
    browseActivity.configStore = ((AutoShutOffRepository) component.configStoreProvider.get());
    browseActivity.playbackSettings = ((PlaybackSettings) component.playbackSettingsProvider.get());
    browseActivity.preferenceStoreLazy = LazyFactory.create(component.preferenceStoreProvider);
    browseActivity.userStoreLazy = LazyFactory.create(component.userStoreProvider);
    browseActivity.localeProvider = ((PortalHelper) component.localeProviderProvider.get());
    browseActivity.eventSourceLazy = LazyFactory.create(component.eventSourceProvider);
    browseActivity.playerLazy = LazyFactory.create(component.playerProvider);
    browseActivity.extendedListenerLazy = LazyFactory.create(component.extendedListenerProvider);
      break;
    // Kind 5 (BufferingFragmentKey) casts the instance, so anything that is not a
    // BufferingFragment fails here.
    case 5:
      BufferingFragment bufferingFragment = (BufferingFragment) instance;
      LazyFactory.create(component.playerProvider);
      bufferingFragment.getClass();
      break;
    // Kind 6 (BuzzApiServiceKey): three of the four fields hold LazyFactory.create results; only
    // providerSettings is resolved during injection.
    case 6:
      BuzzApiService buzzApiService = (BuzzApiService) instance;
      buzzApiService.appDatabaseLazy = LazyFactory.create(component.databaseProvider);
    buzzApiService.playerLazy = LazyFactory.create(component.playerProvider);
    buzzApiService.providerSettings = ((ProviderSettings) component.providerSettingsProvider.get());
    buzzApiService.configurationStateLazy = LazyFactory.create(component.configurationStateProvider);
      break;
    // Kind 7 (CatchUpDownloadsKey): the player field holds a LazyFactory.create result rather than
    // a Player taken with get(), unlike kinds 10, 13 and 24.
    case 7:
      CatchUpDownloadsActivity catchUpDownloadsActivity = (CatchUpDownloadsActivity) instance;
      catchUpDownloadsActivity.playbackSettings = ((PlaybackSettings) component.playbackSettingsProvider.get());
    catchUpDownloadsActivity.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
    catchUpDownloadsActivity.downloadRepositoryLazy = LazyFactory.create(component.downloadRepositoryProvider);
    catchUpDownloadsActivity.recordingRepositoryLazy = LazyFactory.create(component.recordingRepositoryProvider);
    catchUpDownloadsActivity.player = LazyFactory.create(component.playerProvider);
    catchUpDownloadsActivity.channelRepository = ((ChannelRepository) component.channelRepositoryProvider.get());
    catchUpDownloadsActivity.epgDataManager = ((EpgDataManager) component.epgDataManagerProvider.get());
      break;
    // Kind 8 (CategoryGridKey): vodFavoriteUtils comes from the static
    // AppComponent.provideVodFavoriteUtils rather than a provider field, so each inject call gets
    // whatever that method returns for this component.
    case 8:
      CategoryGridFragment categoryGridFragment = (CategoryGridFragment) instance;
      categoryGridFragment.api = ((ApiResolver) component.apiResolverProvider.get());
      AppDatabase gridDatabase = (AppDatabase) component.databaseProvider.get();
    categoryGridFragment.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
    categoryGridFragment.vodRepositoryLazy = LazyFactory.create(component.loadingAnimationFactoryProvider);
    categoryGridFragment.movieInfoLoaderLazy = LazyFactory.create(component.movieInfoLoaderProvider);
    categoryGridFragment.vodUtilsLazy = LazyFactory.create(component.eventSourceProvider);
    categoryGridFragment.movieRepositoryLazy = LazyFactory.create(component.movieRepositoryProvider);
    categoryGridFragment.vodFavoriteUtils = AppComponent.provideVodFavoriteUtils(component);
      break;
    // Kind 9 (ChangeOrCancelDialogKey): themeManager receives the playback-settings provider's
    // value, cast to PlaybackSettings.
    case 9:
      ChangeOrCancelDialogActivity changeOrCancelDialogActivity = (ChangeOrCancelDialogActivity) instance;
      changeOrCancelDialogActivity.themeManager = ((PlaybackSettings) component.playbackSettingsProvider.get());
    changeOrCancelDialogActivity.pvrManager = ((PvrManager) component.pvrManagerProvider.get());
      break;
    // Kind 10 (ChannelInfoKey): all three fields are resolved now with get().
    case 10:
      ChannelInfoActivity channelInfoActivity = (ChannelInfoActivity) instance;
      channelInfoActivity.themeManager = ((PlaybackSettings) component.playbackSettingsProvider.get());
    channelInfoActivity.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
    channelInfoActivity.player = ((Player) component.playerProvider.get());
      break;
    // Kind 11 (ConnectionGridKey): thirteen fields, each taken now with get(), so every one of
    // these providers is queried each time this activity is injected.
    case 11:
      ConnectionGridActivity connectionGridActivity = (ConnectionGridActivity) instance;
      connectionGridActivity.themeManager = ((PlaybackSettings) component.playbackSettingsProvider.get());
    connectionGridActivity.api = ((ApiResolver) component.apiResolverProvider.get());
    connectionGridActivity.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
    connectionGridActivity.networkUtils = ((ConnectionManager) component.connectionManagerProvider.get());
    connectionGridActivity.portalUtils = ((PortalDefaults) component.portalDefaultsProvider.get());
    connectionGridActivity.loadingAnimationFactory = ((LoadingAnimationFactory) component.loadingAnimationFactoryProvider.get());
    connectionGridActivity.mediaPlayer = ((Player) component.playerProvider.get());
    connectionGridActivity.timeUtils = ((PreferenceStore) component.preferenceStoreProvider.get());
    connectionGridActivity.activityUtils = ((ActivityUtils) component.userStoreProvider.get());
    connectionGridActivity.portalHelper = ((PortalHelper) component.localeProviderProvider.get());
    connectionGridActivity.updateManager = ((UpdateManager) component.updateManagerProvider.get());
    connectionGridActivity.portalRepository = ((PortalRepository) component.portalRepositoryProvider.get());
    connectionGridActivity.remoteConfigServer = ((RemoteConfigServer) component.markerProvider.get());
      break;
    // Kind 12 (DeleteCategoryKey) sets only themeManager.
    case 12:
      DeleteCategoryActivity deleteCategoryActivity = (DeleteCategoryActivity) instance;
      deleteCategoryActivity.themeManager = ((PlaybackSettings) component.playbackSettingsProvider.get());
      break;
    case 13:
      // Kind 13 (DownloadPlaybackKey): the download repository is resolved here with get(), while
      // kind 7 passes the same provider to LazyFactory.create.
      DownloadPlaybackActivity downloadPlaybackActivity = (DownloadPlaybackActivity) instance;
      downloadPlaybackActivity.playbackSettings = ((PlaybackSettings) component.playbackSettingsProvider.get());
    downloadPlaybackActivity.player = ((Player) component.playerProvider.get());
    downloadPlaybackActivity.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
    downloadPlaybackActivity.downloadRepository = ((FileDownloadRepository) component.downloadRepositoryProvider.get());
      break;
    // Kind 14 (DownloadServiceKey): downloadNotifier receives the movie repository provider's
    // value, cast to MovieRepository.
    case 14:
      DownloadService downloadService = (DownloadService) instance;
      downloadService.downloadRepository = ((FileDownloadRepository) component.downloadRepositoryProvider.get());
    downloadService.downloadNotifier = ((MovieRepository) component.movieRepositoryProvider.get());
      break;
    // Kind 15 (EditFavoritesKey): four fields, all resolved now.
    case 15:
      EditFavoritesActivity editFavoritesActivity = (EditFavoritesActivity) instance;
      editFavoritesActivity.favoritesStore = ((CategoryRepository) component.categoryRepositoryProvider.get());
    editFavoritesActivity.channelRepository = ((ChannelRepository) component.channelRepositoryProvider.get());
    editFavoritesActivity.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
    editFavoritesActivity.themeManager = ((PlaybackSettings) component.playbackSettingsProvider.get());
      break;
    // Kind 16 (EpgGridItemMenuKey): eight fields; each cast follows the provider's value, for
    // example remindManager takes the time-source provider's value cast to ReminderManager, so the
    // cast fails if that provider yields another type.
    case 16:
      EpgGridItemMenuActivity epgGridItemMenuActivity = (EpgGridItemMenuActivity) instance;
      epgGridItemMenuActivity.remindManager = ((ReminderManager) component.timeSourceProvider.get());
    epgGridItemMenuActivity.contentRepository = ((PvrManager) component.pvrManagerProvider.get());
    epgGridItemMenuActivity.api = ((ApiResolver) component.apiResolverProvider.get());
    epgGridItemMenuActivity.themeManager = ((PlaybackSettings) component.playbackSettingsProvider.get());
    epgGridItemMenuActivity.channelRepository = ((ChannelRepository) component.channelRepositoryProvider.get());
    epgGridItemMenuActivity.epgDataManager = ((EpgDataManager) component.epgDataManagerProvider.get());
    epgGridItemMenuActivity.clock = ((PortalRepository) component.portalRepositoryProvider.get());
    epgGridItemMenuActivity.timeUtils = ((TimeUtils) component.preferenceStoreProvider.get());
      break;
    // Kind 17 (EpgFragmentKey): the PVR manager, catch-up utilities and loading-animation factory
    // providers go through LazyFactory.create; the other eleven fields are resolved now.
    case 17:
      EpgFragment epgFragment = (EpgFragment) instance;
      epgFragment.api = ((ApiResolver) component.apiResolverProvider.get());
      epgFragment.player = ((Player) component.playerProvider.get());
      epgFragment.pvrManagerLazy = LazyFactory.create(component.pvrManagerProvider);
    epgFragment.tvUtils = ((ExtendedListener) component.extendedListenerProvider.get());
    epgFragment.catchUpUtilsLazy = LazyFactory.create(component.catchUpUtilsProvider);
    epgFragment.timeUtils = ((TimeUtils) component.preferenceStoreProvider.get());
    epgFragment.appDatabase = ((AppDatabase) component.databaseProvider.get());
    epgFragment.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
    epgFragment.loadingAnimationFactoryLazy = LazyFactory.create(component.loadingAnimationFactoryProvider);
    epgFragment.channelHistoryManager = ((ChannelHistoryManager) component.channelHistoryManagerProvider.get());
    epgFragment.channelRepository = ((ChannelRepository) component.channelRepositoryProvider.get());
    epgFragment.portalRepository = ((PortalRepository) component.portalRepositoryProvider.get());
    epgFragment.epgDataManager = ((EpgDataManager) component.epgDataManagerProvider.get());
    epgFragment.categoryRepository = ((CategoryRepository) component.categoryRepositoryProvider.get());
      break;
    // Kind 18 (FavMenuKey): launcherCallback is built by the same static
    // AppComponent.provideVodFavoriteUtils that kind 8 uses.
    case 18:
      FavMenuActivity favMenuActivity = (FavMenuActivity) instance;
      AppDatabase favMenuDatabase = ((AppDatabase) component.databaseProvider.get());
    favMenuActivity.getClass();
    favMenuActivity.favoritesSource = ((ChannelRepository) component.channelRepositoryProvider.get());
    favMenuActivity.dataSource = ((MovieRepository) component.movieRepositoryProvider.get());
    favMenuActivity.launcherCallback = AppComponent.provideVodFavoriteUtils(component);
    favMenuActivity.selectionState = ((FavoriteUtils) component.favoriteUtilsProvider.get());
      break;
    // Kind 19 (FavoriteAppsKey): three fields are resolved now, and channelRepositoryLazy holds a
    // LazyFactory.create result.
    case 19:
      FavoriteAppsFragment favoriteAppsFragment = (FavoriteAppsFragment) instance;
      favoriteAppsFragment.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
      favoriteAppsFragment.appUtils = ((AppRepository) component.appRepositoryProvider.get());
      favoriteAppsFragment.channelRepositoryLazy = LazyFactory.create(component.playerProvider);
      favoriteAppsFragment.launcherDatabase = ((LauncherDatabase) component.launcherDatabaseProvider.get());
      break;
    // Kind 20 (FavoriteChannelsKey): only keyMapper is resolved now; the five other assigned
    // fields, settingsRepository among them, hold LazyFactory.create results.
    case 20:
      FavoriteChannelsFragment favoriteChannelsFragment = (FavoriteChannelsFragment) instance;
      favoriteChannelsFragment.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
      LazyFactory.create(component.apiResolverProvider);
      LazyFactory.create(component.databaseProvider);
    favoriteChannelsFragment.searchRepositoryLazy = LazyFactory.create(component.channelHistoryManagerProvider);
    favoriteChannelsFragment.favoriteRepositoryLazy = LazyFactory.create(component.favoriteRepositoryProvider);
    favoriteChannelsFragment.channelRepositoryLazy = LazyFactory.create(component.channelRepositoryProvider);
    favoriteChannelsFragment.categoryRepositoryLazy = LazyFactory.create(component.categoryRepositoryProvider);
    favoriteChannelsFragment.settingsRepository = LazyFactory.create(component.configurationStateProvider);
      break;
    // Kind 21 (FavoriteRecordingsKey) sets only keyMapper.
    case 21:
      FavoriteRecordingsFragment favoriteRecordingsFragment = (FavoriteRecordingsFragment) instance;
      favoriteRecordingsFragment.keyMapper = ((KeyMapper) component.keyMapperProvider.get());
      break;
    // Kind 22 (AccountInfoKey): accountInfoViewModel receives the API resolver provider's value.
    case 22:
      FragmentAccountInfo accountInfoFragment = (FragmentAccountInfo) instance;
      accountInfoFragment.accountInfoViewModel = ((ApiResolver) component.apiResolverProvider.get());
      break;
    // Kind 23 comes from the AbstractMarker3 overload rather than a dedicated key type; both
    // fields are resolved now.
    case 23:
      FragmentAutoShutOff autoShutOffFragment = (FragmentAutoShutOff) instance;
      autoShutOffFragment.settingsRepository = ((ConfigurationState) component.configurationStateProvider.get());
      autoShutOffFragment.autoShutOffRepository = ((AutoShutOffRepository) component.configStoreProvider.get());
      break;
    // Kind 24 (BufferTimeKey): settings, portal repository and player, all resolved now.
    case 24:
      FragmentBufferTime bufferTimeFragment = (FragmentBufferTime) instance;
      bufferTimeFragment.settingsRepository = ((ConfigurationState) component.configurationStateProvider.get());
      bufferTimeFragment.portalRepository = ((PortalRepository) component.portalRepositoryProvider.get());
      bufferTimeFragment.player = ((Player) component.playerProvider.get());
      break;
    // Kind 25 (ChannelListLayoutKey) sets only settingsRepository.
    case 25:
      FragmentChannelListLayoutOptions layoutOptionsFragment = (FragmentChannelListLayoutOptions) instance;
      layoutOptionsFragment.settingsRepository = ((ConfigurationState) component.configurationStateProvider.get());
      break;
    // Kind 26 comes from the AbstractHandler overload; renumberingState receives the channel
    // repository provider's value.
    case 26:
      FragmentChannelRenumbering renumberingFragment = (FragmentChannelRenumbering) instance;
      renumberingFragment.settingsRepository = ((ConfigurationState) component.configurationStateProvider.get());
      renumberingFragment.portalRepository = ((PortalRepository) component.portalRepositoryProvider.get());
    renumberingFragment.renumberingState = ((ChannelRepository) component.channelRepositoryProvider.get());
      break;
    // Kind 27 (ConfigurationMenuKey): seven fields, all resolved now with get().
    case 27:
      FragmentConfigurationMenu configurationMenuFragment = (FragmentConfigurationMenu) instance;
      configurationMenuFragment.appConfiguration = ((AppConfiguration) component.taggedProvider.get());
      configurationMenuFragment.api = ((ApiResolver) component.apiResolverProvider.get());
      configurationMenuFragment.playbackSettings = ((PlaybackSettings) component.playbackSettingsProvider.get());
      configurationMenuFragment.mediaPlayer = ((Player) component.playerProvider.get());
      configurationMenuFragment.settingsRepository = ((ConfigurationState) component.configurationStateProvider.get());
      configurationMenuFragment.portalRepository = ((PortalRepository) component.portalRepositoryProvider.get());
      configurationMenuFragment.epgDataManager = ((EpgDataManager) component.epgDataManagerProvider.get());
      break;
    // Kind 28 (DownloadStorageListKey) sets only settingsRepository.
    case 28:
      FragmentDownloadStorageList storageListFragment = (FragmentDownloadStorageList) instance;
      storageListFragment.settingsRepository = ((ConfigurationState) component.configurationStateProvider.get());
      break;
    // Reached for kind 29 from the EpgSourceKey constructor and for any value outside 0 to 28,
    // such as a negative kind, so such a kind ends in a ClassCastException here unless the
    // instance is a FragmentEpgSource.
    default:
      FragmentEpgSource epgSourceFragment = (FragmentEpgSource) instance;
      epgSourceFragment.portalRepository = ((PortalRepository) component.portalRepositoryProvider.get());
      break;
  }
  }

  public MembersInjector(AppComponent component, Object dummy) { this(component, 2, 0); }

  public MembersInjector(AppComponent component, DeleteCategoryKey dummy) { this(component, 12, 0); }




  public MembersInjector(AppComponent component, ChangeOrCancelDialogKey dummy) { this(component, 9, 0); }

  public MembersInjector(AppComponent component, BufferingFragmentKey dummy) { this(component, 5, 0); }

  public MembersInjector(AppComponent component, AbstractHandler dummy) { this(component, 26, 0); }

  public MembersInjector(AppComponent component, AccountInfoKey dummy) { this(component, 22, 0); }

  /**
   * EpgSourceKey gives 29, which has no case label and is served by default.
   */
  public MembersInjector(AppComponent component, EpgSourceKey dummy) { this(component, 29, 0); }

  public MembersInjector(AppComponent component, AbstractMarker3 dummy) { this(component, 23, 0); }

  public MembersInjector(AppComponent component, BufferTimeKey dummy) { this(component, 24, 0); }

  public MembersInjector(AppComponent component, BuzzApiServiceKey dummy) { this(component, 6, 0); }

  public MembersInjector(AppComponent component, ChannelInfoKey dummy) { this(component, 10, 0); }

  public MembersInjector(AppComponent component, FavoriteChannelsKey dummy) { this(component, 20, 0); }

  public MembersInjector(AppComponent component, ChannelListLayoutKey dummy) { this(component, 25, 0); }

  public MembersInjector(AppComponent component, EditFavoritesKey dummy) { this(component, 15, 0); }

  public MembersInjector(AppComponent component, DownloadPlaybackKey dummy) { this(component, 13, 0); }

  public MembersInjector(AppComponent component, DownloadStorageListKey dummy) { this(component, 28, 0); }

  public MembersInjector(AppComponent component, EpgFragmentKey dummy) { this(component, 17, 0); }

  public MembersInjector(AppComponent component, EpgGridItemMenuKey dummy) { this(component, 16, 0); }

  public MembersInjector(AppComponent component, ConnectionGridKey dummy) { this(component, 11, 0); }

  public MembersInjector(AppComponent component, FavMenuKey dummy) { this(component, 18, 0); }

  public MembersInjector(AppComponent component, CategoryGridKey dummy) { this(component, 8, 0); }

  public MembersInjector(AppComponent component, BaseBrowseKey dummy) { this(component, 4, 0); }

  public MembersInjector(AppComponent component, FavoriteRecordingsKey dummy) { this(component, 21, 0); }

  public MembersInjector(AppComponent component, DownloadServiceKey dummy) { this(component, 14, 0); }

  public MembersInjector(AppComponent component, FavoriteAppsKey dummy) { this(component, 19, 0); }

  public MembersInjector(AppComponent component, CatchUpDownloadsKey dummy) { this(component, 7, 0); }

  public MembersInjector(AppComponent component, ConfigurationMenuKey dummy) { this(component, 27, 0); }

}
