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

import unnamed.ActivitySettingsBinding
import unnamed.AppNotificationManager
import unnamed.AppSupport
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil
import unnamed.QuateTiaUtils
import unnamed.Checks
import unnamed.DecoderSet
import unnamed.FetchHandler
import unnamed.FocusChangeHandler
import unnamed.ImagePipelineCore
import unnamed.ImagePipelineHolder
import unnamed.ImageProducerFactory
import unnamed.KeyItemClickHandler
import unnamed.KeyMapper
import unnamed.KeyProvider
import unnamed.LaunchOnResult
import unnamed.Lazy
import unnamed.Logger
import unnamed.MainDispatcherHolder
import unnamed.NotificationCollector
import unnamed.NotificationObserver
import unnamed.PipelineConfigImpl
import unnamed.ProducerSequences
import unnamed.RequestBuilder
import unnamed.ResultContract
import unnamed.ResultHandler
import androidx.activity.result.ActivityResultLauncher
import unnamed.SettingsButtonListener
import unnamed.SettingsLongClickListener
import unnamed.SettingsModel
import unnamed.StringCacheKey
import unnamed.UriPredicate

class SettingsActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_RESULT = 0

        // Builds the image pipeline if needed, then drops the image of the given file
        // from the memory and disk caches.
        @JvmStatic
        fun evictImageCache(activity: SettingsActivity, path: Path) {
            // Throws with this message if the image pipeline factory was never initialized, before
            // any cache is touched.
            val factory = ImagePipelineHolder.instance
            Checks.checkNotNull(factory, "ImagePipelineFactory was not initialized!")
            // Each piece is built only while its field is still null, so later calls reuse the
            // stored pipeline and build nothing. Build order runs inside out: decoders, then
            // producerFactory, then producerSequences, then pipeline.
            if (factory.pipeline == null) {
                val config = factory.config
                val configImpl = config as PipelineConfigImpl
                val handoffQueue = factory.handoffQueue
                val experiments = configImpl.experiments
                if (factory.producerSequences == null) {
                    val contentResolver = configImpl.context.applicationContext.contentResolver
                    if (factory.producerFactory == null) {
                        val context = configImpl.context
                        val poolFactory = configImpl.poolFactory
                        val bytePool = poolFactory.bytePool()
                        // prepare() runs before platformDecoder() is read, and only on the first
                        // build of the decoder set.
                        if (factory.decoders == null) {
                            factory.prepare()
                            val platformDecoder = factory.platformDecoder()
                            factory.decoders = DecoderSet(platformDecoder)
                        }
                        val decoders = factory.decoders
                        val progressiveSettings = configImpl.progressiveSettings
                        val downsampleEnabled = configImpl.downsampleEnabled
                        val resizeEnabled = configImpl.resizeEnabled
                        val executorProvider = configImpl.executorProvider
                        val bufferFactory = poolFactory.bufferFactory(0)
                        configImpl.poolFactory.pooledStreams()
                        val bitmapCache = factory.bitmapCache()
                        val encodedCache = factory.encodedCache()
                        val mainDiskCache = factory.mainDiskCache()
                        val smallDiskCache = factory.smallDiskCache()
                        val keyProvider = configImpl.keyProvider
                        val bitmapFactoryProvider = factory.bitmapFactoryProvider()
                        val referenceFactory = factory.referenceFactory
                        factory.producerFactory = ImageProducerFactory(
                            context,
                            bytePool,
                            decoders,
                            progressiveSettings,
                            downsampleEnabled,
                            resizeEnabled,
                            executorProvider,
                            bufferFactory,
                            bitmapCache,
                            encodedCache,
                            mainDiskCache,
                            smallDiskCache,
                            keyProvider,
                            bitmapFactoryProvider,
                            referenceFactory
                        )
                    }
                    val producerFactory = factory.producerFactory
                    val networkFetch = configImpl.networkFetch
                    val resizeEnabled = configImpl.resizeEnabled
                    val downsampleEnabled = configImpl.downsampleEnabled
                    val diskCacheEnabled = configImpl.diskCacheEnabled
                    // A FetchHandler is created only once and then shared with every later
                    // ProducerSequences build.
                    if (factory.fetchHandler == null) {
                        factory.fetchHandler = FetchHandler()
                    }
                    val fetchHandler = factory.fetchHandler
                    factory.producerSequences = ProducerSequences(
                        contentResolver,
                        producerFactory,
                        networkFetch,
                        resizeEnabled,
                        handoffQueue,
                        downsampleEnabled,
                        diskCacheEnabled,
                        fetchHandler
                    )
                }
                val producerSequences = factory.producerSequences
                // The pipeline receives read-only views of the listener sets, so it cannot add or
                // remove listeners through them.
                val requestListeners = Collections.unmodifiableSet(configImpl.requestListeners)
                val extraRequestListeners = Collections.unmodifiableSet(configImpl.extraRequestListeners)
                val bitmapCache = factory.bitmapCache()
                val encodedCache = factory.encodedCache()
                val mainDiskCache = factory.mainDiskCache()
                val smallDiskCache = factory.smallDiskCache()
                val keyProvider = configImpl.keyProvider
                factory.pipeline = ImagePipelineCore(
                    producerSequences,
                    requestListeners,
                    extraRequestListeners,
                    bitmapCache,
                    encodedCache,
                    mainDiskCache,
                    smallDiskCache,
                    keyProvider,
                    factory.config
                )
            }
            val pipeline = factory.pipeline
            val uri = Uri.parse("file://$path")
            Logger.instance.javaClass
            val predicate = UriPredicate(6, pipeline, uri)
            // Both memory caches are cleared with the same predicate built for this URI.
            pipeline.bitmapCache.removeAll(predicate)
            pipeline.encodedCache.removeAll(predicate)
            // The disk caches are keyed by the request's source URI string, so the key is rebuilt
            // through a request for the same URI.
            val request = RequestBuilder.fromUri(uri).build()
            val cacheKey = StringCacheKey(request.sourceUri.toString())
            pipeline.mainDiskCache.remove(cacheKey)
            pipeline.smallDiskCache.remove(cacheKey)
        }
    }

    val model = SettingsModel()


    /**
     * These are filled by AppSupport.inject in onCreate. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityLauncher: ActivityResultLauncher
    lateinit var keyMapper: KeyMapper
    lateinit var launcherDatabase: LauncherDatabase
    lateinit var notificationManager: AppNotificationManager
    lateinit var quateTiaUtilsLazy: Lazy<QuateTiaUtils>

    /**
     * Back also goes through finishWithLastView, so the caller always gets last_view_id back.
     */
    override fun onBackPressed() {
        finishWithLastView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before keyMapper and notificationManager are read below.
        AppSupport.inject(this)

        val binding: ActivitySettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        // Fills the whole screen and turns off dimming of whatever is behind the window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // activityLauncher's callback is handed this launcher, so it has to be registered first.
        val gotoBuzzMarket = registerForResult(
            ResultHandler(this, 1),
            ResultContract(0))

        activityLauncher = registerForResult(
            LaunchOnResult(gotoBuzzMarket, 7),
            ResultContract(1))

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
        val notificationListener = KeyProvider.stateFor(this, notificationManager)
        val scope = Checks.lifecycleScopeOf(this)
        AppSupport.launch(scope, MainDispatcherHolder.dispatcher, null, NotificationCollector(notificationListener, this, null), 2)
        AppSupport.launch(Checks.lifecycleScopeOf(this), null, null, NotificationObserver(notificationListener, this, null), 3)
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

        val modeChangeListener = FocusChangeHandler(
            this,
            1
        )
        binding.localeSelectButton.setOnFocusChangeListener(modeChangeListener)


    }

    fun openSystemUpdate() {
        // On API 30 and up, the system update settings open with startCheck set. Older releases
        // open the OTA updater activity directly.
        if (Build.VERSION.SDK_INT >= 30) {
            quateTiaUtilsLazy.get().startIntent(Intent("android.settings.SYSTEM_UPDATE_SETTINGS").putExtra("startCheck", true))
        } else {
            quateTiaUtilsLazy.get().startComponent("com.valneza.ota.updater", "com.valneza.ota.updater.OTAActivity")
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
