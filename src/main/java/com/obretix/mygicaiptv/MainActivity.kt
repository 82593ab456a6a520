package com.obretix.mygicaiptv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quatetia.features.ui.animations.MainRoutes
import com.quatetia.features.ui.animations.SyncRoutes
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity
import com.quatetia.core.player.impl.views.VideoPlayerView
import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import com.softbox.iptv.R
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiManager
import unnamed.AppLog
import unnamed.ActivityHost
import unnamed.LiveTvFragment
import unnamed.ActivityMainBinding
import unnamed.AppFragment
import unnamed.BaseActivity
import unnamed.Injector
import unnamed.Lazy
import unnamed.MainViewModel
import unnamed.Player
import unnamed.Marker5
import unnamed.ServerMessagesStarter

/**
 * The main screen: the video player under the page (fragment) on show. It opens on the TV screen (page 9);
 * pages open other pages with openPage, handing over a bundle with the page to return to ("last_page").
 * Pages are made by the fragment factory from their class names; the page on show (an AppFragment) takes the
 * remote's keys first.
 * The loading screen passes the start route in the extra named by R.string.app_route (the choice route hands over to
 * the connections screen). The reminder overlay
 * (ReminderMessageFragment, R.id.reminder_overlay) lies over the pages.
 */
class MainActivity : BaseActivity(), ActivityHost, Marker5 {

    @Inject
    lateinit var apiLazy: Lazy<*>

    @Inject
    lateinit var portalRepositoryLazy: Lazy<*>

    @Inject
    lateinit var serverMessagesHandlerLazy: Lazy<*>

    @Inject
    lateinit var updateManagerLazy: Lazy<*>

    /** The player the main screen shows, as its pages have it. */
    @Inject
    lateinit var player: Player

    /** Sets the screen up on a connection again (a disabled one's, MainActivityCommonUtilsContinuation). */
    val commonUtils: Lazy<ConnectionSetup> = Lazy { ConnectionSetup }

    /** Reminders for the reminder overlay; each one is taken by one collector. */
    val reminderChannel = Channel<Any>(Channel.UNLIMITED)

    lateinit var binding: ActivityMainBinding
        private set

    /** The start route the loading screen chose (MainRoutes or SyncRoutes), or null. */
    var route: Any? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        route = intent.getSerializableExtra(getString(R.string.app_route))
        if (route == SyncRoutes.Choose) {
            // No connection chosen yet: the connections screen adds and chooses one, then opens this screen on it.
            commonUtils.get().setup(this)
            return
        }
        // The server messages show over this screen (ServerMessagesStarter hands it to the handler).
        lifecycleScope.launch { ServerMessagesStarter(this@MainActivity).start() }
        if (savedInstanceState == null && route == MainRoutes.Home) {
            // The chosen connection (the settings' portal id) is signed in first: the TV screen reads it from the resolver.
            lifecycleScope.launch {
                val api = apiLazy.get() as ApiManager
                try {
                    withContext(Dispatchers.IO) { api.ensureApi(api.getRefreshInterval()) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.logger.error(e)
                }
                openStartPage()
            }
        } else if (savedInstanceState == null) {
            openStartPage()
        }
    }

    /** The TV screen, then over it the page the launcher or the side menu asked for (extra "page"). */
    private fun openStartPage() {
        openPage(PAGE_TV_SCREEN, Bundle(), 0)
        val page = intent.getIntExtra("page", PAGE_TV_SCREEN)
        if (page != PAGE_TV_SCREEN) openPage(page, Bundle().apply { putInt("last_page", PAGE_TV_SCREEN) }, 0)
    }

    override fun getActivity(): Activity = this

    /** The page on show, which takes the remote's keys first. */
    private fun page(): AppFragment? = supportFragmentManager.findFragmentById(R.id.fragment_container) as? AppFragment

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        page()?.onKeyDown(keyCode, event) == true || super.onKeyDown(keyCode, event)

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean =
        page()?.onKeyUp(keyCode, event) == true || super.onKeyUp(keyCode, event)

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean =
        page()?.onKeyLongPress(keyCode, event) == true || super.onKeyLongPress(keyCode, event)

    /** The main screen's view model, which its pages share. */
    fun viewModel(): MainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

    /** The playback a disabled connection stops (SwitchConsumer kind 22): the player. */
    fun getPlaybackViewModel(): Player = player

    /** A key a page hands on: the main screen's own handling, past the page. */
    fun processKey(keyCode: Int) {
        super.onKeyDown(keyCode, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
    }

    /** The player view under the pages. */
    fun playerView(): VideoPlayerView = findViewById<VideoPlayerView>(R.id.video_player_view)!!

    /** Shows page [page] with [args] as its arguments; [mode] is passed on to the page as "open_mode". */
    override fun openPage(page: Int, args: Bundle, mode: Int) {
        // The movies and series pages are the VOD grid of that category type, returning to "last_page".
        VOD_PAGES[page]?.let { type ->
            startActivity(Intent(this, VodGridActivity::class.java).putExtra("category_type", type)
                .putExtra("last_page_id", args.getInt("last_page", PAGE_TV_SCREEN)))
            return
        }
        val pageClass = PAGES[page]
        if (pageClass == null) {
            Log.w(TAG, "No page $page")
            return
        }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, pageClass)
        args.putInt("open_mode", mode)
        fragment.arguments = args
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, page.toString())
            .commit()
    }

    /** The connections screen adds or chooses a connection and opens the main screen on it; this one ends. */
    object ConnectionSetup {
        fun setup(activity: MainActivity) {
            activity.startActivity(Intent(activity, ConnectionGridActivity::class.java))
            activity.finish()
        }
    }

    companion object {
        private const val TAG = "MainActivity"
        const val PAGE_EPG = 3
        const val PAGE_TV_SCREEN = 9
        const val PAGE_EPG_CATCH_UP = 16
        /** The player page on a programme played from the archive (the catch-up page opens it once it plays). */
        const val PAGE_CATCH_UP_PLAYER = 18
        const val PAGE_VOD = 4
        const val PAGE_TV_SERIES = 21

        /** The VOD grid's category type of each VOD page: 2 movies, 3 series. */
        private val VOD_PAGES = mapOf(PAGE_VOD to 2, PAGE_TV_SERIES to 3)

        private val PAGES = mapOf(
            LiveTvFragment.DEFAULT_PAGE to "unnamed.LiveTvFragment",
            PAGE_EPG to "unnamed.EpgFragment",
            PAGE_TV_SCREEN to "unnamed.TvScreenFragment",
            PAGE_EPG_CATCH_UP to "unnamed.EpgCatchUpFragment",
            PAGE_CATCH_UP_PLAYER to "unnamed.LiveTvFragment",
        )
    }
}
