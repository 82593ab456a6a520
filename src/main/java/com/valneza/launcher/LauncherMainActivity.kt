/*
 * Acts as the home screen. onCreate binds a HomeViewModel, observes the installed-app table into
 * the launcher rows, and starts the service-binding, resume, loading and server-message coroutines
 * together. Remote keys are translated through keyMapper and sent to playback, the player task,
 * portal selection by colour key or a menu. onResume re-applies the 24-hour setting and refreshes
 * favourite rows for currentRow, and onDestroy unbinds the service connection when a messenger
 * exists.
 */
package com.valneza.launcher

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.valneza.launcher.database.LauncherDatabase
import com.quatetia.core.ui.activities.ActivityExit
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppInstalledReceiver
import unnamed.AppLog
import unnamed.AppRepository
import unnamed.BackPressHandler
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.QuateTiaUtils
import unnamed.ServerMessagesHandler
import unnamed.BuzzApiConnection
import unnamed.CoroutineUtils
import unnamed.PreferenceStore
import unnamed.updateFavoriteRows
import unnamed.HomeBindingBase
import unnamed.HomeSection
import unnamed.HomeViewModel
import unnamed.KeyMapper
import unnamed.LauncherLoadCoroutine
import unnamed.LauncherRefreshCoroutine
import unnamed.LauncherResumeAction
import unnamed.LauncherRowsObserver
import unnamed.LauncherStartPlayerTask
import unnamed.Lazy
import unnamed.Observer2
import unnamed.PortalSelectionCoroutine
import unnamed.Player
import unnamed.PlayerSource
import unnamed.requestPlayback
import unnamed.serviceBindCoroutine
import unnamed.startServerMessagesCoroutine
import unnamed.KeyMapper2
import unnamed.ValueMapImpl

/**
 * The main landing activity that acts as a launcher.
 */
class LauncherMainActivity : BaseActivity(), BackPressHandler {

    @Inject
    lateinit var playerLazy: Lazy<Player>

    @Inject
    lateinit var appUtilsLazy: Lazy<AppRepository>

    @Inject
    lateinit var tvUtilsLazy: Lazy<QuateTiaUtils>

    @Inject
    lateinit var keyMapper: KeyMapper

    @JvmField
    @Inject
    var featureLazy: Lazy<*>? = null

    @JvmField
    @Inject
    var apiResolverLazy: Lazy<*>? = null

    @Inject
    lateinit var serverMessagesHandlerLazy: Lazy<ServerMessagesHandler>

    @Inject
    lateinit var timeUtils: Lazy<PreferenceStore>

    @Inject
    lateinit var launcherDatabase: LauncherDatabase

    @JvmField
    @Inject
    var channelRepositoryLazy: Lazy<*>? = null

    @JvmField
    @Inject
    var movieRepositoryLazy: Lazy<*>? = null

    @JvmField
    @Inject
    var settingsMenuNavigatorLazy: Lazy<*>? = null

    @JvmField
    @Inject
    var portalRepositoryLazy: Lazy<*>? = null

    @JvmField
    @Inject
    var deviceSettingsLazy: Lazy<*>? = null

    lateinit var binding: HomeBindingBase
    /**
     * This row is refreshed through setCurrentRow on each resume; no code in this class changes it
     * from LIVE_TV.
     */
    @JvmField
    var currentRow: HomeSection = HomeSection.LIVE_TV
    var mainModel: HomeViewModel? = null
    lateinit var onAppInstalledReceiver: AppInstalledReceiver

    lateinit var serviceManager: BuzzApiConnection


    override fun onCreate(bundle: Bundle?) {
        // Injection must come first, because the lines after super.onCreate call get() on injected
        // lazies and read launcherDatabase.
        unnamed.Injector.inject(this)
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher_main) as HomeBindingBase
        mainModel = HomeViewModel()
        binding.setModel(mainModel)
        serviceManager = BuzzApiConnection(this)

        var appUtils = appUtilsLazy.get()

        // Handle new app installation
        onAppInstalledReceiver = AppInstalledReceiver(appUtils)

