package unnamed

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.quatetia.core.ui.infobar.PlayerController
import com.quatetia.core.ui.views.playback.PlaybackTracker
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant

/**
 * The live TV player page (MainActivity's page 2): plays the channel its arguments name ("args", a
 * [LaunchArgs]) or, without them, the last channel of the history, through the [player]; each channel
 * played goes into the history, and the info bar ([binding]) shows it with its programme on now. Its other work is split out into the classes that take it (the
 * coroutines and continuations named after what they do).
 */
class LiveTvFragment : AppFragment() {
    // Set by the injector (ActivityMembersInjector, kind 28).
    lateinit var tvUtils: ExtendedListener
    lateinit var catchUpUtilsLazy: Lazy<*>
    lateinit var historyManagerLazy: Lazy<ChannelHistoryManager>
    lateinit var pvrManager: PvrManager
    lateinit var player: Player
    lateinit var api: ApiResolver

    /** The connections' API as PortalLoadCoroutine reads it (the portal in use). */
    val streamRepository: ApiResolver get() = api

    /** The page's view lifecycle, as its collectors (StartedStateCollector, LifecycleStartedCollector) name it. */
    val screenFlow: androidx.lifecycle.LifecycleOwner get() = viewLifecycleOwner
    lateinit var roomDatabase: AppDatabase
    lateinit var categoryRepository: CategoryRepository
    lateinit var keyMapper: KeyMapper
    lateinit var channelRepository: ChannelRepository
    lateinit var favoriteUtilsLazy: Lazy<*>

    // Read by the split-out coroutines.
    lateinit var portalRepository: PortalRepository
    lateinit var epgDataManager: EpgDataManager

    val historyManager: Lazy<ChannelHistoryManager>
        get() = historyManagerLazy

    /** The arguments not yet applied; cleared once loaded (ClearPendingCoroutine). */
    var launchArgs: LaunchArgs? = null

    var currentChannel: DBChannel? = null
    var currentCategory: Category? = null

    /** The connection of the channel playing, and its row (PortalLoadCoroutine). */
    var portalId: Long = 0L
    var settings: EpgSettings? = null

    /** Tuning requests that arrive while either is set are dropped. */
    @JvmField var tuningBlocked: Boolean = false
    @JvmField var tuningSuspended: Boolean = false

    @JvmField val disposables = CompositeDisposable()

    /** The channels of the list playing and the one playing among them (StateConsumer2 kind 0). */
    @JvmField val channelListState = ChannelListState()

    /** The info bar over the video: the channel playing, its category, favourite mark and programmes. */
    lateinit var binding: FragmentLiveTvInfoBarBinding
    val channelExtras = ChannelExtras()

    /** Follows the player's position while the page's view is started. */
    lateinit var tracker: PlaybackTracker

    /** The position last applied to the player. */
    val playbackPosition = MutableStateFlow<PlaybackPosition?>(null)

    /** The programme on now and the next one of the channel playing, by channel id. */
    var programsChannelId: Long = 0L
    var currentProgram: StateFlow<EpgProgram?> = MutableStateFlow(null)
    var nextProgram: StateFlow<EpgProgram?> = MutableStateFlow(null)

    /** What plays: live or catch-up (the info bar's model). */
    val playerState = PlaybackModel()

    /** The stop-catch-up dialog the number entry opens during catch-up; its answer plays the channel it names live. */
    val stopCatchUpLauncher = registerForActivityResult(StopCatchUpContract()) { result ->
        if (result is StopByProgramResult) lifecycleScope.launch { playStopped(result) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        launchArgs = arguments?.getParcelable("args")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.partial_video_layout, container, false) as ViewGroup
        binding = FragmentLiveTvInfoBarBinding.inflate(inflater, view, true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player.attachView(view)
        tracker = PlaybackTracker(viewLifecycleOwner, player)
        binding.lifecycleOwner = viewLifecycleOwner
        // The bar shows the player's position (the tracker) and its playing, subtitle and seek state.
        binding.setTracker(tracker)
        binding.setPlayer(PlayerController(player, viewLifecycleOwner))
        binding.setExtras(channelExtras)
        binding.setBar(VisibilityState().apply { setVisible(true) })
        binding.setModel(playerState)
        // The number entry: a digit opens it, and the number typed goes to searchChannel.
        binding.channelSearchEdit.callback = { number -> viewLifecycleOwner.lifecycleScope.launch { searchChannel(number) } }
        viewLifecycleOwner.lifecycleScope.launch {
            ClearPendingCoroutine(this@LiveTvFragment).invoke()
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Plays the channel of [args], or the history's last channel when there are none (nothing when the
     * history is empty too). [restart] plays it again even when it is the channel playing. An ended programme
     * in [args] whose archive plays already (page 18, which the catch-up page opens then) goes on, as catch-up.
     */
    suspend fun loadChannelForArgs(args: LaunchArgs?, restart: Boolean) {
        val program = args?.program
        if (args != null && program != null && program.end.isBefore(Instant.now()) && player.getPlayRequest().hasFeature(RequestFeature.CATCH_UP)) {
            show(args.category, args.channel)
            PlaybackPositionContinuation(this, program.start, program.start).run()
            return
        }
        if (args != null) {
            play(args.category, args.channel, restart)
            ChannelProgramSetContinuation(args, this, args.channel)
            return
        }
        val entry = withContext(Dispatchers.IO) { historyManager.get().getCurrent(false) } ?: return
        play(entry.category, entry.channel, restart)
    }

    /**
     * Plays [channel] of [category] as the other pages play a live channel: the session ([tvUtils], PlaybackController2)
     * asks the connection's API for its stream, plays it and puts it in the history; a channel already playing goes on
     * unless [restart].
     */
    fun play(category: Category, channel: DBChannel, restart: Boolean) {
        if (!restart && currentChannel?.id == channel.id && player.isPlaying()) return
        player.setPlayerType(StreamType.LIVE_TV)
        tvUtils.requestPlayback(PlaybackRequest(category, channel, null, null, 57))
        setCatchUpActive(false)
        show(category, channel)
    }

    /** [channel] of [category] as the channel playing, on the info bar with its programme on now. */
    internal fun show(category: Category, channel: DBChannel) {
        currentChannel = channel
        currentCategory = category
        portalId = channel.portalId
        binding.setChannel(ChannelHistoryModel(channel, null))
        binding.setCategory(category)
        applyFavorite(channel.isFavorite())
        applyPrograms(channel.id, MutableStateFlow(null), MutableStateFlow(null))
        lifecycleScope.launch { loadProgramOnNow(channel) }
    }

    /** A digit key opens the number entry with that digit (as the channel list does). */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode !in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9) return false
        binding.channelSearchEdit.setStartValue('0' + (keyCode - KeyEvent.KEYCODE_0))
        return true
    }

