/*
 * Shows one channel's programme guide with a date strip and a programme list, plays the catch-up
 * of ended programmes and hands over to live TV or the player pages. onCreateView injects the
 * dependencies, resolves the arguments (from the bundle, or else from a blocking fallback), and
 * wires the strip, the list and the footer. Picking a day reloads the list, selecting a programme
 * refreshes the info panel and footer, and clicking one starts a coroutine kept in activeJob.
 * showLoadingAndFetch requests an ended programme's catch-up under a loading animation, then waits
 * on the player's state for PLAYING before opening the player page. Back and getLastPage both
 * check isCatchUpPlaying, and disposables holds the player-state subscription until onDestroyView.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.obretix.mygicaiptv.overlays.OverlayMessageActivity
import com.quatetia.features.epg.ui.single.ProgramListModern
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBCategory
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.stream.Collectors
import java.util.stream.Stream
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * EPG CatchUp Fragment.
 * Shows EPG for single channel with CatchUp support.
 */
class EpgCatchUpFragment : AppFragment(), PlayerHost {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, like
     * every lateinit field here.
     */
    lateinit var binding: EpgCatchUpBinding
    /**
     * Taken from args; it feeds hasCatchUp, the binding, the programme list and the downloads.
     */
    lateinit var channel: DBChannel
    lateinit var category: Category
    lateinit var api: ApiResolver
    override lateinit var player: Player
    lateinit var pvrManager: PvrManager
    lateinit var fragmentLazy: Lazy<*>
    lateinit var messageControllerLazy: Lazy<*>
    lateinit var tvUtils: ExtendedListener
    /**
     * Used only through a cast to StreamPlaybackManager, which throws ClassCastException if the
     * injected object is of another type.
     */
    lateinit var catchUpUtils: TagMarker
    lateinit var reminderLazy: Lazy<*>
    lateinit var timeUtils: PreferenceStore
    lateinit var appDatabase: AppDatabase
    /**
     * Read with get() and cast to LoadingAnimationFactory around each catch-up request.
     */
    lateinit var loadingAnimationFactoryLazy: Lazy<*>
    lateinit var keyMapper: KeyMapper
    /**
     * Read by buildCatchUpArgs for the most recent history entry.
     */
    lateinit var channelHistoryManagerLazy: Lazy<*>
    lateinit var channelRepository: ChannelRepository
    lateinit var portalFeatureUtils: PortalFeatureUtils
    lateinit var epgDataManager: EpgDataManager
    // The blue key's downloads (CatchUpDownloadTask's; set by the injector's case 25).
    lateinit var catchUpDownloadManager: CatchUpDownloadManager
    /**
     * Copied from channel.hasCatchUp() in onCreateView; it gates both the blue download button and
     * the catch-up request of an ended programme.
     */
    @JvmField
    var hasCatchUp = false
    lateinit var args: CategoryChannelTime
    lateinit var channelInfoLauncher: ActivityResultLauncher<ChannelInfoArgs?>
    lateinit var programMenuContract: ActivityResultLauncher<ProgramEpgMenuArgs>
    /** The back dialog (OverlayMessageActivity): OK leaves the catch-up for live TV. */
    lateinit var switchToLiveLauncher: ActivityResultLauncher<Intent>
    lateinit var programList: ProgramListModern
    /**
     * Refreshed on every onResume from the portal's catch-up download feature.
     */
    @JvmField
    var catchUpDownloadEnabled = false
    /**
     * Stays null only if readPortalId returns null; a ChannelLoadException leaves it at 0L.
     */
    var portalId: Long? = null
    /** The latest stop or play job (the stop key's, a programme's click): a new one cancels it. */
    @JvmField
    var activeJob: Job? = null
    /**
     * Holds the one-shot player-state subscriptions; cleared in onDestroyView.
     */
    val disposables = CompositeDisposable()
    @JvmField
    val visibleRect = Rect()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs first so that every lateinit dependency below is set before it is read.
        Injector.inject(this)
        super.onCreateView(inflater, container, savedInstanceState)
        binding = EpgCatchUpBinding.inflate(inflater, container, false)
        programList = binding.programs

