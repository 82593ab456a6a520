/*
 * Plays one movie or series episode full screen, driven by remote keys and an info bar of
 * controls. onCreate injects dependencies, applies the theme, wires the bar and registers the
 * result launchers, then handleIntent reads the VideoArgs, resolves a category and shows the
 * movie. startPlayback resolves a stream address, through the portal when one is active, and hands
 * it to the player. Coroutine jobs kept in fields poll for the end of an episode each second and
 * store the position every ten seconds, and stopPlaybackJobs cancels them together.
 * handleStateChange and handlePlaybackError react to player changes by offering the next episode,
 * retrying the stream or saving and closing.
 */
package com.quatetia.core.module.vod.activity.playback

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Parcelable
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import com.quatetia.core.ui.views.playback.PlaybackTracker
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.softbox.iptv.R
import unnamed.ConstantCheck
import unnamed.Injector
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import java.util.EnumSet
import java.util.HashSet
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.net.ConnectivityManager
import android.view.View
import android.app.Activity
import android.net.Uri
import android.widget.Toast
import java.time.Duration
import kotlinx.coroutines.delay
import unnamed.ActivityMoviePlaybackBinding
import unnamed.PlayRequest
import unnamed.MoviePlaybackRefresh
import unnamed.RequestType
import unnamed.EpisodeArgs
import unnamed.EpisodeContract
import unnamed.ErrorLoggingConsumer
import unnamed.MediaItem
import unnamed.MovieArgs
import unnamed.MovieDaoImpl
import unnamed.NextEpisodeLaunchCoroutine
import unnamed.StalkerBaseProvider
import unnamed.StreamType
import unnamed.SwitchConsumer
import unnamed.VodRequest
import unnamed.VideoArgs
import kotlinx.coroutines.CoroutineScope
import unnamed.FavoriteResult
import unnamed.ApiResolver
import unnamed.ApiManager
import unnamed.AppLog
import unnamed.ThemeColor
import unnamed.BaseActivity
import unnamed.Category
import unnamed.CategoryDaoImpl
import unnamed.CategoryRepository
import unnamed.CategorySubtype
import unnamed.ContentType
import unnamed.ProviderSettings
import unnamed.TrackingSessionImpl
import unnamed.DbMovie
import unnamed.EpisodeInfoWrapper
import unnamed.EpisodeListContract
import unnamed.AddItemToCategoryContract
import unnamed.AddMovieArgs
import unnamed.HdmiEventListener
import unnamed.InfoBarStateHolder
import unnamed.ControlsVisibility
import unnamed.InfoWrapper
import unnamed.IntentArgs
import unnamed.KeyMapper2
import unnamed.ErrorMessageProvider
import unnamed.MovieQueryCallable
import unnamed.MovieRepository
import unnamed.MovieRepositoryImpl
import unnamed.MediaCoordinator
import unnamed.PlaybackControlClickListener
import unnamed.PlaybackHistory
import unnamed.PlaybackMovieInfo
import unnamed.Player
import com.quatetia.core.ui.infobar.PlayerController
import unnamed.PlayerErrorMessageFlags
import unnamed.PlayerObservers
import unnamed.PlayerState
import unnamed.PlayerStateInfo
import unnamed.MultiActionContract
import androidx.activity.result.ActivityResultLauncher
import unnamed.AutoShutOffRepository
import unnamed.ConfigurationState
import unnamed.SettingsRepositoryImpl
import unnamed.PlayerSource
import unnamed.PlayerError
import unnamed.StreamSettingsArgs
import unnamed.PlaybackSettings
import unnamed.TrackInfo
import unnamed.TrackRepository
import unnamed.VodFavoriteUtils
import unnamed.createEpisodeWrapper

/**
 * args and currentMovie together describe what plays now, and handleIntent and playEpisode replace
 * them as a pair. Each Job field and infoBarTimer keeps at most one live task of its kind, because
 * a new task cancels the one it replaces.
 */
class MoviePlaybackActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 0
        /**
         * Equals the 5000 ms literal that scheduleInfoBarHide passes to its timer, although that
         * method does not read this value.
         */
        val INFO_BAR_TIMEOUT = 5.seconds
        /**
         * Extra key used to read VideoArgs on SDKs below 33 and to write MovieArgs for the info
         * screen.
         */
        private const val ITEM_ID = "args"
        /** No episode index. */
        const val UNSET_INDEX = -1
    }

    /**
     * Bar visibility level. setInfoBarVisible sets it outright, while the seek keys only raise it
     * to SEEKING through increaseTo.
     */
    val infoBarState: InfoBarStateHolder = InfoBarStateHolder()
    /**
     * Holds only the latest hide timer, because setting a new one disposes the previous one. Each
     * interaction therefore restarts the countdown, and setting null cancels it.
     */
    val infoBarTimer: SerialDisposable = SerialDisposable()
    /**
     * Background save tasks started by the custom key, disposed in onDestroy.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Ids of movies whose position savePlayPosition stored. It is a set, so saving the same movie
     * repeatedly adds its id once.
     */
    val playbackHistory: PlaybackHistory = PlaybackHistory(HashSet())

    lateinit var binding: ActivityMoviePlaybackBinding
    lateinit var playbackHelper: MediaCoordinator
    lateinit var player: Player
    lateinit var messageController: ErrorMessageProvider
    lateinit var trackRepository: TrackRepository
    lateinit var database: AppDatabase
    lateinit var themeManager: PlaybackSettings
    lateinit var crashReporter: ProviderSettings
    lateinit var keyMapper: KeyMapper2
    lateinit var screenControl: AutoShutOffRepository
    lateinit var api: ApiResolver
    lateinit var movieRepository: MovieRepository
    lateinit var categoryRepository: CategoryRepository
    lateinit var vodFavoriteUtils: VodFavoriteUtils
    lateinit var settingsRepository: ConfigurationState
    lateinit var episodeListLauncher: ActivityResultLauncher<EpisodeInfoWrapper>
    lateinit var streamSettingsLauncher: ActivityResultLauncher<Any?>
    lateinit var playbackResultLauncher: ActivityResultLauncher<Any?>
    lateinit var stopPlaybackDialogWindowLauncher: ActivityResultLauncher<Any?>
    lateinit var toggleFavoriteLauncher: ActivityResultLauncher<AddMovieArgs>

    lateinit var playerController: PlayerController
    var loadingJob: Job? = null
    /**
     * progressJob runs the once-a-second checkRemainingTime loop, progressSaveJob runs the
     * ten-second save loop, and playJob is the coroutine the play keys launch to restart both
     * loops.
     */
    var progressJob: Job? = null
    var progressSaveJob: Job? = null
    var playJob: Job? = null
    lateinit var args: VideoArgs
    lateinit var category: Category

    /**
     * Once true, checkRemainingTime stops looking up the next episode. playEpisode resets it to
     * false for each new episode.
     */
    var nextEpisodePrompted: Boolean = false
    lateinit var hdmiEventListener: HdmiEventListener
    /**
     * Null until handleIntent has run. Most readers return early on null, but openStreamSettings
     * throws and the INFO key throws for episodes.
     */
    var currentMovie: EpisodeContract? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any lateinit field is read.
        Injector.inject(this)
        super.onCreate(savedInstanceState)

        // The theme must be applied before setContentView so the layout inflates with it. Any
        // value not listed throws and stops onCreate.
        val theme = when (themeManager.currentTheme()) {
            ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_VodTheme_Playback_DarkBlue
            ThemeColor.DARK_RED -> R.style.ThemeQuateTia_VodTheme_Playback_DarkRed
            ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_VodTheme_Playback_DarkPink
            ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_VodTheme_Playback_DarkGreen
            ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_VodTheme_Playback_BlackAndWhite
            ThemeColor.DEFAULT -> R.style.ThemeQuateTia_VodTheme_Playback
            else -> throw IllegalStateException("Unexpected value: " + themeManager.currentTheme())
        }
        setTheme(theme)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_playback)
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1)

        // Registered in onStart and unregistered in onStop. An unplug shows the bar with focus on
        // play/pause.
        hdmiEventListener = HdmiEventListener(player) { plugged ->
            if (!plugged) {
                setInfoBarVisible(true)
                focusPlayPause()
            }
        }

        // The controller performs the seeks. It is bound to the layout and receives onStart and
        // onStop with the activity.
        playerController = PlayerController(player, this)
        binding.controller = playerController
        binding.infoBar.infoBarState = infoBarState
        binding.infoBar.tracker = PlaybackTracker(this, player)

        // Each click is reported first; true marks the play/pause control.
        binding.infoBar.playPauseButton.setOnClickListener(PlaybackControlClickListener(this, 0))
        // Holding OK on a seek button seeks (MoviePlaybackKeyListener 0/1): pressed starts, released stops.
        binding.infoBar.rewindButton.setOnKeyListener { _, keyCode, event ->
            val ok = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
            // Key down starts the seek and key up ends it. Returning ok consumes only OK and
            // Enter, so D-pad keys still move focus between the bar's buttons.
            if (ok) playerController.rewind(event.action == KeyEvent.ACTION_DOWN)
            ok
        }
        binding.infoBar.fastForwardButton.setOnKeyListener { _, keyCode, event ->
            val ok = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
            if (ok) playerController.fastForward(event.action == KeyEvent.ACTION_DOWN)
            ok
        }
        binding.infoBar.actionButton.setOnClickListener(PlaybackControlClickListener(this, 1))

        // The launchers below are registered in onCreate, which registerForActivityResult requires
        // before the activity reaches STARTED.
        handleIntent(intent)

        val contract2 = EpisodeListContract()
        // The episode picked in the overlay plays from the position it answers with (MoviePlaybackResultCallback 0).
        episodeListLauncher = this.registerForActivityResult(contract2) { episode ->
            val wrapper = args.infoWrapper
            // The answer is ignored unless the current args describe an episode. The new wrapper
            // keeps the series and season and swaps only the episode.
            if (episode != null && wrapper is EpisodeInfoWrapper) {
                playEpisode(EpisodeInfoWrapper(wrapper.movie, wrapper.season, episode), episode.playPositionNotNull)
            }
        }

        val contract4 = MultiActionContract(3)
        // The next-episode overlay (1): accepted, the next episode plays; declined after the end, the screen closes.
        playbackResultLauncher = this.registerForActivityResult(contract4) { accepted ->
            lifecycleScope.launch {
                // The lookup is a database query, so it runs inside the launched coroutine. With
                // no next episode, or a refusal, the screen closes only if the player has already
                // stopped, so refusing during playback keeps the stream running.
                val next = if (accepted == true) findNextEpisode() else null
                if (next != null) {
                    playEpisode(next, 0L)
                } else if (player.isStopped()) {
                    finishPlayback()
                }
            }
        }

        val contract5 = MultiActionContract(8)
        streamSettingsLauncher = this.registerForActivityResult(contract5, ConstantCheck(10))

        val contract6 = MultiActionContract(9)
        // The stop dialog (2): confirmed, playback ends and the screen closes.
        stopPlaybackDialogWindowLauncher = this.registerForActivityResult(contract6) { confirmed ->
            if (confirmed == true) {
                lifecycleScope.launch { finishPlayback() }
            }
        }

        val contract7 = AddItemToCategoryContract()
        // The favourite dialog's answer marks the playing movie (CallbackBridge 8); without one it is dropped.
        toggleFavoriteLauncher = this.registerForActivityResult(contract7) { result ->
            val movie = currentMovie
            if (result is FavoriteResult && movie != null) {
                movie.setFavorite(result.count > 0)
                updateFavoriteState(movie)
            }
        }

        // The bar's play/pause button takes the initial focus.
        binding.infoBar.playPauseButton.requestFocus()

        PlayerObservers.observe(this, this, player)
    }

    /**
     * A new intent sent to the running instance replaces args, category and shown movie through
     * the same path as onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * SDK 33 and later read the args through IntentArgs, and older SDKs read them under ITEM_ID.
     * Missing args throw IllegalArgumentException, and args of another type fail the cast to
     * VideoArgs.
     */
    fun handleIntent(intent: Intent) {
        val item = (if (Build.VERSION.SDK_INT >= 33) {
            IntentArgs.parcelableArgs(intent) as Parcelable?
        } else {
            intent.getParcelableExtra<Parcelable>(ITEM_ID) as? VideoArgs
        }) ?: throw IllegalArgumentException("Arguments not set")
        args = item as VideoArgs

        val movie = args.movie()
        val dbMovie = movie.toDbMovie() as DbMovie
        val entity = dbMovie

        // Looks for the movie's own category by type, portal and category id. If that is missing,
        // it falls back to the portal's ALL_ITEMS category of the same type.
        val category = (database.categoryDao() as CategoryDaoImpl).findCategory(
            entity.categoryType,
            entity.portalId,
            entity.categoryId,
        ) ?: run {
            val allItemsCategory = categoryRepository.findCategoriesBySubtype(
                entity.portalId,
                entity.categoryType,
                CategorySubtype.ALL_ITEMS,
            )
            if (allItemsCategory == null) {
                AppLog.logger.log("Category for movie: %s was not found", dbMovie)
                // finish only schedules closing. The return skips both showMovie and the category
                // assignment.
                this@MoviePlaybackActivity.finish()
                currentMovie = movie
                return
            }

            allItemsCategory
        }

        this.category = category
        showMovie(movie)
        currentMovie = movie
    }

    override fun onDestroy() {
        // Jobs and the bar timer are cancelled first, then any background saves still pending are
        // disposed.
        stopPlaybackJobs()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // The stop uses reason APP so handleStateChange ignores it and the activity stays open. The app's player
        // builds its engine (the VOD player the settings name) before it is given the screen.
        player.setPlayerType(StreamType.VOD)
        player.attachActivity(this, true)
        player.stopWithReason(PlayerSource.APP, PlayerError.NO_ERROR)

        // Registered for the visible lifetime only, paired with unregisterReceiver in onStop.
        registerReceiver(
            hdmiEventListener,
            IntentFilter().also { it.addAction("android.intent.action.HDMI_PLUGGED") },
        )

        playerController.onStart(this)

        lifecycleScope.launch { MoviePlaybackRefresh(this@MoviePlaybackActivity)() }

        // Auto shut-off follows the visible lifetime. onKeyDown feeds it lastInteraction on each
        // key.
        screenControl.attach(this)
    }

    override fun onResume() {
        super.onResume()
        (crashReporter as TrackingSessionImpl).put("page_name", "vod playback")
    }

    /**
     * The player is stopped with reason APP, which handleStateChange ignores, so leaving the
     * screen does not save and finish it. The stop is skipped when the player is already stopped.
     */
    override fun onStop() {
        super.onStop()

        screenControl.detach(this)
        playerController.onStop(this)

        unregisterReceiver(hdmiEventListener)

        if (!player.isStopped()) {
            player.stopWithReason(PlayerSource.APP, PlayerError.NO_ERROR)
        }
    }

    /**
     * Releasing left, right, rewind or fast forward passes false to end a seek that onKeyDown
     * started with true.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        val key = keyMapper.mapKey(keyCode, event)

        when (key) {
            KeyEvent.KEYCODE_DPAD_LEFT,
            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                playerController.rewind(false)
                return true
            }

            KeyEvent.KEYCODE_DPAD_RIGHT,
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                playerController.fastForward(false)
                return true
            }
            else -> {
                return super.onKeyUp(keyCode, event)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Each key press counts as activity for auto shut-off, and this is recorded before the key
        // is mapped.
        screenControl.lastInteraction = Instant.now()

        val key = keyMapper.mapKey(keyCode, event)

        when (key) {
            KeyEvent.KEYCODE_BACK -> {
                // A first BACK only hides a visible bar. With the bar hidden, the stop dialog asks
                // for confirmation and its launcher closes the screen on yes.
                if (infoBarState.isVisible) {
                    setInfoBarVisible(false)
                    return false
                }

                stopPlaybackDialogWindowLauncher.launch(null)
                return false
            }

            KeyEvent.KEYCODE_ENTER -> {
                val isVisible = infoBarState.isVisible
                setInfoBarVisible(!isVisible)
                // Focus moves to play/pause only when the bar is being shown.
                if (!isVisible) {
                    focusPlayPause()
                }
                return super.onKeyDown(keyCode, event)
            }

            KeyEvent.KEYCODE_MENU -> {
                // The bar is hidden before the other screen opens. The value passed depends only
                // on whether the base movie's categoryType is 3.
                setInfoBarVisible(false)
                KeyMapper2.open(this, if (args.infoWrapper.baseMovie().categoryType == 3) 21 else 4)
                return true
            }

            KeyEvent.KEYCODE_INFO -> {
                var wrapper: InfoWrapper = args.infoWrapper
                // For episodes the info screen gets the episode now playing, not the one in the
                // original args. currentMovie is typed EpisodeContract?, so the check throws only
                // when it is null.
                if (wrapper is EpisodeInfoWrapper) {
                    val movie = currentMovie
                    if (movie !is EpisodeContract) {
                        throw IllegalStateException("This is an episode wrapper, but movie type is not an episode")
                    }
                    wrapper = EpisodeInfoWrapper(wrapper.movie, wrapper.season, movie)
                }

                val intent = Intent(this, MovieInfoActivity::class.java)
                // An episode is sent alone, while a plain movie sends its whole wrapper as the
                // MediaItem.
                intent.putExtra(ITEM_ID, MovieArgs((if (wrapper is EpisodeInfoWrapper) wrapper.episode else wrapper) as MediaItem, false, true))
                startActivity(intent)
                return true
            }

            // Custom key code from the key mapper
            999 -> {
                // BackgroundTask 19: the position is stored off the main thread.
                val disposable = Schedulers.io().scheduleDirect { savePlayPosition() }
                disposables.add(disposable)
                return true
            }

            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                setInfoBarVisible(true)
                focusPlayPause()

                // Pausing drops playJob. Resuming launches a fresh playJob that restarts the
                // progress loops, cancelling any previous one.
                if (player.getPlayerState() == PlayerState.PLAYING) {
                    playJob?.cancel()
                    playJob = null
                    player.pausePlayback(PlayerSource.USER)
                } else {
                    player.resume()
                    val job = lifecycleScope.launch { setProgressUpdates(true) }
                    playJob?.cancel()
                    playJob = job
                }

                return true
            }

            KeyEvent.KEYCODE_MEDIA_STOP -> {
                lifecycleScope.launch { finishPlayback() }
                return true
            }

            KeyEvent.KEYCODE_MEDIA_REWIND -> {
                // The hide timer restarts, and the bar is raised to at least SEEKING. Focus moves
                // to rewind only when that level counts as visible.
                scheduleInfoBarHide()
                infoBarState.increaseTo(ControlsVisibility.SEEKING)
                if (infoBarState.isVisible) {
                    binding.infoBar.rewindButton.requestFocus()
                }
                playerController.rewind(true)
                return true
            }

            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                scheduleInfoBarHide()
                infoBarState.increaseTo(ControlsVisibility.SEEKING)
                if (infoBarState.isVisible) {
                    binding.infoBar.fastForwardButton.requestFocus()
                }
                playerController.fastForward(true)
                return true
            }

            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                player.resume()
                val job = lifecycleScope.launch { setProgressUpdates(true) }
                playJob?.cancel()
                playJob = job
                return true
            }

            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                playJob?.cancel()
                playJob = null
                player.pausePlayback(PlayerSource.USER)
                return true
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                setInfoBarVisible(true)
                focusPlayPause()
                return true
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // With the bar up, an episode opens the episode list for its series and season,
                // and a plain movie does nothing. With the bar hidden, the key shows it.
                if (infoBarState.isVisible) {
                    val wrapper = args.infoWrapper
                    if (wrapper is EpisodeInfoWrapper) {
                        val movie = currentMovie
                        if (movie is EpisodeContract) {
                            setInfoBarVisible(false)
                            episodeListLauncher.launch(EpisodeInfoWrapper(wrapper.movie, wrapper.season, movie))
                        } else {
                            AppLog.logger.log("Not an episode: %s", movie)
                        }
                    }
                } else {
                    setInfoBarVisible(true)
                    focusPlayPause()
                }
                return true
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // Seeking starts only when infoBarState.not(VISIBLE) holds. Otherwise the key goes
                // to super, where it moves focus along the bar.
                if (infoBarState.not(ControlsVisibility.VISIBLE)) {
                    scheduleInfoBarHide()
                    infoBarState.increaseTo(ControlsVisibility.SEEKING)
                    playerController.rewind(true)
                }
                return super.onKeyDown(keyCode, event)
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // Same test as DPAD_LEFT. Here the key is consumed only when a seek starts.
                if (infoBarState.not(ControlsVisibility.VISIBLE)) {
                    scheduleInfoBarHide()
                    infoBarState.increaseTo(ControlsVisibility.SEEKING)
                    playerController.fastForward(true)
                    return true
                }
                return super.onKeyDown(keyCode, event)
            }

            KeyEvent.KEYCODE_PROG_GREEN -> {
                setInfoBarVisible(false)
                openStreamSettings()
                return true
            }

            KeyEvent.KEYCODE_PROG_YELLOW -> {
                setInfoBarVisible(true)
                focusPlayPause()
                val movie = currentMovie
                if (movie != null) {
                    // The portal id comes from the movie's stored form. toggleFavorite either
                    // reports the change directly through the block, or answers through
                    // toggleFavoriteLauncher.
                    val portalId = (movie.toDbMovie() as DbMovie).portalId
                    vodFavoriteUtils.toggleFavorite(
                        portalId,
                        movie.id,
                        movie.categoryType,
                        toggleFavoriteLauncher,
                        // FavoriteToggledBlock: a change made without the dialog marks the movie.
                        { favorite ->
                            movie.setFavorite(favorite)
                            updateFavoriteState(movie)
                        },
                    )
                }
                return true
            }

            KeyEvent.KEYCODE_PROG_BLUE -> {
                // Consumed with no action, so the key goes no further.
                return true
            }

            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Only showing restarts the hide timer. Hiding sets HIDDEN and leaves any pending timer as it
     * is.
     */
    fun setInfoBarVisible(visible: Boolean) {
        val state = if (visible) {
            ControlsVisibility.VISIBLE
        } else {
            ControlsVisibility.HIDDEN
        }

        infoBarState.state = state
        if (visible) {
            scheduleInfoBarHide()
        }
    }

    fun openStreamSettings() {
        // Throws IllegalStateException when no movie is set. A categoryType of 2 maps to VOD and
        // any other value maps to VOD_STREAM.
        val movie = checkNotNull(currentMovie)

        val contentType = if (movie.categoryType == 2) {
            StreamType.VOD
        } else {
            StreamType.VOD_STREAM
        }

        streamSettingsLauncher.launch(StreamSettingsArgs(movie.id, contentType))
    }

    /**
     * true starts both loops, each replacing its predecessor. false cancels only the
     * remaining-time loop, and stopPlaybackJobs cancels the save loop itself.
     */
    fun setProgressUpdates(started: Boolean) {
        if (started) {
            // ProgressUpdateBlock: each second, the end of an episode is watched for.
            val updateJob = lifecycleScope.launch {
                while (true) {
                    checkRemainingTime()
                    // Checks run at about 0, 1, 2 seconds and so on after starting, while the loop
                    // below first saves at 10 seconds because its delay comes before the save.
                    delay(1000L)
                }
            }
            progressJob?.cancel()
            progressJob = updateJob

            // ProgressSaveBlock: every ten seconds, the position is stored.
            val saveJob = lifecycleScope.launch(Dispatchers.IO) {
                while (true) {
                    delay(10000L)
                    savePlayPosition()
                }
            }
            progressSaveJob?.cancel()
            progressSaveJob = saveJob
            return
        }

        progressJob?.cancel()
        progressJob = null
    }

    suspend fun finishPlayback() {
        // The position is stored before the jobs are cancelled and the screen closes. setResult
        // and finish run on Main because callers may be on IO.
        withContext(Dispatchers.IO) { savePlayPosition() }
        stopPlaybackJobs()
        withContext(Dispatchers.Main) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun focusPlayPause() {
        binding.infoBar.playPauseButton.requestFocus()
    }

    fun scheduleInfoBarHide() {
        // A one-shot 5000 ms timer delivers its tick to SwitchConsumer(this, 7). Errors are
        // dropped, and infoBarTimer keeps only this latest timer.
        val disposable = Single.timer(5000L, TimeUnit.MILLISECONDS)
            .subscribe(SwitchConsumer(this, 7), ErrorLoggingConsumer.IGNORE_ERROR)
        infoBarTimer.set(disposable)
    }

    fun stopPlaybackJobs() {
        loadingJob?.cancel()
        loadingJob = null
        // Clearing the timer cancels a pending hide.
        infoBarTimer.set(null)
        progressSaveJob?.cancel()
        progressSaveJob = null

        playJob?.cancel()
        playJob = null
        setProgressUpdates(false)
    }

    suspend fun findNextEpisode(): EpisodeInfoWrapper? {
        // Returns null when no movie is playing, when no later row exists, or when the args are
        // not an episode wrapper.
        val current = currentMovie ?: return null

        val dbMovie = current.toDbMovie() as DbMovie
        val repository = movieRepository
        val portalId = api.currentPortalId
        val type = current.type
        val entity = dbMovie
        val movieId = entity.movieId
        val episodeIndex = entity.episodeIndex

        val movieDao = (repository as MovieRepositoryImpl).movieDao
        // Picks the same portal (the resolver's current one), movie type and movie_id with the
        // smallest episode_index above the current one. For example, with current index 3 and rows
        // 4 and 7, row 4 is picked. The 4 is the number of bound arguments.
        val query = RoomSQLiteQuery.acquire(
            "\n            select * \n            from movies \n            where portal_id = ? \n                and movie_type = ? \n                and movie_id = ?\n                and episode_index > ?\n            order by episode_index \n            limit 1\n        ",
            4,
        )
        query.bindLong(1, portalId)
        query.bindLong(2, type.toLong())
        if (movieId == null) {
            // In SQL, movie_id = NULL matches no row, so a null movieId always yields no next
            // episode.
            query.bindNull(3)
        } else {
            query.bindString(3, movieId)
        }
        query.bindLong(4, episodeIndex.toLong())

        // The query runs through Room's coroutine executor, outside a transaction, and returns the
        // first row or null.
        val closestEpisode = CoroutinesRoom.execute(
            (movieDao as MovieDaoImpl).database,
            false,
            CancellationSignal(),
            // MovieQueryCallable 0: the first row of the query.
            MovieQueryCallable(movieDao, query, 0),
        ) as DbMovie?

        if (closestEpisode != null) {
            val wrapper = args.infoWrapper
            if (wrapper is EpisodeInfoWrapper) {
                return createEpisodeWrapper(movieRepository, closestEpisode, wrapper)
            }
        }
        return null
    }

    fun showMovie(movie: EpisodeContract) {
        // An episode shows its series, season and this episode. Anything else shows the base movie
        // without season or episode.
        val oldWrapper = args.infoWrapper
        if (oldWrapper is EpisodeInfoWrapper) {
            if (movie !is EpisodeContract) {
                throw IllegalStateException("Info wrapper is episode, but movie type is not: $movie")
            }

            binding.movie = PlaybackMovieInfo(oldWrapper.movie, oldWrapper.season, movie)
        } else {
            binding.movie = PlaybackMovieInfo(oldWrapper.baseMovie(), null, null)
        }
    }

    suspend fun loadTracks(movie: EpisodeContract): List<TrackInfo> =
        withContext(Dispatchers.IO) { trackRepository.getTracks(movie.id) }

    suspend fun checkRemainingTime() {
        // Duration and position are millisecond counts wrapped as Instants from the epoch. A zero
        // value means unknown or not started and skips the check.
        val duration = Instant.ofEpochMilli(player.getDuration())
        if (duration <= Instant.EPOCH) {
            return
        }

        val position = player.getPosition().position
        if (position <= Instant.EPOCH || position >= duration) {
            return
        }

        // Example: a duration of 3,600,000 and a position of 3,592,000 leave 8,000 ms, below the
        // 10,000 threshold, so the next episode is looked up. At 3,589,000 the remaining 11,000 ms
        // returns early.
        val remainingTime = duration.minusMillis(position.toEpochMilli())
        if (remainingTime.toEpochMilli() >= 10000L || nextEpisodePrompted) {
            return
        }

        // The lookup repeats each second until nextEpisodePrompted is set. The overlay coroutine
        // runs on Main with the remaining time.
        val nextEpisode = findNextEpisode()
        if (nextEpisode != null) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(Dispatchers.Main, block = NextEpisodeLaunchCoroutine(this, nextEpisode, remainingTime, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    suspend fun handlePlaybackError(change: PlayerStateInfo) {
        // The remaining-time loop stops first, so no next-episode prompt fires during an error.
        setProgressUpdates(false)

        val code = change.error
        val flags = EnumSet.noneOf(PlayerErrorMessageFlags::class.java)
        // The error code is resolved to a message with no flags. The toast needs the Main thread.
        val messageId = messageController.resolveErrorMessage(code, flags)
        withContext(Dispatchers.Main) {
            Toast.makeText(this@MoviePlaybackActivity, messageId, Toast.LENGTH_LONG).show()
        }

        // The stream is retried only while some network is active. Otherwise the toast is the only
        // reaction.
        if (getSystemService(ConnectivityManager::class.java)?.activeNetwork != null) {
            withContext(Dispatchers.Main) { startPlayback() }
        }
    }

    suspend fun handleStateChange(change: PlayerStateInfo) {
        // Only STOPPED matters. EOF is the natural end, APP is a stop made by this screen and is
        // ignored, and any other reason saves and closes.
        if (change.state != PlayerState.STOPPED) {
            return
        }

        val reason = change.reason
        if (reason != PlayerSource.EOF) {
            if (reason != PlayerSource.APP) {
                finishPlayback()
            }
            return
        }

        // After EOF the jobs are cancelled, and the player is reset and marked stopped by USER
        // before the next episode is offered.
        stopPlaybackJobs()
        player.reset()
        player.stopWithReason(PlayerSource.USER, PlayerError.NO_ERROR)
        // With autoplay on and a next episode found, the overlay asks. Its launcher plays the next
        // episode or closes. In every other case the screen closes now.
        if ((settingsRepository as SettingsRepositoryImpl).settings.autoPlayTvShows) {
            // PlaybackEndBlock: the next episode is offered (the next-episode overlay); without one, playback ends.
            val nextEpisode = withContext(Dispatchers.IO) { findNextEpisode() }
            if (nextEpisode != null) playbackResultLauncher.launch(EpisodeArgs(nextEpisode, 0)) else finishPlayback()
        } else {
            finishPlayback()
        }
    }

    suspend fun updateMediaItem(
        durationMs: Long,
        movie: EpisodeContract,
        wrapper: InfoWrapper,
        dbMovie: DbMovie,
        previousDbMovie: DbMovie,
    ) {
        // MediaItemUpdateBlock: the movie's duration is kept with its stored row.
        withContext(Dispatchers.IO) {
            movie.setDuration(durationMs)
            dbMovie.setDuration(durationMs)
            movieRepository.saveMovie(dbMovie)
        }
    }

    suspend fun handlePlayerEvent(event: Any?) {
        // Events are only logged, on the IO dispatcher.
        withContext(Dispatchers.IO) { AppLog.logger.log("Player event: %s", event) }
    }

    suspend fun handleDuration(durationMs: Long) {
        // Only the in-memory movie is updated here. updateMediaItem also stores the row.
        withContext(Dispatchers.IO) { currentMovie?.setDuration(durationMs) }
    }

    /**
     * PlaybackStartBlock: the movie's stream plays from the args' position, with progress updates: its stored address, or
     * on a MAC portal the link the portal makes of its stored command (create_link).
     */
    suspend fun startPlayback() {
        // Does nothing when no movie is set.
        val movie = currentMovie ?: return
        val dbMovie = movie.toDbMovie() as DbMovie
        val portal = api.apiOrNull as? StalkerBaseProvider
        // A portal's episode (its series and season in the args) asks for the link of its file (isSeries).
        val series = args.episodeInfo
        // Precedence is a || (b && c). With no portal, the stored address is used. With a portal,
        // an empty address on a plain movie also falls back to the stored, empty value, and
        // everything else asks the portal for a link.
        val url = if (portal == null || dbMovie.streamUrl.isNullOrEmpty() && series == null) dbMovie.streamUrl else withContext(Dispatchers.IO) {
            portal.createVodStreamUrl(if (series == null) VodRequest(dbMovie.portalMovieId, 16, dbMovie.streamUrl, false, -1, dbMovie.categoryId, null, null, null, null)
                else VodRequest(dbMovie.portalMovieId, 16, "", true, dbMovie.episodeIndex, dbMovie.categoryId, (series.movie.toDbMovie() as DbMovie).portalMovieId,
                    (series.season?.toDbMovie() as DbMovie?)?.episodeIndex?.toString(), dbMovie.portalMovieId, null))
        }?.command()?.url()
        // An empty address ends the screen instead of starting the player.
        if (url.isNullOrEmpty()) {
            AppLog.logger.log("No stream for movie: %s", movie)
            finish()
            return
        }
        val uri = Uri.parse(url)
        player.setPlayerType(StreamType.VOD)
        // The request type comes from the last path segment's extension in lowercase. For example,
        // ".../film.MKV" gives "mkv", and a name without a dot gives "".
        val type = RequestType.ofExtension(uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase() ?: "")
        // Playback starts at the args' position. Progress loops start only when the player accepts
        // the request.
        if (player.play(PlayRequest(type, uri, Duration.ofMillis(args.position)))) {
            setProgressUpdates(true)
        }
    }

    /** The view the player draws into: the window's, as onStart attaches it (MoviePlaybackRefresh). */
    val playerView: View
        get() = window.decorView

    /**
     * Gives the player the view to draw into. playerView supplies the window's decor view.
     */
    fun bindPlayer(view: View) = player.attachView(view)

    /** Plays the movie again; [restart] first stops the jobs of the one playing. */
    suspend fun refreshPlayback(restart: Boolean) {
        // Without restart, the previous jobs keep running, and the new ones started by
        // startPlayback replace them.
        if (restart) stopPlaybackJobs()
        startPlayback()
    }

    /** Plays [wrapper]'s episode from [position] in place of the one playing (the episode overlay, the next episode). */
    fun playEpisode(wrapper: EpisodeInfoWrapper, position: Long) {
        // Jobs are cancelled before args and currentMovie change, so a running save loop cannot
        // write the old episode's position under the new id.
        stopPlaybackJobs()
        nextEpisodePrompted = false
        // The series stays in args.movie, and the new position applies to the new episode.
        args = VideoArgs(args.movie, position, wrapper)
        currentMovie = wrapper.episode
        showMovie(wrapper.episode)
        lifecycleScope.launch { startPlayback() }
    }

    /** Stores where the playing movie is (its play_position row), as the info screen reads it to resume. */
    fun savePlayPosition() {
        val movie = currentMovie ?: return
        val position = player.getPosition().position.toEpochMilli()
        // A zero or negative position means the player has not started, and skipping it keeps an
        // earlier stored position from being overwritten.
        if (position <= 0L) {
            return
        }
        movie.setPlayPosition(position)
        // The position is set on the movie, noted in the history, and then written to the movie's
        // row through the DAO. Callers run this off the main thread.
        playbackHistory.movies.add(movie.id)
        ((movieRepository as MovieRepositoryImpl).movieDao as MovieDaoImpl).setPlayPosition(movie.id, position)
    }

    /** A click on a bar control keeps the bar up (PlaybackControlClickListener); [playPause] marks the play/pause one. */
    fun onControlClicked(playPause: Boolean) {
        // Each click restarts the hide countdown.
        scheduleInfoBarHide()
    }

    /** The bar's options button: the stream settings. */
    fun performSecondaryAction() {
        // The bar is hidden before the settings screen opens.
        setInfoBarVisible(false)
        openStreamSettings()
    }

    /** The favourite mark of [movie] changed: the bar shows it again. */
    fun updateFavoriteState(movie: EpisodeContract) {
        // A change to any other movie does not redraw the bar.
        if (movie == currentMovie) {
            showMovie(movie)
        }
    }
}
