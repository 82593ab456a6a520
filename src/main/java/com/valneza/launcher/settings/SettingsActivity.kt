package com.valneza.launcher.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager

import com.valneza.launcher.database.LauncherDatabase
import com.softbox.iptv.R

import java.nio.file.Path
import java.util.Collections

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.facebook.imagepipeline.core.ImagePipelineFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivitySettingsBinding
import unnamed.LauncherNotificationManager
import unnamed.CoroutineUtils
import unnamed.Injector
import unnamed.NotificationsModel
import unnamed.SettingsRunCoroutine
import unnamed.ValueMapImpl
import unnamed.importBackground
import unnamed.runSettingsActivityCoroutine
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.QuateTiaUtils
import unnamed.Checks
import unnamed.FocusChangeRouter
import unnamed.KeyItemClickHandler
import unnamed.KeyMapper
import unnamed.Lazy
import unnamed.Logger
import unnamed.MainDispatcherHolder
import androidx.activity.result.ActivityResultLauncher
import unnamed.SettingsButtonListener
import unnamed.SettingsLongClickListener
import unnamed.CallbackBridge
import unnamed.ObserverDispatcher

class SettingsActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_RESULT = 0

        // Builds the image pipeline if needed, then drops the image of the given file
        // from the memory and disk caches.
        @JvmStatic
        fun evictImageCache(activity: SettingsActivity, path: Path) {
            // Throws with this message if the image pipeline factory was never initialized, before
            // any cache is touched.
            val factory = ImagePipelineFactory.getInstance()
            Checks.checkNotNull(factory, "ImagePipelineFactory was not initialized!")
            // The pipeline is built on first use and reused after.
            val pipeline = factory.imagePipeline
            val uri = Uri.parse("file://$path")
            Logger.instance.javaClass
            // Both memory caches (decoded and encoded images of this URI), then the main and small
            // disk caches, keyed by the URI string.
            pipeline.evictFromMemoryCache(uri)
            pipeline.evictFromDiskCache(uri)
        }
    }

    @JvmField val model = NotificationsModel()


    /**
     * These are filled by Injector.inject in onCreate. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityLauncher: ActivityResultLauncher<String>
    lateinit var keyMapper: KeyMapper
    lateinit var launcherDatabase: LauncherDatabase
    lateinit var notificationManager: LauncherNotificationManager
    lateinit var tvUtilsLazy: Lazy<QuateTiaUtils>

    /**
     * Back also goes through finishWithLastView, so the caller always gets last_view_id back.
     */
    override fun onBackPressed() {
        finishWithLastView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before keyMapper and notificationManager are read below.
        Injector.inject(this)

        val binding: ActivitySettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        // Fills the whole screen and turns off dimming of whatever is behind the window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // activityLauncher's callback is handed this launcher, so it has to be registered first.
        // The picker of the background image (image documents), then the storage permission
        // asked first: granted, it opens the picker; refused, nothing opens.
        val gotoBuzzMarket = registerForResult(CallbackBridge(this, 1)::onActivityResult, ActivityResultContracts.OpenDocument())

        activityLauncher = registerForResult(ObserverDispatcher(gotoBuzzMarket, 7)::onActivityResult, ActivityResultContracts.RequestPermission())

        binding.setModel(model)
        // The second argument picks the action each button runs, 0 to 7.
        val appsListener = SettingsButtonListener(this, 0)
        binding.appButton.setOnClickListener(appsListener)

        val settingsListener = SettingsButtonListener(this, 1)
        binding.settingsButton.setOnClickListener(settingsListener)

        val marketListener = SettingsButtonListener(this, 2)
        binding.marketButton.setOnClickListener(marketListener)

        val backDropGalleryListener = SettingsButtonListener(this, 3)
        binding.backdropButton.setOnClickListener(backDropGalleryListener)

        val downloadsListener = SettingsButtonListener(this, 4)
        binding.downloadsButton.setOnClickListener(downloadsListener)

        val mapper = this.keyMapper
        val remoteButtonMapper = binding.remoteButtonMapper
        remoteButtonMapper.javaClass
        remoteButtonMapper.setKeyMapper(mapper)

        // Both coroutines below share this state. The first one runs on the main dispatcher and
        // the second passes no dispatcher.
        val notificationListener = ValueMapImpl.notificationState(this, notificationManager)
        val scope = this.lifecycleScope
        CoroutineUtils.launch(scope, MainDispatcherHolder.dispatcher, null, SettingsRunCoroutine(notificationListener, this), 2)
        this.lifecycleScope.launch { runSettingsActivityCoroutine(notificationListener, this@SettingsActivity) }
        remoteButtonMapper.setOnItemClicked(
            KeyItemClickHandler(
                this
            )
        )

        val supportPageListener = SettingsButtonListener(this, 5)
        binding.supportButton.setOnClickListener(supportPageListener)

        val systemUpdateListener = SettingsButtonListener(this, 6)
        val buzzSettingsButton = binding.buzzSettingsButton
        buzzSettingsButton.setOnClickListener(systemUpdateListener)
        buzzSettingsButton.setOnLongClickListener(SettingsLongClickListener(this))

        val shutdownListener = SettingsButtonListener(this, 7)
        binding.shutdownButton.setOnClickListener(shutdownListener)

        // Apps is the button focused when the screen opens.
        binding.appButton.requestFocus()

        val modeChangeListener = FocusChangeRouter(
            this,
            1
        )
        binding.localeSelectButton.setOnFocusChangeListener(modeChangeListener)


    }

    /** Focus on the locale button (FocusChangeRouter kind 1): no file tells of more to do, so nothing changes. */
    fun onMenuFocused() {
    }

    /** The picked background image is copied in and stored, off the main thread; none picked, nothing changes. */
    fun onBackgroundImageSelected(uri: Uri?) {
        if (uri != null) {
            lifecycleScope.launch(Dispatchers.IO) { importBackground(uri) }
        }
    }

    /** The screen shows no picture of the background itself: the home screen does. */
    fun updateBackgroundPreview() {
    }

    fun openSystemUpdate() {
        // On API 30 and up, the system update settings open with startCheck set. Older releases
        // open the OTA updater activity directly.
        if (Build.VERSION.SDK_INT >= 30) {
            tvUtilsLazy.get().startIntent(Intent("android.settings.SYSTEM_UPDATE_SETTINGS").putExtra("startCheck", true))
        } else {
            tvUtilsLazy.get().startComponent("com.valneza.ota.updater", "com.valneza.ota.updater.OTAActivity")
        }
    }

    fun finishWithLastView() {
        // Defaults to 0 when the caller passed no id. The result code is 0, which is the value of
        // RESULT_CANCELED.
        val lastViewId = intent.getIntExtra("last_view_id", 0)
        Logger.instance.javaClass
        val data = Intent()
        data.putExtra("last_view_id", lastViewId)
        setResult(DEFAULT_RESULT, data)
        finish()
    }
}
