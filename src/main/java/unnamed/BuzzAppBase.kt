/*
 * Sets up the whole app process: locale selection before any resources load, crash and performance
 * reporting, logging, the image pipeline with its disk cache and memory trimming, RxJava scheduler
 * and error hooks, a hand-built dependency graph, background work and delayed startup tasks.
 * attachBaseContext runs first and fixes the locale that every later context inherits. onCreate
 * then fills the lateinit fields in a fixed order: the component is built, then the injector and
 * worker-factory maps are built from it, then WorkManager is initialized with that factory, and
 * only then are workers scheduled and startup coroutines launched. onConfigurationChanged keeps
 * the locale choice across system changes, and onTrimMemory passes memory pressure to the registry
 * the image pipeline was given.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper

import androidx.hilt.work.WorkerAssistedFactory
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.memory.MemoryTrimType
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ImagePipelineConfig
import androidx.work.ArrayCreatingInputMerger
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.valneza.core.feature.radio.activities.RadioActivity
import com.valneza.launcher.AppsActivity
import com.valneza.launcher.AppsSelActivity
import com.valneza.launcher.LauncherMainActivity
import com.valneza.launcher.activities.appmenu.AppMenuActivity
import com.valneza.launcher.activities.favmenu.FavMenuActivity
import com.valneza.launcher.fragments.AllAppsListFragment
import com.valneza.launcher.fragments.AppsFragment
import com.valneza.launcher.fragments.AppsSelFragment
import com.valneza.launcher.fragments.FavoriteAppsFragment
import com.valneza.launcher.fragments.FavoriteChannelsFragment
import com.valneza.launcher.fragments.FavoriteMoviesFragment
import com.valneza.launcher.fragments.FavoriteRecordingsFragment
import com.valneza.launcher.fragments.FavoriteTvSeriesFragment
import com.valneza.launcher.fragments.LauncherHeaderFragment
import com.valneza.launcher.fragments.LauncherMainButtonsFragment
import com.valneza.launcher.settings.SettingsActivity
import com.valneza.launcher.weather.WeatherFragment
import com.valneza.services.BuzzApiService
import com.valneza.services.PowerOffOptionsService
import com.quatetia.SoftBoxApp
import com.quatetia.core.activities.CatchUpDownloadsActivity
import com.quatetia.core.activities.DownloadPlaybackActivity
import com.quatetia.core.activities.settings.ActivityChangeMac
import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog
import com.quatetia.core.activities.settings.dialogs.ScanQrCodeActivity
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity
import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity
import com.quatetia.core.activities.settings.portals.AddPortalConnectionActivity
import com.quatetia.core.activities.settings.strlines.AddStreamingLineActivity
import com.quatetia.core.feature.downloading.services.DownloadService
import com.quatetia.core.module.vod.activity.VodDownloadsActivity
import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity
import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import com.quatetia.core.module.vod.activity.playback.ActivityNextEpisodeOverlay
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import com.quatetia.core.module.vod.activity.playback.dialogs.ResumePlaybackDialogActivity
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity
import com.quatetia.core.module.vod.activity.search.SearchActivity
import com.quatetia.core.pvr.activities.PvrPlaybackActivity
import com.quatetia.core.pvr.activities.RecordingGridActivity
import com.quatetia.core.pvr.activities.RecordingListActivity
import com.quatetia.core.pvr.activities.ScheduleManagerActivity
import com.quatetia.core.pvr.activities.SelectCategoryActivity
import com.quatetia.core.pvr.activities.SelectChannelActivity
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity
import com.quatetia.core.pvr.activities.dialogs.ChangeOrCancelDialogActivity
import com.quatetia.core.ui.activities.ActivityApplyChanges
import com.quatetia.core.ui.activities.ActivityExit
import com.quatetia.core.ui.activities.ActivityPortalError
import com.quatetia.core.ui.activities.actions.ActivityItemOptionList
import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity
import com.quatetia.core.ui.activities.media.ActivityStreamSettings
import com.quatetia.core.ui.activities.message.ActivityAppMessage
import com.quatetia.core.ui.activities.parental.ParentalControlActivity
import com.quatetia.core.ui.activities.playback.ActivityStopPlayback
import com.quatetia.core.ui.activities.portals.ActivityPortalPassword
import com.quatetia.core.ui.activities.sorting.ActivitySortingOptions
import com.quatetia.core.ui.views.ads.AdFragment
import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon
import com.quatetia.features.backups.ui.BackupActivity
import com.quatetia.features.backups.ui.BackupResultActivity
import com.quatetia.features.backups.ui.popup.BackupConfigurationActivity
import com.quatetia.features.backups.ui.popup.BackupFileListActivity
import com.quatetia.features.backups.ui.popup.FragmentSelectServers
import com.quatetia.features.categories.dialogs.add.AddCategoryActivity
import com.quatetia.features.categories.dialogs.delete.DeleteCategoryActivity
import com.quatetia.features.categories.dialogs.save.SaveCategoryChangesActivity
import com.quatetia.features.categories.livetv.AddChannelToCategoryActivity
import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity
import com.quatetia.features.categories.livetv.renameChannel.RenameChannelActivity
import com.quatetia.features.categories.vod.AddMovieToCategoryActivity
import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity
import com.quatetia.features.epg.services.EpgAutoUpdateWorker
import com.quatetia.features.epg.services.EpgCleanupWorker
import com.quatetia.features.livetv.favorites.ActivityFavChannelList
import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity
import com.quatetia.features.livetv.info.ChannelInfoActivity
import com.quatetia.features.menu.ui.ActivitySideMenu
import com.quatetia.features.menu.ui.FragmentAccountInfo
import com.quatetia.features.menu.ui.FragmentAutoShutOff
import com.quatetia.features.menu.ui.FragmentBufferTime
import com.quatetia.features.menu.ui.FragmentChannelListLayoutOptions
import com.quatetia.features.menu.ui.FragmentChannelRenumbering
import com.quatetia.features.menu.ui.FragmentConfigurationMenu
import com.quatetia.features.menu.ui.FragmentDownloadStorageList
import com.quatetia.features.menu.ui.FragmentEpgSource
import com.quatetia.features.menu.ui.FragmentEpgTimeOffset
import com.quatetia.features.menu.ui.FragmentInfoBarTimeout
import com.quatetia.features.menu.ui.FragmentLocaleSettings
import com.quatetia.features.menu.ui.FragmentLoginTypeRadio
import com.quatetia.features.menu.ui.FragmentMainMenu
import com.quatetia.features.menu.ui.FragmentPvr
import com.quatetia.features.menu.ui.FragmentPvrAutoShutOff
import com.quatetia.features.menu.ui.FragmentPvrExtraRecTime
import com.quatetia.features.menu.ui.FragmentPvrListStyle
import com.quatetia.features.menu.ui.FragmentPvrOptions
import com.quatetia.features.menu.ui.FragmentPvrRecordingStorageLocation
import com.quatetia.features.menu.ui.FragmentSettingsMenu
import com.quatetia.features.menu.ui.FragmentStreamFormat
import com.quatetia.features.menu.ui.FragmentSubtitleFontSize
import com.quatetia.features.menu.ui.FragmentThemeStyle
import com.quatetia.features.menu.ui.FragmentTimeshiftStorageList
import com.quatetia.features.menu.ui.FragmentTimeshiftUpCacheSize
import com.quatetia.features.menu.ui.FragmentVideoPlayer
import com.quatetia.features.ui.animations.LoadingAnimationActivity
import com.quatetia.features.workers.AppServiceWorker
import com.quatetia.features.workers.BuzzSessionManagerWorker
import com.quatetia.features.workers.cleanup.CacheCleanupWorker
import com.quatetia.features.workers.livetv.LiveTvUpdatePeriodicWorker
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker
import com.obretix.mygicaiptv.MainActivity
import com.obretix.mygicaiptv.activity.ServerMessageActivity
import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity
import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState
import com.obretix.mygicaiptv.activity.tv.catchup.ActivityStopCatchUp
import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory
import com.obretix.mygicaiptv.activity.updates.ActivityUpdateAvailable
import com.obretix.mygicaiptv.fragments.UpdaterProgressBarFragment
import com.obretix.mygicaiptv.overlays.OverlayMessageActivity
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import com.obretix.mygicaiptv.receivers.OnBootReceiver

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.net.SocketException
import java.time.Duration
import java.util.Locale
import java.util.Timer
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import rxdogtag2.RxDogTag

import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Every lifecycle override here is final, so subclasses cannot change the startup order. onCreate
 * casts this to SoftBoxApp, so the concrete application class must be a SoftBoxApp or startup
 * fails with ClassCastException.
 */
