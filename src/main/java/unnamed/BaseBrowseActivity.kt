package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.lifecycleScope
import com.softbox.iptv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the VOD browse screens (category grid, VOD grid, movie info): injects itself, reads its
 * arguments, applies its theme and builds its views in onCreate, routes Back through [handleBack]
 * and [onBack], and keeps the selected movie and backdrop of the screen. The members the injector
 * sets are the ones MembersInjector (kind 4) names.
 */
abstract class BaseBrowseActivity : BaseActivity() {
    @JvmField var apiResolver: ApiResolver? = null
    @JvmField var keyMapper: KeyMapper? = null
    @JvmField var appConfiguration: AppConfiguration? = null
    @JvmField var playbackSettings: PlaybackSettings? = null
    @JvmField var loadingAnimationFactoryLazy: Lazy<*>? = null
    @JvmField var contextProviderLazy: Lazy<*>? = null
    @JvmField var viewModelLazy: Lazy<*>? = null
    @JvmField var preferenceStoreLazy: Lazy<*>? = null
    @JvmField var userStoreLazy: Lazy<*>? = null
    @JvmField var eventSourceLazy: Lazy<*>? = null
    @JvmField var playerLazy: Lazy<*>? = null
    @JvmField var extendedListenerLazy: Lazy<*>? = null
    @JvmField var categoryRepository: CategoryRepository? = null
    @JvmField var providerSettings: ProviderSettings? = null
    @JvmField var configStore: AutoShutOffRepository? = null
    @JvmField var localeProvider: PortalHelper? = null

    /** The colour theme: the injectors set it as [playbackSettings] (MembersInjector kind 4's name), the screens read it so. */
    var themeManager: ThemeManager
        get() = playbackSettings!!
        set(value) {
            playbackSettings = value
        }

    /** The content type of the screen's category (2 VOD, 3 series). */
    abstract fun getCategoryType(): Int

    /** Shows the picture at [url] behind the screen; null clears it. */
    abstract fun setBackdrop(url: String?)

    /** Reads the launching intent's arguments; runs before the theme and the views. */
    open fun readArguments() {}

    /** The theme of the screen; 0 keeps the manifest's theme. */
    open fun getThemeRes(): Int = 0

    /** Builds the screen's views after onCreate. */
    open fun initViews() {}

    /** The page Back leads to when the screen gives it up (the main menu page by default). */
    open fun getLastPageId(): Int = 9

    open fun onMovieSelected(movie: Movie?) {}

    open fun getSelectedMovie(): Movie? = null

    /** Handles Back first; true means it is consumed. */
    open fun handleBack(): Boolean = false

    open fun canGoBack(): Boolean = true

    /** What Back does when [handleBack] leaves it: closes the screen. */
    open fun onBack() {
        finish()
    }

    fun getKeyMapper(): KeyMapper = keyMapper ?: KeyMapper().also { keyMapper = it }

    fun <I, O> registerLauncher(
        callback: ActivityResultCallback<O>,
        contract: ActivityResultContract<I, O>,
    ): ActivityResultLauncher<I> = registerForResult(callback, contract)

    /** Handles the errors of [launchTask]'s coroutines once [setupCoroutineExceptionHandler] has set it. */
    var coroutineExceptionHandler: CoroutineContext = EmptyCoroutineContext

    /** Runs [block] in the screen's lifecycle scope. */
    fun launchTask(block: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch(coroutineExceptionHandler, block = block)
    }

    /** Shows [movie] as the selected one (null: none) with its picture as the backdrop. */
    fun resetState(movie: Movie?) {
        onMovieSelected(movie)
        setBackdrop(movie?.pictureUrl)
    }

    /** The connections' manager (WaitForSignal collects its requests). */
    fun manager(): ApiResolver? = apiResolver

    /** Hands each status event of the connections (ApiManager's requests) to [handler] while the screen lives. */
    fun registerResultHandler(handler: (ResumeResult) -> Unit) {
        val api = apiResolver as ApiManager? ?: return
        lifecycleScope.launch { api.requestFlow.collect { handler(it) } }
    }

    /** Runs [task] on the main thread once the views are built (VodGridInitializer). */
    fun runWhenReady(task: () -> Any?) {
        window.decorView.post { task() }
    }

    /** Sends [keyCode] through the screen's key handling as a press and release. */
    fun dispatchKeyCode(keyCode: Int) {
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    /** The connection's VOD entry does not answer (the VOD grid's load). */
    fun showPortalUnavailable() = Toast.makeText(this, R.string.vod_msg_portal_unavailable, Toast.LENGTH_LONG).show()

    /** A load failed with [error] (the VOD grid's load). */
    fun showError(error: Throwable) = Toast.makeText(this, error.message ?: error.toString(), Toast.LENGTH_LONG).show()

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        readArguments()
        val theme = getThemeRes()
        if (theme != 0) {
            setTheme(theme)
        }
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBack()) {
                    onBack()
                }
            }
        })
        initViews()
    }

    companion object {
        /** The state a browse screen starts in. */
        const val INITIAL_STATE = 0
    }
}

/** The changed connection is open again (ObserverDispatcher kind 11): the screen's views are built again, on the main thread. */
class UiThreadCoroutine(
    private val activity: BaseBrowseActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = activity.runOnUiThread { activity.initViews() }
}

/** The changed connection [portalId] could not be opened (ObserverDispatcher kind 11): the error shows and the screen closes. */
class OnCreateCoroutine(
    private val activity: BaseBrowseActivity,
    private val portalId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (PortalError) -> Unit {
    override suspend fun invoke(error: PortalError) = activity.runOnUiThread {
        Log2.logger.w("portal %d: %s", portalId, error)
        error.exception?.let { activity.showError(it) }
        activity.finish()
    }
}