        // On a load error the activity is asked to finish, but 0L is still assigned so the rest of
        // the setup runs.
        portalId = try {
            ChannelStateManager.readPortalId(api)
        } catch (exception: ChannelLoadException) {
            ChannelStateManager.reportLoadError(requireContext(), exception)
            requireActivity().finish()
            0L
        }

        channelInfoLauncher = registerForActivityResult(ChannelInfoContract(), ConstantCheck(16)::onActivityResult)
        // The item menu's answer: the selected programme's recording and reminder icons follow it.
        programMenuContract = registerForActivityResult(ProgramMenuContract(), ObserverDispatcher(this, 21)::onActivityResult)
        // Only an OK result acts; missing extras are replaced by an empty Bundle so the callback
        // always gets one.
        switchToLiveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                BundleCallback(this).invoke(result.data?.extras ?: Bundle())
            }
        }

        // Arguments are taken in order from the "args" entry (through BundleArgs on API 33 and
        // up), then from ScopeRunLambda run under runBlocking, which blocks the main thread until
        // it returns; if all are null, error throws IllegalStateException.
        val arguments = arguments
        args = (if (arguments != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                BundleArgs.readArgs(arguments) as CategoryChannelTime?
            } else {
                arguments.getParcelable<Parcelable>("args") as? CategoryChannelTime
            }
        } else {
            null
        }) ?: kotlinx.coroutines.runBlocking { ScopeRunLambda(this@EpgCatchUpFragment)() }
            ?: error("Arguments not set")

        channel = args.channel
        category = args.category
        hasCatchUp = channel.hasCatchUp()

        binding.setChannel(channel)
        binding.setCategory(category)

        val currentProgramPayload = args.payload
        // With no payload the info panel starts without a programme.
        val programInfo = if (currentProgramPayload != null) {
            ProgramInfo.ofProgram(requireContext(), currentProgramPayload)
        } else {
            null
        }
        binding.setProgram(programInfo)

        val zoneId = ZoneId.systemDefault()
        // The day of args.currentTime in the device's zone; it decides which day the list first
        // loads.
        val currentDate = args.currentTime.atZone(zoneId).toLocalDate()

        binding.dates.setKeyMapper(keyMapper)

        // The strip covers today − 7 through today + 5.
        val today = LocalDate.now(ZoneId.systemDefault())
        val dateFormatter = DateFormats.formatter
        val from = today.minusDays(7)
        val to = today.plusDays(5)
        require(!from.isAfter(to)) { "`From` must be >= `to`" }
        // until excludes the end day, so 12 days plus 1 gives 13 items with both ends included.
        val days = from.until(to, ChronoUnit.DAYS).toInt() + 1
        // iterate is endless; limit(days) stops it after the 13th day.
        val dateList = Stream.iterate(from) {
            it!!.plusDays(1)
        }.limit(days.toLong()).map {
            DateItem(it, dateFormatter.format(it))
        }.collect(Collectors.toList())

        binding.dates.setItems(dateList as List<Item>)
        // Index 7 is today (from plus 7 days); selectDate then moves the selection to the
        // arguments' day.
        binding.dates.setSelectedItemIndex(7)
        binding.dates.refreshLayout()
        binding.dates.selectDate(currentDate)
        // A day picked on the strip fills the list with that day's programmes.
        binding.dates.setOnItemSelected { item ->
            val date = (item as DateItem).date
            this.lifecycleScope.launch {
                // The upper bound is the start of the next day in the same zone, so one whole
                // local day is loaded.
                programList.loadPrograms(date, date.plusDays(1).atStartOfDay(zoneId).toInstant())
            }
        }

        val programList = programList
        val keyMapper = keyMapper
        val database = appDatabase
        val telestate = channel
        val epgDataManager = epgDataManager
        programList.setKeyMapper(keyMapper)
        programList.database = database
        programList.channel = telestate
        programList.epgDataManager = epgDataManager
        // Selection only updates the info panel and the footer; playback starts on a click.
        programList.setOnItemSelected { item ->
            val program = (item as ProgramData2).program
            binding.setProgram(ProgramInfo.ofProgram(requireContext(), program))
            updateFooterButtons(program)
        }
        programList.setKeyListener(ActivityKeyListener(this, 7))
        programList.setOnItemClicked { item ->
            val program = (item as ProgramData2).program
            // The new job is launched before the old one is cancelled, so only the latest click's
            // job keeps running.
            val job = this.lifecycleScope.launch { resumeCatchUp(program, this@EpgCatchUpFragment) }
            activeJob?.cancel(null)
            activeJob = job
            Unit
        }

        // The day of args.currentTime, its programme on at that time selected.
        val currentTime = args.currentTime
        this.lifecycleScope.launch {
            programList.loadPrograms(currentDate, currentDate.plusDays(1).atStartOfDay(zoneId).toInstant())
            // Runs after loadPrograms returns in the same coroutine, so the match is made over the
            // loaded day.
            programList.selectMatching { (it as ProgramData2).program.isAiring(currentTime) }
        }

        // Once laid out, the player's video takes the preview window's on-screen bounds (TaskRunnable2 kind 15).
        binding.root.post(TaskRunnable2(this, 15))
        // Focus starts on the list so key presses reach its key listener.
        programList.requestFocus()

        return binding.root
    }

    override fun onDestroyView() {
        // clear disposes a pending PLAYING wait so it cannot open a page for a destroyed view, and
        // it keeps the container usable if the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume; the setter also redraws the footer for the current programme.
        setCatchUpDownloadEnabled(portalFeatureUtils.supportsFeature(DeviceFeature.FEATURE_CATCHUP_DOWNLOAD))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ends the page when no portal id was read.
        if (portalId == null) {
            requireActivity().finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // No key is consumed here; keys reach the list through its key listener.
        return false
    }

    /**
     * Returns false after launching the switch-to-live dialog, and true when no catch-up is
     * playing.
     */
    override fun onBackPressed(): Boolean {

        // If catchup is playing, ask to switch to live TV.
        if (isCatchUpPlaying()) {
            val context = requireContext()
            val title = getString(R.string.msg_switch_from_epg_catch_up_to_live_tv)
            val msg1 = getString(R.string.msg_confirm_switch_to_live_tv)
            val msg2 = getString(R.string.msg_continue_play_catch_up)

            // The message overlay: its OK and cancel buttons stacked (orientation false).
            val bundle = Bundle().apply {
                putString("title", title)
                putString("ok", msg1)
                putString("cancel", msg2)
                putBoolean("orientation", false)
            }
            switchToLiveLauncher.launch(Intent(context, OverlayMessageActivity::class.java).putExtras(bundle))
            return false
        }

        return true
    }

    override fun getPageState(): Bundle {
        // requireArguments throws IllegalStateException if the fragment has no arguments.
        val arguments = requireArguments()

        val id = arguments.getInt("last_page", 9)
        val state = arguments.getBundle("last_page_data") ?: Bundle()

        // Only for previous page 2 is "args" rewritten with the current and next programme;
        // otherwise the saved bundle, or an empty one, is returned unchanged.
        if (id == 2) {
            val category = category
            val channel = channel
            val programProvider = programList.currentProgramOrNull
            val progInfo = programProvider?.program
            val nextProgramProvider = programList.nextProgramOrNull
            val nextProgInfo = nextProgramProvider?.program

            // Update program info.
            state.putParcelable("args", LaunchArgs(category, channel, progInfo, nextProgInfo))
        }

        return state
    }

    /**
     * Beyond the page id (default 9), this call has a side effect: while catch-up plays, a
     * coroutine is launched to send the channel back to live, and it is not awaited.
     */
    override fun getLastPage(): Int {
        // If catchup is playing, play current channel.
        if (getCurrentProgram() != null && isCatchUpPlaying()) {
            this.lifecycleScope.launch { sendChannelToTvUtilsCoroutine(this@EpgCatchUpFragment) }
        }

        return requireArguments().getInt("last_page", 9)
    }

    fun playCurrentChannel() {
        val category = category
        val channel = channel

        // Asks for live playback of the current channel, with no programme.
        tvUtils
            .requestPlayback(
                PlaybackRequest(category, channel, null, null, 57)
            )
    }

    fun getCurrentProgram(): EpgProgram? {
        return programList.currentProgramOrNull?.program
    }

    /**
     * True only when a programme is selected, the player plays, that programme's end is before now
     * and the play request has the CATCH_UP feature. For example, with a programme ending at 20:00
     * and a catch-up stream playing at 20:05, it is true; at 19:55 it is false, and an end equal
     * to now also counts as live.
     */
    fun isCatchUpPlaying(): Boolean {
        val currentProgram = getCurrentProgram()
        if (currentProgram == null) return false

        // If player is not playing, return false.
        if (!player.isPlaying()) return false

        // If current program is still live program, return false.
        val now = Instant.now()
        if (!currentProgram.end.isBefore(now)) return false

        // If the player does not play a catch-up stream, return false.
        if (!player.getPlayRequest().hasFeature(RequestFeature.CATCH_UP)) return false

        return true
    }

    /**
     * Does nothing while the player plays or when no programme is selected; an idle player with a
     * selected programme leads to playCurrentChannel.
     */
    suspend fun playCatchUpIfNeeded() {
        // If player is already playing, do nothing.
        if (player.isPlaying()) {
            return
        }

        // If there is no program, return immediately.
        val program = getCurrentProgram() ?: return

        // If epg catchup is not playing, play channel.
        if (!isCatchUpPlaying()) {
            playCurrentChannel()
            return
        }

        (catchUpUtils as StreamPlaybackManager).prepareDownload(
            requireContext(),
            CatchUpRequest(
                channel,
                program.start,
                program.start,
                Duration.ZERO,
                timeRange = CatchUpTimeRange(program.start, program.end, program.extra)
            ),
            category
        )
    }

    fun setCatchUpDownloadEnabled(value: Boolean) {
        // The flag is stored first so that the footer redraw below reads the new value; with no
        // current programme only the flag changes.
        catchUpDownloadEnabled = value

        val programProvider = programList.currentProgramOrNull
        val program = programProvider?.program
        program?.let(::updateFooterButtons)
    }

    /**
     * Opens the player or the program info page for the current program.
     * @param isLive live
     */
    /** Once the catch-up plays, the player page opens (as the page's download start waits for it). */
    override fun collectFlow(state: PlayerStateInfo) {
        if (state.state == PlayerState.PLAYING) openPlayer(false)
    }

    fun openPlayer(isLive: Boolean) {
        // Returns without opening anything when no programme is selected.
        val program = getCurrentProgram() ?: return
        val currentProgram = getCurrentProgram()
        val args = args

        // The programme's start is the time saved for the way back, so returning loads that day
        // and selects the programme airing then.
        val now = currentProgram?.start ?: Instant.now()

        val catchUpArgs = CategoryChannelTime(
            args.category,
            args.channel,
            currentProgram,
            now
        )
        val lastPage = Bundle().apply {
            putParcelable("args", catchUpArgs)
        }

        // Live or not yet finished program.
        if (isLive || Instant.now().isBefore(program.end)) {
            val activityHost = requireActivity() as? ActivityHost ?: return
            val args = Bundle()

            args.putInt("last_page", 16)
            args.putBundle("last_page_data", lastPage)

            activityHost.openPage(2, args, 3)
        } else {
            val args = Bundle()

            args.putParcelable(
                "args",
                LaunchArgs(
                    category,
                    channel,
                    getCurrentProgram(),
                    programList.nextProgramOrNull?.program
                )
            )

            val activityHost = requireActivity() as? ActivityHost ?: return

            args.putInt("last_page", 16)
            args.putBundle("last_page_data", lastPage)

            activityHost.openPage(18, args, 3)
        }
    }

    /**
     * CatchUpDownloadTask's body: stores the ended [program]'s download and starts it off the main thread; the
     * started message shows, or the download's error (DownloadException's message).
     */
    suspend fun downloadProgram(context: android.content.Context, program: EpgProgram) {
        try {
            // The download is stored and started on the IO dispatcher; the toast runs after
            // withContext returns, on the caller's dispatcher.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                catchUpDownloadManager.startCatchUpDownload(context, channel, program)
            }
            DownloadStartedToastTask(context).run()
        } catch (e: DownloadException) {
            // Only DownloadException is caught; other failures propagate to the caller.
            android.widget.Toast.makeText(context, e.messageRes, android.widget.Toast.LENGTH_LONG).show()
        }
    }

    fun updateFooterButtons(info: EpgProgram) {
        // Clears the earlier labels, so each call rebuilds the footer from scratch.
        binding.footer.reset(true)

        // Add record and reminder buttons to footer.
        if (!Instant.now().isAfter(info.start)) {
            binding.footer.setRedRes(R.string.key_epg_record)
            binding.footer.setGreenRes(R.string.key_epg_reminder)
            binding.footer.setSeparators(true, true, true, false)
        }
        // If `catch up download` is supported by portal,
        // add `catchup download` button to footer.
        else if (catchUpDownloadEnabled && hasCatchUp && Instant.now().isAfter(info.end)) {
            binding.footer.setBlueRes(R.string.bottom_menu_key_download_catchup)
            binding.footer.setSeparators(true, false, false, true)
        }
        // Otherwise no color buttons are shown.
        else {
            binding.footer.setSeparators(true, false, false, false)
        }

        // Menu and live buttons are always shown.
        binding.footer.setMenuRes(R.string.key_menu_label)
        binding.footer.setYellowRes(R.string.key_epg_live)
    }

    companion object {

        /**
         * A 30-second duration.
         */
        val TIMEOUT_DURATION = 30.toDuration(DurationUnit.SECONDS)
        const val INITIAL_FLAGS = 0
        const val DEFAULT_VALUE = 0

        suspend fun buildCatchUpArgs(fragment: EpgCatchUpFragment): CategoryChannelTime? {
            // Returns null when the history has no entry; the casts below throw ClassCastException
            // for other entry types.
            val lastEntry = (fragment.channelHistoryManagerLazy.get() as ChannelHistoryManager)
                .lastEntry(true) ?: return null
            val entry = lastEntry as HistoryEntry
            val channel = entry.channel as DBChannel
            val category = entry.category as DBCategory
            val epgDataFlow = fragment.epgDataManager

            val currentTime = Instant.now()

            // Fetch single.
            val epgData = epgDataFlow.fetch(
                EpgRequest2(
                    ChannelDetails(channel.id, channel.getChannelKey(), channel.getName(), channel.epgId),
                    currentTime,
                    currentTime,
                    1
                )
            )
            val program = epgData?.programs?.firstOrNull()

            val currentTimestamp = Instant.now()

            // The timestamp is taken after the fetch, so it is slightly later than the time used
            // in the request.
            return CategoryChannelTime(category, channel, program, currentTimestamp)
        }

        /**
         * Shows the loading animation while the catch-up of a finished program is requested.
         * @param program selected program
         * @param fragment owning fragment
         */
        suspend fun showLoadingAndFetch(
            program: EpgProgram,
            fragment: EpgCatchUpFragment
        ) {
            // Program has not ended yet.
            if (!program.end.isBefore(Instant.now())) {
                fragment.playCatchUpIfNeeded()
                return
            }

            // If channel has catch-up program.
            if (fragment.hasCatchUp) {
                (fragment.loadingAnimationFactoryLazy.get() as LoadingAnimationFactory)
                    .show(fragment.requireActivity())

                // finally dismisses the animation even when prepareDownload throws; the exception
                // then propagates.
                val output = try {
                    (fragment.catchUpUtils as StreamPlaybackManager)
                    .prepareDownload(
                        fragment.requireContext(),
                        CatchUpRequest(
                            fragment.channel,
                            program.start,
                            program.start,
                            Duration.ZERO,
                            timeRange = CatchUpTimeRange(program.start, program.end, program.extra)
                        ),
                        fragment.category
                    )
                } finally {
                    (fragment.loadingAnimationFactoryLazy.get() as LoadingAnimationFactory)
                        .dismiss(fragment.requireActivity())
                }

                // A null result opens nothing and subscribes to nothing.
                if (output != null) {
                    // Once the catch-up plays, the player page opens.
                    val disposable = fragment.player
                        .getStateSubject()
                        .map { it.state }
                        .filter { it == PlayerState.PLAYING }
                        .take(1)
                        .subscribe(SwitchConsumer(fragment, 23), { })

                    // take(1) ends the subscription at the first PLAYING; keeping it in
                    // disposables lets onDestroyView drop it before then, and errors are ignored
                    // by the empty consumer.
                    fragment.disposables.add(disposable)
                }
            }
        }

    }
}