abstract class BuzzAppBase : Application(), AndroidInjectorHost, ApplicationServices {
    /**
     * All lateinit fields are assigned only in onCreate. Reading any of them before onCreate
     * reaches its assignment throws UninitializedPropertyAccessException.
     */
    lateinit var workManagerLazy: Lazy<*>

    /**
     * Built in onCreate from a map of worker classes to assisted factories, then handed to
     * WorkManager.initialize. It must exist before WorkManager is initialized.
     */
    lateinit var workerFactory: MappedWorkerFactory

    /**
     * Built from the class-keyed injector map in onCreate. A class is only present if it was
     * registered there.
     */
    lateinit var activityInjector: DispatchingInjector

    lateinit var sessionRepositoryLazy: Lazy<*>

    lateinit var settingsRepositoryLazy: Lazy<*>

    lateinit var portalRepositoryLazy: Lazy<*>

    lateinit var channelRepositoryLazy: Lazy<*>

    lateinit var appRepositoryLazy: Lazy<*>

    lateinit var roomDatabaseLazy: Lazy<*>

    /**
     * Obtained eagerly from its provider, unlike the Lazy fields, and registered as the activity
     * lifecycle callback at the end of onCreate.
     */
    lateinit var appVisibilityHandler: AppVisibilityHandler

    /**
     * CoroutineScope adds a plain Job here, so an uncaught failure in one coroutine launched on
     * appScope cancels the scope and its other children. onTerminate cancels this scope.
     */
    private val appScope = CoroutineScope(Dispatchers.IO)
    /**
     * Handed to the image pipeline as its trimmable registry. onTrimMemory feeds it, and that is
     * how system memory pressure reaches the image caches.
     */
    private val memoryEvents = MemoryTrimRegistry()

    /**
     * Suspends while the MAC values are read on the IO dispatcher, then tags each as a custom
     * crash key. The fixed build and device keys are set whether or not that read succeeded.
     */
    suspend fun reportDeviceInfo() {
        val wq = CrashReporter.getInstance()
        try {
            // Each returned entry becomes one crash key, so an empty result adds no MAC keys.
            val internalValues = withContext(Dispatchers.IO) { MacAddressFetcher.fetch() }
            for (entry in internalValues) {
                wq.setCustomKey(entry.key, entry.value)
            }
        } catch (ex: SocketException) {
            // Only SocketException is caught. Any other exception from the fetch leaves this
            // method before the fixed keys below are set.
            AppLog.logger.logMessage("Cannot get MAC")
        }

        // These keys are written after the MAC keys, so a MAC entry with the same key name would
        // be overwritten by these values.
        wq.setCustomKey("API server", "api.service.example")
        wq.setCustomKey("Device", Build.DEVICE)
        wq.setCustomKey("Model", Build.MODEL)
        wq.setCustomKey("Firmware", Build.ID)
        wq.setCustomKey("git commit", "c0a40fed20")
    }