    /** The page's number entry (SearchChannelFunction): plays the channel of [query]'s number, or during catch-up asks to stop it. */
    suspend fun searchChannel(query: String) {
        withContext(Dispatchers.IO) { catchUpStarter(query) }
    }

    /** A channel of the number entry, once a recording holding it is let go ([ready]): played on the main thread. */
    fun onPlayerTaskReady(ready: Boolean, channel: DBChannel, category: Category) {
        if (ready) lifecycleScope.launch(Dispatchers.Main) { play(category, channel, true) }
    }

    /** The stop dialog's answer: its category's channel plays live. */
    private suspend fun playStopped(result: StopByProgramResult) {
        val (category, channel) = withContext(Dispatchers.IO) {
            categoryRepository.getCategoryById(result.categoryId) to channelRepository.getChannelById(result.channelId)
        }
        if (category != null && channel != null) play(category, channel, true)
    }

    /** Shows or hides the info bar over the video. */
    fun setOverlayVisible(visible: Boolean) {
        binding.bar?.setVisible(visible)
    }

    fun setCatchUpActive(active: Boolean) {
        playerState.catchUpActive = active
        playerState.notifyChange()
    }

    /** Asks the guide for [channel]'s programme on now and shows it, unless another channel plays by then. */
    internal suspend fun loadProgramOnNow(channel: DBChannel) {
        val now = Instant.now()
        val details = ChannelDetails(channel.id, channel.getChannelKey(), channel.getName(), channel.epgId)
        val program = epgDataManager.fetch(EpgRequest2(details, now, now, 1))?.programs?.firstOrNull()
        if (programsChannelId == channel.id) applyPrograms(channel.id, MutableStateFlow(program), nextProgram)
    }

    /** Takes the programme on now and the next one of channel [channelId] for the info bar. */
    fun applyPrograms(channelId: Long, current: StateFlow<EpgProgram?>, next: StateFlow<EpgProgram?>) {
        programsChannelId = channelId
        currentProgram = current
        nextProgram = next
        binding.setPrograms(ProgramSchedule(current.value, next.value))
    }

    fun startTracking() {
        tracker.start()
    }

    /** A seek asked for from outside (a guide's programme, the catch-up list): moves the player there. */
    fun handleSeekEvent(position: PlaybackPosition) {
        updatePlaybackPosition(position, true)
    }

    /** Keeps [position]; with [enablePlay], moves the player there when its stream can seek to it. */
    fun updatePlaybackPosition(position: PlaybackPosition, enablePlay: Boolean) {
        playbackPosition.value = position
        if (enablePlay && player.isSeekable(position.position)) {
            player.seekTo(position.position)
        }
    }

    companion object {
        /** MainActivity's page number of this page. */
        const val DEFAULT_PAGE = 2

        /**
         * Plays from [position] inside the programme that started at [catchUpTime] (catch-up), or
         * live from [position] when [catchUpTime] is [Instant.MAX].
         */
        @JvmStatic
        fun loadCatchUpList(fragment: LiveTvFragment, catchUpTime: Instant, position: Instant) {
            val live = catchUpTime == Instant.MAX
            fragment.setCatchUpActive(!live)
            fragment.updatePlaybackPosition(PlaybackPosition(position, PositionStatus.NONE, live), true)
        }
    }
}

/** Plays [channel] unless it is channel [channelId] already playing; [force] plays it again anyway. */
fun tuneChannel(fragment: LiveTvFragment, channelId: Long, channel: DBChannel, force: Boolean = false) {
    if (!force && fragment.currentChannel?.id == channelId) return
    playChannel(fragment, channelId, channel)
}

/** Plays [channel] (id [channelId]) in the category playing now, again if it is playing already. */
fun playChannel(fragment: LiveTvFragment, channelId: Long, channel: DBChannel) {
    val category = fragment.currentCategory ?: return
    fragment.play(category, channel, true)
}