        val all = launcherDatabase.getInstalledAppDao().getAll()
        all.observe(this, Observer2(5, LauncherRowsObserver(this)))
        // These four coroutines start without waiting for each other, so none may rely on another
        // having finished. The loader runs on the IO dispatcher and service binding on the main
        // one.
        lifecycleScope.launch(Dispatchers.Main) {
            serviceBindCoroutine(this@LauncherMainActivity)
        }
        lifecycleScope.launch {
            LauncherResumeAction(this@LauncherMainActivity).run()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            LauncherLoadCoroutine(this@LauncherMainActivity).run()
        }
        lifecycleScope.launch {
            startServerMessagesCoroutine(this@LauncherMainActivity)
        }
    }

    override fun onDestroy() {
        AppLog.logger.javaClass
        // A null messenger is treated as never bound, so unbindService is skipped; unbinding a
        // connection that was never bound would throw IllegalArgumentException.
        if (serviceManager.messenger != null) {
            serviceManager.context.unbindService(serviceManager.connection)
        }
        super.onDestroy()
    }

    /**
     * Unlisted codes return the platform result for the original keyCode and event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        AppLog.logger.javaClass
        val action = keyMapper.mapKey(keyCode, event)
        // Codes as returned by the key mapper; the listed ones are consumed here
        when (action) {
            170, 176, 132, 133, 173 -> Unit
            86 -> playerLazy.get().requestPlayback(PlayerSource.USER)
            // The player task runs on the main dispatcher, after onKeyDown has already returned
            // true.
            999 -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    LauncherStartPlayerTask(this@LauncherMainActivity).run()
                }
            }
            172 -> tvUtilsLazy.get().dispatchKey(3, false)
            // Colour keys 183 to 186 select portal positions 0 to 3 in order.
            183 -> onColorButton(0)
            184 -> onColorButton(1)
            185 -> onColorButton(2)
            186 -> onColorButton(3)
            82 -> KeyMapper2.open(this, 2)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        // A long press whose mapped code is 4 opens the exit screen and consumes the event; other
        // long presses fall through.
        if ((keyMapper.mapKey(keyCode, event) == 4)) {
            startActivity(Intent(this, ActivityExit::class.java))
            return true
        }
        return super.onKeyLongPress(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        AppLog.logger.javaClass
        intent.toString()
        super.onNewIntent(intent)
    }

    override fun onPause() {
        AppLog.logger.javaClass
        super.onPause()
    }

    override fun onResume() {
        AppLog.logger.javaClass
        // Read on every resume, so a change to the system clock format made while the launcher was
        // away is picked up.
        timeUtils.get().is24HourFormat =
            DateFormat.is24HourFormat(this)
        super.onResume()
        // Reloads favourite rows for the remembered row each time the launcher comes back to the
        // front.
        setCurrentRow(currentRow)
    }

    override fun onStart() {
        AppLog.logger.javaClass
        super.onStart()
        lifecycleScope.launch(Dispatchers.IO) {
            LauncherRefreshCoroutine(this@LauncherMainActivity)
        }
        // Registered here and unregistered in onStop, so install events arrive only while the
        // activity is started.
        ValueMapImpl.register(this, onAppInstalledReceiver)
    }

    override fun onStop() {
        AppLog.logger.javaClass
        ValueMapImpl.unregister(this, onAppInstalledReceiver)
        super.onStop()
    }


    /**
     * Left empty, so a back press that reaches here does not finish the launcher.
     */
    override fun onBackPressed() {}

    /**
     * Each press launches a new selection coroutine and does not cancel earlier ones.
     */
    fun onColorButton(position: Int) {
        AppLog.logger.javaClass
        lifecycleScope.launch {
            PortalSelectionCoroutine(this@LauncherMainActivity, position)(this)
        }
    }

    /**
     * Refreshes favourite rows on the IO dispatcher but does not store row in currentRow.
     */
    fun setCurrentRow(row: HomeSection) {
        lifecycleScope.launch(Dispatchers.IO) {
            updateFavoriteRows(row)
        }
    }
}