    /**
     * Runs before onCreate. The locale is resolved here so the context passed to super already
     * carries the chosen locales, and all resources loaded later use them.
     */
    final override fun attachBaseContext(base: Context) {
        // Throws IllegalArgumentException if the incoming base context already reports an
        // application context.
        require(base.applicationContext == null) { "Context is not an application context" }
        // The system locale is captured before applyLocales runs, because applying a chosen locale
        // may replace the JVM default that this value is read from.
        AppLocales.systemLocale = Locale.getDefault()
        val sharedPreferences = base.getSharedPreferences("locale_settings", Context.MODE_PRIVATE)
        AppLocales.preferences = sharedPreferences
        // When no list has ever been saved, getString returns null. forLanguageTags(null) then
        // yields an empty LocaleList, so nothing is forced.
        AppLocales.locales = LocaleList.forLanguageTags(sharedPreferences.getString("locales", null))
        AppLocales.applyLocales(AppLocales.selectedLocales())
        // The wrapped context, not the raw base, becomes this application's base context.
        super.attachBaseContext(AppLocales.wrapContext(base, AppLocales.selectedLocales()))
    }

    /**
     * Both accessors return the lateinit fields, so they throw if called before onCreate has
     * assigned them.
     */
    fun portalRepository(): Lazy<*> = portalRepositoryLazy
    fun settingsRepository(): Lazy<*> = settingsRepositoryLazy

    /**
     * Requires that WorkManager was already initialized with the custom factory: getInstance here
     * would otherwise fall back to default initialization. onCreate calls this method only after
     * initialize succeeds.
     */
    private fun setUpWorkers() {
        val workManager = WorkManager.getInstance(this)

        // A 60-minute period with a 10-minute flex window lets each run happen in the last 10
        // minutes of its hour, from minute 50 to minute 60.
        val appServicePeriodic = PeriodicWorkRequest.Builder(
            AppServiceWorker::class.java,
            60L,
            TimeUnit.MINUTES,
            10L,
            TimeUnit.MINUTES
        )
        // Constraints arguments in order: network type, charging, device idle, battery not low,
        // storage not low, two content-trigger delays, and content URI triggers. Here only a
        // connected network is required.
        appServicePeriodic.setConstraints(Constraints(
            NetworkType.CONNECTED, false, false, false, false, -1L, -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet()
        ))
        // UPDATE keeps an already scheduled request under this unique name and changes its spec in
        // place, so restarting the app does not reset the period.
        workManager.enqueueUniquePeriodicWork(
            "app-service-run-periodic",
            ExistingPeriodicWorkPolicy.UPDATE,
            appServicePeriodic.build()
        )

        // One-time companion to the periodic run, so the service also runs shortly after each
        // start instead of waiting for the periodic window.
        val appServiceOnce = OneTimeWorkRequest.Builder(AppServiceWorker::class.java)
        appServiceOnce.setInputMerger(ArrayCreatingInputMerger::class.java)
        appServiceOnce.setConstraints(Constraints(
            NetworkType.CONNECTED, false, false, false, false, -1L, -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet()
        ))
        // REPLACE cancels any pending run with this name, so each process start leaves exactly one
        // run, 60 seconds out. With linear backoff, retries wait 15, 30, 45 minutes and so on.
        workManager.enqueueUniqueWork(
            "app-service-run-once",
            ExistingWorkPolicy.REPLACE,
            listOf(
                appServiceOnce
                    .setInitialDelay(Duration.ofSeconds(60))
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.MINUTES).build()
            )
        )

        // Runs once per 24 hours within the last 3 hours of each period, and needs no network.
        val epgCleanup = PeriodicWorkRequest.Builder(
            EpgCleanupWorker::class.java,
            24L,
            TimeUnit.HOURS,
            3L,
            TimeUnit.HOURS
        )
        epgCleanup.setConstraints(Constraints(
            NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet()
        ))
        workManager.enqueueUniquePeriodicWork(
            "epg-cleanup",
            ExistingPeriodicWorkPolicy.UPDATE,
            epgCleanup.build()
        )

        // Further scheduling is delegated to WorkerModule with the same initialized WorkManager.
        WorkerModule.scheduleWork(workManager)

        // Cache cleanup runs daily in the last 6 hours of each period.
        val cleanupPeriodic = PeriodicWorkRequest.Builder(
            CacheCleanupWorker::class.java,
            24L,
            TimeUnit.HOURS,
            6L,
            TimeUnit.HOURS
        )
        // Requires charging, device idle and battery not low together, so on a device that is
        // never idle while charging this periodic run keeps waiting.
        cleanupPeriodic.setConstraints(Constraints(
            NetworkType.NOT_REQUIRED, true, true, true, false, -1L, -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet()
        ))
        workManager.enqueueUniquePeriodicWork(
            "cleanup-service-run-periodic",
            ExistingPeriodicWorkPolicy.UPDATE,
            cleanupPeriodic.build()
        )

        val initialDelay = Duration.ofSeconds(60)
        // Unlike the periodic cleanup, this one-time run has no charging or idle constraints, so
        // it can run 60 seconds after start on any device state.
        val cleanupOnce = OneTimeWorkRequest.Builder(CacheCleanupWorker::class.java)
        cleanupOnce.setInputMerger(ArrayCreatingInputMerger::class.java)
        cleanupOnce.setConstraints(Constraints(
            NetworkType.NOT_REQUIRED, false, false, false, false, -1L, -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet()
        ))
        // Linear backoff of 2 minutes gives retry waits of 2, 4, 6 minutes and so on.
        workManager.enqueueUniqueWork(
            "cleanup-service-run-once",
            ExistingWorkPolicy.REPLACE,
            listOf(
                cleanupOnce
                    .setInitialDelay(initialDelay)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 2L, TimeUnit.MINUTES).build()
            )
        )

        // Live TV refresh runs once a day in the last 6 hours of each period.
        val liveTvPeriodic = PeriodicWorkRequest.Builder(
            LiveTvUpdatePeriodicWorker::class.java,
            24L,
            TimeUnit.HOURS,
            6L,
            TimeUnit.HOURS
        )
        // Requires a connected network plus device idle, battery not low and storage not low, with
        // no charging requirement.
        liveTvPeriodic.setConstraints(Constraints(
            NetworkType.CONNECTED, false, true, true, true, -1L, -1L,
            LinkedHashSet<Constraints.ContentUriTrigger>().toSet()
        ))
        workManager.enqueueUniquePeriodicWork(
            "livetv-update-run-periodic",
            ExistingPeriodicWorkPolicy.UPDATE,
            liveTvPeriodic.build()
        )
    }

    /**
     * The system reports a new configuration here, and any locale the user chose must be put back
     * on top of it before super handles it.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        val locales = newConfig.locales
        // The first system locale is recorded even when a user choice overrides it, so the app can
        // still fall back to it.
        AppLocales.systemLocale = locales.get(0)
        // With no chosen locales the app simply follows the new system list. Otherwise the chosen
        // list overrides the configuration, and the JVM default becomes the first chosen locale.
        if (AppLocales.selectedLocales().isEmpty) {
            AppLocales.applyLocales(locales)
        } else {
            AppLocales.updateConfiguration(newConfig, AppLocales.selectedLocales())
            // LocaleList.get returns null for an index past the end, and the elvis then falls back
            // to the system locale. In this branch the list is not empty, so the first chosen
            // locale is used.
            Locale.setDefault(AppLocales.selectedLocales().get(0) ?: AppLocales.systemLocale)
        }
        // Listeners are told the raw system list, not the overridden one.
        AppLocales.onSystemLocalesChanged(locales)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * The order matters: reporting and logging first, then images and RxJava hooks, then the
     * graph, then the fields that depend on it, then WorkManager and deferred tasks.
     */
    final override fun onCreate() {
        super.onCreate()
        val startAt = System.currentTimeMillis()

        // Fixed to true, so every null test on it below takes the enabled path: collection is
        // switched on and the stored flag is written as true on each start.
        val enabled: Boolean? = true

        // Enable crash report collection and persist the flag
        val arbiter = CrashReporter.getInstance().core.collectionArbiter
        synchronized(arbiter) {
            if (enabled != null) {
                // Marks the flag as set in code rather than taken from the manifest.
                arbiter.fromManifest = false
            }
            // With enabled non-null, the stored flag is not read at all.
            val resolved: Boolean? = if (enabled != null) {
                enabled
            } else {
                val app = arbiter.app as CoreApp
                app.checkNotDeleted()
                arbiter.readCollectionFlag(app.context)
            }
            arbiter.collectionEnabled = resolved
            // apply() writes the preference asynchronously, so the in-memory collectionEnabled set
            // above is what takes effect right away.
            val editor = (arbiter.preferences as SharedPreferences).edit()
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true)
            } else {
                editor.remove("firebase_crashlytics_collection_enabled")
            }
            editor.apply()
            // Waiters on enabledTask are released once, when collection becomes enabled and the
            // task is still open. If collection is turned off after that, a fresh unresolved task
            // is swapped in so later waiters block again.
            synchronized(arbiter.taskLock) {
                if (arbiter.isCollectionEnabled()) {
                    if (!arbiter.taskResolved) {
                        (arbiter.enabledTask as TaskSource).complete(null)
                        arbiter.taskResolved = true
                    }
                } else if (arbiter.taskResolved) {
                    arbiter.enabledTask = TaskSource()
                    arbiter.taskResolved = false
                }
            }
        }

        // Enable performance data collection
        val coreApp = CoreApp.getInstance()
        coreApp.checkNotDeleted()
        // Looks up the performance component by class from the core app's component registry.
        val performance = coreApp.components.get(PerfMonitoring::class.java) as PerfMonitoring
        synchronized(performance) {
            // The core instance is fetched again inside the lock. If it fails with
            // IllegalStateException, return@synchronized leaves only this block, and onCreate
            // continues with logging setup.
            try {
                CoreApp.getInstance()
            } catch (e: IllegalStateException) {
                return@synchronized
            }
            if (!performance.config.isDeactivated()) {
                val config = performance.config
                if (!config.isDeactivated()) {
                    // The shared ConfigFlag is created at most once, guarded by a lock on its
                    // class.
                    synchronized(ConfigFlag::class.java) {
                        if (ConfigFlag.instance == null) {
                            ConfigFlag.instance = ConfigFlag()
                        }
                    }
                    if (enabled != null) {
                        // Stores the enabled flag in the device cache. A null enabled would
                        // instead remove the key so the settings default applies.
                        config.deviceCache.setValue("isEnabled", enabled == true)
                    } else {
                        config.deviceCache.preferences.edit().remove("isEnabled").apply()
                    }
                }
                // Uses the explicit flag when present, otherwise the value from settings.
                performance.collectionEnabled = enabled ?: performance.config.isEnabledInSettings()
            }
        }

        // Guards against adding the app's own logger as one of its trees, which would make each
        // log call feed back into itself.
        val tree = LogTree(0)
        require(tree !== AppLog.logger) { "Cannot plant Timber into itself." }
        // The list is changed and its array snapshot rebuilt under the same lock, so readers of
        // treeArray always see a complete copy.
        synchronized(AppLog.trees) {
            AppLog.trees.add(tree)
            AppLog.treeArray = AppLog.trees.toTypedArray()
        }

        // Image pipeline with a 200 MB disk cache
        try {
            // Images are fetched through OkHttp with downsampling and resizing on, and RGB_565
            // bitmaps use 2 bytes per pixel instead of the 4 of ARGB_8888.
            val httpClient = OkHttpClient()
            val imageConfigBuilder = ImagePipelineConfig.newBuilder(this)
            imageConfigBuilder.setNetworkFetcher(OkHttpNetworkFetcher(httpClient))
            imageConfigBuilder.setDownsampleEnabled(true)
            imageConfigBuilder.setResizeAndRotateEnabledForNetwork(true)
            imageConfigBuilder.setBitmapsConfig(Bitmap.Config.RGB_565)
            val diskCacheBuilder = DiskCacheConfig.newBuilder(this)
            // 209715200 bytes is 200 × 1,048,576, that is, 200 MB.
            diskCacheBuilder.setMaxCacheSize(209715200L)
            imageConfigBuilder.setMainDiskCacheConfig(diskCacheBuilder.build())
            imageConfigBuilder.setMemoryTrimmableRegistry(memoryEvents)
            Fresco.initialize(this, imageConfigBuilder.build())
        } catch (e: NoClassDefFoundError) {
            AppLog.logger.logThrowable(e)
        }

        // Installs RxDogTag so that RxJava errors with no onError handler carry the location of
        // the subscribe call.
        RxDogTag.install()

        val lockdown = RxHookGuard.lockdown

        // Only a caller that flips the guard from false to true installs these hooks. The guard is
        // reset afterwards, so concurrent callers skip the block instead of installing at the same
        // time.
        if (lockdown.compareAndSet(false, true)) {
            RxJavaPlugins.setScheduleHandler(TaskContext(0))
            RxJavaPlugins.setInitComputationSchedulerHandler(TaskContext(2))
            RxJavaPlugins.setInitIoSchedulerHandler(TaskContext(4))
            RxJavaPlugins.setInitNewThreadSchedulerHandler(TaskContext(6))
            RxJavaPlugins.setInitSingleSchedulerHandler(TaskContext(5))
            lockdown.set(false)
        }

        // The handlers below are installed after the guarded block, so for the same hooks these
        // later calls replace what the block set.
        val rxExceptionHandler = RxSchedulerHandlers.handler
        val function1 = Functions.identity<Any>()

        // Each hook gets the identity function and the shared handler, plus its own kind number.
        RxJavaPlugins.setInitNewThreadSchedulerHandler(SchedulerHandler(function1, rxExceptionHandler, 6))
        RxJavaPlugins.setInitSingleSchedulerHandler(SchedulerHandler(function1, rxExceptionHandler, 0))
        RxJavaPlugins.setInitIoSchedulerHandler(SchedulerHandler(function1, rxExceptionHandler, 1))
        RxJavaPlugins.setInitComputationSchedulerHandler(SchedulerHandler(function1, rxExceptionHandler, 2))
        RxJavaPlugins.setScheduleHandler(SchedulerHandler(function1, rxExceptionHandler, 3))
        // An undeliverable RxJava error is logged with the current thread's name.
        RxJavaPlugins.setErrorHandler(SwitchConsumer(this, 21))

        val stopAt = System.currentTimeMillis()

        // Build the dependency graph by hand
        val appBuilderIface = Builders2.builder() as AppComponentBuilderImpl
        appBuilderIface.context = this
        appBuilderIface.application = this
        // The main activity's class name is stored twice: once as a plain string and once wrapped
        // in ActivityClassName.
        appBuilderIface.mainActivityName = MainActivity::class.java.name
        appBuilderIface.networkInterface = "eth0"
        val mainActivityClassName = MainActivity::class.java.name
        appBuilderIface.mainActivity = ActivityClassName(mainActivityClassName)
        Preconditions.checkBuilderRequirement(appBuilderIface.context as Context, Context::class.java)
        Preconditions.checkBuilderRequirement(appBuilderIface.application as Application, Application::class.java)
        Preconditions.checkBuilderRequirement(appBuilderIface.networkInterface as String, String::class.java)
        Preconditions.checkBuilderRequirement(appBuilderIface.mainActivityName as String, String::class.java)
        Preconditions.checkBuilderRequirement(appBuilderIface.mainActivity as ActivityClassName, ActivityClassName::class.java)

        val applicationModule = ApplicationModule(27)
        val repositoryModule = RepositoryModule(27)
        val serviceModule = ServiceModule(21)
        val workerModule = WorkerModule()
        val pvrUtils = PvrUtils()
        val viewModelFactoryBase = ViewModelFactoryBase()

        // Values are read back from the checked builder so the component receives exactly what
        // passed the requirement checks.
        val appContext = appBuilderIface.context as Context
        val networkInterface = appBuilderIface.networkInterface as String
        val mainActivityName = appBuilderIface.mainActivityName as String
        val mainActivity = appBuilderIface.mainActivity as ActivityClassName

        // The component is built from the module instances and the four bound values. Every
        // injector and provider used below comes from this one instance.
        val component = AppComponent(
            applicationModule, repositoryModule, serviceModule, workerModule, pvrUtils, viewModelFactoryBase,
            appContext,
            networkInterface,
            mainActivityName,
            mainActivity
        )

        // 129 is an expected-size hint for the map. Keys are exact Class objects, so a subclass of
        // a registered type is not matched through its parent's key.
        val activityBuilder = MapBuilder.newMapBuilder<Class<*>, Any>(129)

        // Each entry ties a class to the injector the component exposes for it, and
        // DispatchingInjector dispatches on these keys.
        activityBuilder.put(MainActivity::class.java, component.mainActivityInjector)
        activityBuilder.put(FragmentRecordingIcon::class.java, component.fragmentRecordingIconInjector)
        activityBuilder.put(ServerMessageActivity::class.java, component.serverMessageActivityInjector)
        activityBuilder.put(UpdaterProgressBarFragment::class.java, component.updaterProgressBarFragmentInjector)
        activityBuilder.put(OrganizeFavoritesActivity::class.java, component.organizeFavoritesActivityInjector)
        activityBuilder.put(OrganizeCategoriesActivity::class.java, component.organizeCategoriesActivityInjector)
        activityBuilder.put(PasswordRequestActivity::class.java, component.passwordRequestActivityInjector)
        activityBuilder.put(ActivityChannelHistory::class.java, component.activityChannelHistoryInjector)
        activityBuilder.put(ActivityUpdateAvailable::class.java, component.activityUpdateAvailableInjector)
        activityBuilder.put(ConnectionGridActivity::class.java, component.connectionGridActivityInjector)
        activityBuilder.put(ScanQrCodeActivity::class.java, component.scanQrCodeActivityInjector)
        activityBuilder.put(AddM3uPlaylistActivity::class.java, component.addM3uPlaylistActivityInjector)
        activityBuilder.put(AddPortalConnectionActivity::class.java, component.addPortalConnectionActivityInjector)
        activityBuilder.put(AddStreamingLineActivity::class.java, component.addStreamingLineActivityInjector)
        activityBuilder.put(ActivityItemOptionList::class.java, component.activityItemOptionListInjector)
        activityBuilder.put(ActivityToggleLockedState::class.java, component.activityToggleLockedStateInjector)
        activityBuilder.put(ActivityStopCatchUp::class.java, component.activityStopCatchUpInjector)
        activityBuilder.put(ActivityFavChannelList::class.java, component.activityFavChannelListInjector)
        activityBuilder.put(ActivityChangeMac::class.java, component.activityChangeMacInjector)
        activityBuilder.put(ChannelInfoActivity::class.java, component.channelInfoActivityInjector)
        activityBuilder.put(EpgGridItemMenuActivity::class.java, component.epgGridItemMenuActivityInjector)
        activityBuilder.put(LauncherMainActivity::class.java, component.launcherMainActivityInjector)
        activityBuilder.put(SettingsActivity::class.java, component.settingsActivityInjector)
        activityBuilder.put(LauncherMainButtonsFragment::class.java, component.launcherMainButtonsFragmentInjector)
        activityBuilder.put(FavoriteAppsFragment::class.java, component.favoriteAppsFragmentInjector)
        activityBuilder.put(AllAppsListFragment::class.java, component.allAppsListFragmentInjector)
        activityBuilder.put(FavoriteChannelsFragment::class.java, component.favoriteChannelsFragmentInjector)
        activityBuilder.put(FavoriteMoviesFragment::class.java, component.favoriteMoviesFragmentInjector)
        activityBuilder.put(FavoriteTvSeriesFragment::class.java, component.favoriteTvSeriesFragmentInjector)
        activityBuilder.put(WeatherFragment::class.java, component.weatherFragmentInjector)
        activityBuilder.put(FavoriteRecordingsFragment::class.java, component.favoriteRecordingsFragmentInjector)
        activityBuilder.put(LauncherHeaderFragment::class.java, component.launcherHeaderFragmentInjector)

        activityBuilder.put(AppsActivity::class.java, component.appsActivityInjector)
        activityBuilder.put(AppsFragment::class.java, component.appsFragmentInjector)
        activityBuilder.put(AppsSelActivity::class.java, component.appsSelActivityInjector)
        activityBuilder.put(AppsSelFragment::class.java, component.appsSelFragmentInjector)
        activityBuilder.put(LauncherInjectionTarget::class.java, component.launcherInjectionTargetInjector)
        activityBuilder.put(AppMenuActivity::class.java, component.appMenuActivityInjector)
        activityBuilder.put(FavMenuActivity::class.java, component.favMenuActivityInjector)
        activityBuilder.put(BuzzApiService::class.java, component.buzzApiServiceInjector)
        activityBuilder.put(PowerOffOptionsService::class.java, component.powerOffOptionsServiceInjector)
        activityBuilder.put(ActivityExit::class.java, component.activityExitInjector)
        activityBuilder.put(ActivityPortalPassword::class.java, component.activityPortalPasswordInjector)
        activityBuilder.put(ActivitySortingOptions::class.java, component.activitySortingOptionsInjector)
        activityBuilder.put(ActivityApplyChanges::class.java, component.activityApplyChangesInjector)
        activityBuilder.put(ParentalControlActivity::class.java, component.parentalControlActivityInjector)
        activityBuilder.put(ActivityAppMessage::class.java, component.activityAppMessageInjector)
        activityBuilder.put(ActivityStreamSettings::class.java, component.activityStreamSettingsInjector)
        activityBuilder.put(ActivityPortalError::class.java, component.activityPortalErrorInjector)
        activityBuilder.put(ActivityStopPlayback::class.java, component.activityStopPlaybackInjector)

        activityBuilder.put(ActivitySideMenu::class.java, component.activitySideMenuInjector)
        activityBuilder.put(FragmentMainMenu::class.java, component.fragmentMainMenuInjector)
        activityBuilder.put(FragmentSettingsMenu::class.java, component.fragmentSettingsMenuInjector)
        activityBuilder.put(FragmentConfigurationMenu::class.java, component.fragmentConfigurationMenuInjector)
        activityBuilder.put(FragmentEpgTimeOffset::class.java, component.fragmentEpgTimeOffsetInjector)
        activityBuilder.put(FragmentVideoPlayer::class.java, component.fragmentVideoPlayerInjector)
        activityBuilder.put(FragmentChannelListLayoutOptions::class.java, component.fragmentChannelListLayoutOptionsInjector)
        activityBuilder.put(FragmentAutoShutOff::class.java, component.fragmentAutoShutOffInjector)
        activityBuilder.put(FragmentBufferTime::class.java, component.fragmentBufferTimeInjector)
        activityBuilder.put(FragmentInfoBarTimeout::class.java, component.fragmentInfoBarTimeoutInjector)
        activityBuilder.put(FragmentAccountInfo::class.java, component.fragmentAccountInfoInjector)
        activityBuilder.put(FragmentChannelRenumbering::class.java, component.fragmentChannelRenumberingInjector)
        activityBuilder.put(FragmentThemeStyle::class.java, component.fragmentThemeStyleInjector)
        activityBuilder.put(FragmentPvr::class.java, component.fragmentPvrInjector)
        activityBuilder.put(FragmentPvrOptions::class.java, component.fragmentPvrOptionsInjector)
        activityBuilder.put(FragmentPvrRecordingStorageLocation::class.java, component.fragmentPvrRecordingStorageLocationInjector)
        activityBuilder.put(FragmentPvrExtraRecTime::class.java, component.fragmentPvrExtraRecTimeInjector)
        activityBuilder.put(FragmentPvrListStyle::class.java, component.fragmentPvrListStyleInjector)
        activityBuilder.put(FragmentStreamFormat::class.java, component.fragmentStreamFormatInjector)
        activityBuilder.put(FragmentPvrAutoShutOff::class.java, component.fragmentPvrAutoShutOffInjector)
        activityBuilder.put(FragmentTimeshiftUpCacheSize::class.java, component.fragmentTimeshiftUpCacheSizeInjector)
        activityBuilder.put(FragmentTimeshiftStorageList::class.java, component.fragmentTimeshiftStorageListInjector)
        activityBuilder.put(FragmentDownloadStorageList::class.java, component.fragmentDownloadStorageListInjector)
        activityBuilder.put(FragmentLocaleSettings::class.java, component.fragmentLocaleSettingsInjector)
        activityBuilder.put(FragmentEpgSource::class.java, component.fragmentEpgSourceInjector)
        activityBuilder.put(FragmentLoginTypeRadio::class.java, component.fragmentLoginTypeRadioInjector)
        activityBuilder.put(FragmentSubtitleFontSize::class.java, component.fragmentSubtitleFontSizeInjector)
        // The same map also holds services and a boot receiver, not only activities and fragments,
        // so every injectable Android type goes through this one dispatcher.
        activityBuilder.put(OnBootReceiver::class.java, component.onBootReceiverInjector)
        activityBuilder.put(AdFragment::class.java, component.adFragmentInjector)
        activityBuilder.put(EpgCatchUpFragment::class.java, component.epgCatchUpFragmentInjector)
        activityBuilder.put(TvScreenFragment::class.java, component.tvScreenFragmentInjector)
        activityBuilder.put(TvScreenDetailFragment::class.java, component.tvScreenDetailFragmentInjector)
        activityBuilder.put(EpgFragment::class.java, component.epgFragmentInjector)
        activityBuilder.put(ReminderMessageFragment::class.java, component.reminderMessageFragmentInjector)
        activityBuilder.put(LiveTvFragment::class.java, component.liveTvFragmentInjector)
        activityBuilder.put(ActivityRemoveConnectionLineDialog::class.java, component.activityRemoveConnectionLineDialogInjector)
        activityBuilder.put(OverlayMessageActivity::class.java, component.overlayMessageActivityInjector)

        activityBuilder.put(NewPvrScheduleActivity::class.java, component.newPvrScheduleActivityInjector)
        activityBuilder.put(RecordingListActivity::class.java, component.recordingListActivityInjector)
        activityBuilder.put(ScheduleManagerActivity::class.java, component.scheduleManagerActivityInjector)
        activityBuilder.put(RecordingGridActivity::class.java, component.recordingGridActivityInjector)
        activityBuilder.put(PvrPlaybackActivity::class.java, component.pvrPlaybackActivityInjector)
        activityBuilder.put(ChangeOrCancelDialogActivity::class.java, component.changeOrCancelDialogActivityInjector)
        activityBuilder.put(SelectCategoryActivity::class.java, component.selectCategoryActivityInjector)
        activityBuilder.put(SelectChannelActivity::class.java, component.selectChannelActivityInjector)
        activityBuilder.put(BaseBrowseActivity::class.java, component.baseBrowseActivityInjector)

        activityBuilder.put(SeasonInfoActivity::class.java, component.seasonInfoActivityInjector)
        activityBuilder.put(PlaybackEpisodesOverlayActivity::class.java, component.playbackEpisodesOverlayActivityInjector)
        activityBuilder.put(ResumePlaybackDialogActivity::class.java, component.resumePlaybackDialogActivityInjector)
        activityBuilder.put(VodDownloadsActivity::class.java, component.vodDownloadsActivityInjector)
        activityBuilder.put(VodGridActivity::class.java, component.vodGridActivityInjector)
        activityBuilder.put(MoviePlaybackActivity::class.java, component.moviePlaybackActivityInjector)
        activityBuilder.put(SearchActivity::class.java, component.searchActivityInjector)
        activityBuilder.put(VodCategoryActivity::class.java, component.vodCategoryActivityInjector)
        activityBuilder.put(CategoryGridFragment::class.java, component.categoryGridFragmentInjector)
        activityBuilder.put(VodGridFragment::class.java, component.vodGridFragmentInjector)
        activityBuilder.put(MovieInfoActivity::class.java, component.movieInfoActivityInjector)
        activityBuilder.put(ActorListFragment::class.java, component.actorListFragmentInjector)
        activityBuilder.put(ActivityNextEpisodeOverlay::class.java, component.activityNextEpisodeOverlayInjector)
        activityBuilder.put(DownloadService::class.java, component.downloadServiceInjector)
        activityBuilder.put(DownloadPlaybackActivity::class.java, component.downloadPlaybackActivityInjector)
        activityBuilder.put(CatchUpDownloadsActivity::class.java, component.catchUpDownloadsActivityInjector)
        activityBuilder.put(RadioActivity::class.java, component.radioActivityInjector)

        activityBuilder.put(AddCategoryActivity::class.java, component.addCategoryActivityInjector)
        activityBuilder.put(DeleteCategoryActivity::class.java, component.deleteCategoryActivityInjector)
        activityBuilder.put(SaveCategoryChangesActivity::class.java, component.saveCategoryChangesActivityInjector)
        activityBuilder.put(ManageLiveTvCategoriesActivity::class.java, component.manageLiveTvCategoriesActivityInjector)
        activityBuilder.put(EditFavoritesActivity::class.java, component.editFavoritesActivityInjector)
        activityBuilder.put(AddChannelToCategoryActivity::class.java, component.addChannelToCategoryActivityInjector)
        activityBuilder.put(RenameChannelActivity::class.java, component.renameChannelActivityInjector)
        activityBuilder.put(ManageVodCategoriesActivity::class.java, component.manageVodCategoriesActivityInjector)
        activityBuilder.put(AddMovieToCategoryActivity::class.java, component.addMovieToCategoryActivityInjector)
        activityBuilder.put(BufferingFragment::class.java, component.bufferingFragmentInjector)
        activityBuilder.put(LoadingAnimationActivity::class.java, component.loadingAnimationActivityInjector)
        activityBuilder.put(BackupActivity::class.java, component.backupActivityInjector)
        activityBuilder.put(BackupConfigurationActivity::class.java, component.backupConfigurationActivityInjector)
        activityBuilder.put(FragmentSelectServers::class.java, component.fragmentSelectServersInjector)
        activityBuilder.put(BackupResultActivity::class.java, component.backupResultActivityInjector)
        activityBuilder.put(BackupFileListActivity::class.java, component.backupFileListActivityInjector)

        // Built once, after all puts, so the injector sees a fixed set of classes.
        val activityMap = activityBuilder.build()

        // The second map given to the dispatcher is empty.
        val androidInjector: Map<Class<*>, Any> = emptyMap()

        activityInjector = DispatchingInjector(activityMap, androidInjector)

        // These Lazy wrappers defer building each repository or manager until first use, keeping
        // that work out of startup.
        workManagerLazy = LazyFactory.create(component.workManagerProvider)

        sessionRepositoryLazy = LazyFactory.create(component.sessionRepositoryProvider)

        // 6 is the size hint, and it matches the six worker classes put below. Any worker class
        // missing from this map has no assisted factory here.
        val workerFactoryBuilder = MapBuilder.newMapBuilder<Class<*>, Provider<out WorkerAssistedFactory<*>>>(6)

        workerFactoryBuilder.put(BuzzSessionManagerWorker::class.java, component.buzzSessionManagerWorkerFactory)
        workerFactoryBuilder.put(LiveTvUpdatePeriodicWorker::class.java, component.liveTvUpdatePeriodicWorkerFactory)
        workerFactoryBuilder.put(AppServiceWorker::class.java, component.appServiceWorkerFactory)
        workerFactoryBuilder.put(VodUpdatePeriodicWorker::class.java, component.vodUpdatePeriodicWorkerFactory)
        workerFactoryBuilder.put(EpgAutoUpdateWorker::class.java, component.epgAutoUpdateWorkerFactory)
        workerFactoryBuilder.put(EpgCleanupWorker::class.java, component.epgCleanupWorkerFactory)

        val workerFactoryMapped = workerFactoryBuilder.build()

        // The mapped factory must be assigned before the WorkManager.initialize call that uses it.
        workerFactory =
            MappedWorkerFactory(EstimateMap.fromMap(workerFactoryMapped))

        // The visibility handler is created immediately because it is registered for activity
        // callbacks later in this method.
        appVisibilityHandler = component.appVisibilityHandlerProvider.get() as AppVisibilityHandler

        channelRepositoryLazy = LazyFactory.create(component.channelRepositoryProvider)

        settingsRepositoryLazy = LazyFactory.create(component.settingsRepositoryProvider)

        portalRepositoryLazy = LazyFactory.create(component.portalRepositoryProvider)

        appRepositoryLazy = LazyFactory.create(component.appRepositoryProvider)

        // The database is wrapped lazily like the repositories, so it opens only when first
        // requested.
        roomDatabaseLazy = LazyFactory.create(component.databaseProvider)

        System.currentTimeMillis()

        // Both startup jobs run on appScope with the IO dispatcher, off the main thread. They run
        // concurrently with the rest of onCreate and have no ordering between them.
        appScope.launch(Dispatchers.IO) { DeferredRunLambda(this@BuzzAppBase)() }
        appScope.launch(Dispatchers.IO, block = StartupSyncLambda(this, null))

        System.currentTimeMillis()

        // initialize must come before setUpWorkers. If initialize throws, for example because
        // WorkManager was already initialized, the error is logged and setUpWorkers is skipped for
        // this start.
        try {
            val workManagerInit = androidx.work.Configuration.Builder()
            workManagerInit.setWorkerFactory(workerFactory)
            WorkManager.initialize(this, workManagerInit.build())
            setUpWorkers()
        } catch (ex: Exception) {
            AppLog.logger.logError(ex, "Cannot initialize work manager")
        }

        System.currentTimeMillis()

        // This task runs on the main thread 5 seconds after this point, once onCreate has
        // returned.
        // TaskRunnable2's kind 13 starts the power-off options service in the foreground; a start that is
        // not allowed (IllegalStateException) is logged.
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable2(this, 13), 5000L)

        // From here on, activity lifecycle events reach the visibility handler. Activities created
        // before this point are not reported to it.
        registerActivityLifecycleCallbacks(appVisibilityHandler)

        // java.util.Timer runs its task on its own background thread, two seconds from now. The
        // task is given the same timer instance.
        val timer = Timer()
        timer.schedule(
            StartupTimerTask(
                this,
                timer
            ), 2000L
        )

        // Requires the concrete application to be a SoftBoxApp. The cast throws ClassCastException
        // otherwise.
        val app = this as SoftBoxApp
        // The portal defaults Lazy is set before the coroutine below starts, so that coroutine can
        // read it.
        app.portalUtilsLazy = LazyFactory.create(component.portalDefaultsProvider) as Lazy<PortalDefaults>
        // This coroutine uses its own new scope, not appScope, so cancelling appScope in
        // onTerminate does not stop it.
        CoroutineScope(Dispatchers.IO).launch { SoftBoxStartupLambda(app)() }
        System.currentTimeMillis()
    }

    final override fun onTerminate() {
        // Cancels appScope and every coroutine still running in it before the platform teardown.
        appScope.cancel(null)

        super.onTerminate()
    }

    /**
     * The platform trim level is mapped onto the image pipeline's trim types through the registry
     * passed to it at startup.
     */
    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val memoryEvents = this.memoryEvents
        when (level) {
            // While the app is still running, the three RUNNING levels all ask for a trim as if
            // the heap were close to its limit.
            TRIM_MEMORY_RUNNING_CRITICAL,
            TRIM_MEMORY_RUNNING_LOW,
            TRIM_MEMORY_RUNNING_MODERATE
                -> memoryEvents.trim(MemoryTrimType.OnCloseToDalvikHeapLimit)

            // When the UI is hidden, caches are trimmed as for a backgrounded app.
            TRIM_MEMORY_UI_HIDDEN -> {
                memoryEvents.trim(MemoryTrimType.OnAppBackgrounded)
            }

            // The background levels use the same backgrounded trim. Any other level matches no
            // branch, so nothing is trimmed for it.
            TRIM_MEMORY_BACKGROUND,
            TRIM_MEMORY_COMPLETE,
            TRIM_MEMORY_MODERATE
                -> memoryEvents.trim(MemoryTrimType.OnAppBackgrounded)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
