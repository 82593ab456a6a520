/*
 * Runs the programme-guide screen: a channel and programme grid beside a category panel whose
 * state is pushed into the data binding. onCreateView resolves the portal, picks the starting
 * category and channel from the channel history or the all-items category, and wires the grid, the
 * category list and the result launchers. onStart and onResume add subscriptions that last only
 * while the page is shown (portal settings, debounced selection, the minute clock), and onStop and
 * onPause dispose them. The key handlers route mapped key codes to history, recording, sorting,
 * channel info and the category panel, and switchCategory sets the category and the active channel
 * together on the main thread.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity
import com.quatetia.core.ui.views.footer.FooterModern
import com.quatetia.features.epg.ui.grid.EpgGridModern
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBCategory
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern
import com.softbox.iptv.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit

class EpgFragment : AppFragment() {

    internal lateinit var binding: FragmentEpgBinding

    lateinit var api: ApiResolver

    lateinit var player: Player

    /**
     * Wrapped in Lazy so the recording manager is only resolved through get() when a recording is
     * toggled or removed.
     */
    lateinit var pvrManagerLazy: Lazy<PvrManager>

    lateinit var tvUtils: ExtendedListener

    /**
     * Resolved through get() only when catch-up playback starts; the value is then cast to
     * StreamPlaybackManager.
     */
    lateinit var catchUpUtilsLazy: Lazy<TagMarker>

    lateinit var timeUtils: TimeUtils

    lateinit var appDatabase: AppDatabase

    lateinit var keyMapper: KeyMapper

    lateinit var loadingAnimationFactoryLazy: Lazy<LoadingAnimationFactory>

    lateinit var channelHistoryManager: ChannelHistoryManager

    lateinit var channelRepository: ChannelRepository

    lateinit var portalRepository: PortalRepository

    lateinit var epgDataManager: EpgDataManager

    lateinit var categoryRepository: CategoryRepository

    private val rect = Rect()

    /**
     * Stays 0 when the portal cannot be read. The fallback category lookup and the category list
     * both use this value.
     */
    private var portalId: Long = 0

    /**
     * Assigned in onCreateView only when an initial state is found; handlers and lifecycle methods
     * read it on the assumption that this path ran.
     */
    internal lateinit var currentCategory: DBCategory
    /**
     * Updated by the playback history subject, by catch-up playback once it is playing, and by
     * switchCategory. It is null only until one of these sets it.
     */
    internal var activeChannel: DBChannel? = null
    @JvmField var portal: EpgSettings? = null

    /**
     * Lives with the view: it is subscribed in onCreateView and disposed in onDestroyView.
     */
    private var portalSubscription: Disposable? = null
    /**
     * Lives from onStart to onStop; it carries the grid's item-selected events.
     */
    private var debounceSubscription: Disposable? = null
    /**
     * Holds the catch-up wait subscriptions, which are cleared only in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Lives from onResume to onPause and drives the minute ticks.
     */
    private var clockSubscription: Disposable? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    // Result launchers
    private lateinit var changeOrCancelPvrLauncher: ActivityResultLauncher<ChangeOrCancelPvrInput>
    private lateinit var channelHistoryLauncher: ActivityResultLauncher<ChannelHistoryArgs?>
    private lateinit var sortChannelLauncher: ActivityResultLauncher<SortChannelsRequest>
    private lateinit var pickerLauncher: ActivityResultLauncher<CategoryPickerArgs?>
    private lateinit var channelInfoLauncher: ActivityResultLauncher<ChannelInfoArgs?>

    private var tracker: ViewTracker? = null
    /**
     * Set only at the end of a full onCreateView. On the early-finish path it stays false, so
     * onStart and onResume do nothing.
     */
    private var isViewReady = false

    // Job started in onStart while the player is active; a new one cancels the previous
    private var refreshJob: Job? = null

    /**
     * Injection runs first because every later step reads injected fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Injector.inject(this)
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epg_new, container, false)

        // Resolve portal ID; on failure the error is shown, the activity finished and 0 used
        portalId = try {
            ChannelStateManager.readPortalId(api)
        } catch (e: ChannelLoadException) {
            ChannelStateManager.reportLoadError(requireContext(), e)
            requireActivity().finish()
            0L
        }

        // Obtain initial category and channel from history (or fallback to ALL_ITEMS)
        val historyEntry = channelHistoryManager.getLastEntry(true)
        // History entries are cast to the database types. Without history, the all-items category
        // is paired with an empty channel.
        val initialState: Pair<DBCategory, DBChannel>? = if (historyEntry != null) {
            Pair(historyEntry.category as DBCategory, historyEntry.channel as DBChannel)
        } else {
            val category = appDatabase.categoryDao()
                .findCategory(portalId, 1, CategorySubtype.ALL_ITEMS)
            if (category != null) Pair(category, DBChannel.createEmpty()) else null
        }

        // With no state, the activity finishes and the root is returned before any wiring is done.
        if (initialState == null) {
            requireActivity().finish()
            return binding.root
        }

        val category = initialState.first
        currentCategory = category
        binding.setCategory(category)

        val initialChannel = initialState.second
        binding.setSelectedChannel(initialChannel)
        activeChannel = initialState.second
        binding.setActiveChannel(activeChannel)

        // One second after creation, the selected channel is reset to the active one. This
        // overrides any selection the grid reported while it was starting up.
        mainHandler.postDelayed({ binding.setSelectedChannel(activeChannel) }, 1000L)

        // The widget hands on the typed number: the grid's channel of that number is switched to.
        binding.channelNumberInput.callback = { number: String ->
            val channel = binding.epgGrid.getItems().map { (it as ChannelEpgState).channel.channel }
                .firstOrNull { it.number.toString() == number }
            if (channel != null) lifecycleScope.launch { switchCategory(currentCategory, channel) }
        }
        binding.channelNumberInput.dismissCallback = {
            binding.epgGrid.requestFocus()
        }

        val trackerInstance = ViewTracker(System.currentTimeMillis())
        tracker = trackerInstance
        binding.setTracker(trackerInstance)

        // Setup page scroll grid
        val scope = lifecycleScope
        val mapper = keyMapper
        val appDb = appDatabase
        val timeSettings = timeUtils
        val repo = channelRepository
        val epgMgr = epgDataManager

        // The grid receives the fragment's coroutine scope, database, time settings and
        // repositories, and its time window starts at the current instant.
        val grid: EpgGridModern = binding.epgGrid
        grid.setKeyMapper(mapper)
        grid.coroutineScope = scope
        grid.database = appDb
        grid.timeUtils = timeSettings
        grid.channelRepository = repo
        grid.epgDataManager = epgMgr
        grid.setTimeWindowStart(Instant.now())

        // The listener's argument is ignored; the selected channel is read back from the grid's
        // current selection instead.
        binding.epgGrid.setCurrentProgramListener { _ ->
            binding.setSelectedChannel((binding.epgGrid.getSelectedItemOrNull() as ChannelEpgState?)?.channel?.channel)
        }
        binding.epgGrid.setOnItemClicked { selected: Any? ->
            val item = (selected as ChannelEpgState).channel
            val program = binding.epgGrid.selectedProgramOrNull
            lifecycleScope.launch {
                // A program that has already started goes to catch-up. A future program, or no
                // program, plays the channel live instead.
                if (program != null && program.start.isBefore(Instant.now())) {
                    playCatchUp(item, program)
                } else {
                    onChannelClicked(item, true)
                }
            }
        }

        // Only ChannelHistoryEntry items update the active channel, and errors are swallowed.
        portalSubscription = (tvUtils as PlaybackController2).historySubject.subscribe(
            { item ->
                if (item is ChannelHistoryEntry) {
                    activeChannel = item.channel
                    binding.setActiveChannel(item.channel)
                }
            },
            { }
        )

        // Register result launchers
        changeOrCancelPvrLauncher = registerForActivityResult(ChangeOrCancelContract()) {
            binding.epgGrid.requestFocus()
            // The task's programme is unmarked and the grid's marks reloaded (RemoveProgramJob).
            if (it != null) lifecycleScope.launch { RemoveProgramJob(this@EpgFragment, it).run() }
        }
        // If the picked channel id is not found in the repository, the coroutine returns and
        // nothing changes.
        channelHistoryLauncher = registerForActivityResult(ChannelHistoryContract()) { pick ->
            if (pick != null) {
                lifecycleScope.launch { switchCategory(currentCategory, channelRepository.getChannelById(pick.channelId) ?: return@launch) }
            }
        }
        sortChannelLauncher = registerForActivityResult(SortChannelContract()) {
            binding.epgGrid.requestFocus()
            // The chosen sort is saved for the category and the grid reloaded in its order.
            if (it != null) EpgGridConsumer(this, 1).accept(it)
        }
        pickerLauncher = registerForActivityResult(CategoryPickerContract()) {
            binding.epgGrid.requestFocus()
        }
        channelInfoLauncher = registerForActivityResult(ChannelInfoContract()) { }

        val repository = categoryRepository
        val categoryMapper = keyMapper
        val id = portalId
        val categoryList: CategoryListModern = binding.categoryList
        categoryList.setKeyMapper(categoryMapper)
        categoryList.categoryRepository = repository
        categoryList.categoryId = id
        // The panel is visible whenever the list can be clicked, so toggleCategoryPanel hides it
        // here and gives focus back to the grid.
        binding.categoryList.setOnItemClicked { item: Any? ->
            val selected = (item as CategoryItem).category!!
            currentCategory = selected
            binding.setCategory(selected)
            toggleCategoryPanel()
        }

        // Applies any settings already held in portal. Later values arrive through the observer
        // registered in onStart.
        viewLifecycleOwner.lifecycleScope.launch {
            portal?.let { applyPortalSettings(it) }
        }
        // Applies the starting state through switchCategory. The coroutine returns early if there
        // is no active channel.
        viewLifecycleOwner.lifecycleScope.launch {
            switchCategory(currentCategory, activeChannel ?: return@launch)
        }

        isViewReady = true
        return binding.root
    }

    /**
     * Disposing the catch-up waits here also runs their doFinally, which dismisses any loading
     * animation still shown.
     */
    override fun onDestroy() {
        disposables.clear()

        clockSubscription?.dispose()
        clockSubscription = null
        super.onDestroy()
    }

    /**
     * The listeners are cleared so that the grid and the list can no longer call into the fragment
     * once its view is gone.
     */
    override fun onDestroyView() {
        portalSubscription?.dispose()
        portalSubscription = null
        binding.categoryList.setOnItemClicked(null)
        binding.epgGrid.setOnItemSelected(null)
        binding.epgGrid.setCurrentProgramListener(null)
        binding.epgGrid.setOnItemClicked(null)
        super.onDestroyView()
    }

    override fun onPause() {
        clockSubscription?.dispose()
        clockSubscription = null
        super.onPause()
    }

    /**
     * Skips all work when the view was never wired or the activity is already finishing.
     */
    override fun onResume() {
        super.onResume()
        if (!isViewReady) return
        val activity = activity
        if (activity != null && activity.isFinishing) return

        // Schedule clock minute ticks, the first one at the next full minute
        val now = System.currentTimeMillis()
        val oneMinute = 60_000L
        // Milliseconds left until the next full minute, turned into whole seconds. At 12:00:45.300
        // this is 14700 ms, rounded up to 15 s; exactly on a minute it is 60 s.
        val remainder = (now / oneMinute * oneMinute + oneMinute - now + 999) / 1000
        // Any earlier ticker is disposed first, so two tickers never run at once.
        clockSubscription?.dispose()
        clockSubscription = null
        // The first tick comes after remainder seconds and later ticks every 60 s. Each tick,
        // delivered on the main thread, binds a new ViewTracker holding the current time.
        clockSubscription = Observable.interval(remainder, 60L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val tick = ViewTracker(System.currentTimeMillis())
                    tracker = tick
                    binding.setTracker(tick)
                },
                { }
            )
    }

    override fun onStart() {
        super.onStart()
        if (!isViewReady) return

        requireArguments().getInt("last_page", 0)
        // Re-binds the active channel when the player is ready. The new job replaces, and cancels,
        // the one from the previous start.
        if (player.isReady() && activeChannel != null) {
            val job = lifecycleScope.launch { binding.setActiveChannel(activeChannel) }
            refreshJob?.cancel(null)
            refreshJob = job
        }

        // This owner's earlier observers are removed from the returned LiveData first, so repeated
        // starts do not add another observer to it.
        val portalLiveData = portalRepository.observePortal(api.currentPortalId)
        portalLiveData.removeObservers(viewLifecycleOwner)
        portalLiveData.observe(viewLifecycleOwner) { value: EpgSettings? ->
            portal = value
            value?.let { viewLifecycleOwner.lifecycleScope.launch { applyPortalSettings(it) } }
        }

        // Posting defers the focus request until after the pending layout pass, in addition to the
        // direct request made below.
        binding.root.post { binding.epgGrid.requestFocus() }
        val footer: FooterModern = binding.footer
        footer.setMenuRes(R.string.key_menu_label)
        footer.setRedRes(R.string.key_categories)
        footer.setGreenRes(R.string.key_sort)
        footer.setYellowRes(R.string.epg_key_day_minus)
        footer.setBlueRes(R.string.epg_key_day_plus)
        footer.setSeparators(true, true, true, true)

        debounceSubscription?.dispose()
        // Every selection sets the selected channel at once, and the debounced stream sets it
        // again 1000 ms after the last one. For selections at 0, 300 and 700 ms, the final set
        // uses the 700 ms item at about 1700 ms.
        debounceSubscription = Observable.create<ChannelEpgState> { emitter ->
            binding.epgGrid.setOnItemSelected { item -> emitter.onNext(item as ChannelEpgState) }
        }
            .doOnNext { item -> binding.setSelectedChannel(item.channel.channel) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .debounce(1000L, TimeUnit.MILLISECONDS)
            .map { item -> item.channel }
            .subscribe(
                { channelItem: EpgChannel -> binding.setSelectedChannel(channelItem.channel) },
                { }
            )

        binding.epgGrid.requestFocus()
        binding.setCategory(currentCategory)
    }

    /**
     * Closes the selection stream that onStart opened.
     */
    override fun onStop() {
        debounceSubscription?.dispose()
        debounceSubscription = null
        super.onStop()
    }

    /**
     * Every back press is reported as handled.
     */
    override fun onBackPressed(): Boolean = true

    /**
     * Returns the saved page bundle from the arguments, or an empty bundle when there is none.
     */
    override fun getPageState(): Bundle {
        return requireArguments().getBundle("last_page_data") ?: Bundle()
    }

    override fun getLastPage(): Int = 2

    // 140: open the channel history
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        // The current category's portal and id go with the request, and the channel id is 0 when
        // no channel is active.
        val key = keyMapper.mapKey(keyCode, event)
        if (key == 140) {
            channelHistoryLauncher.launch(
                ChannelHistoryArgs(
                    currentCategory.portalId,
                    currentCategory.id,
                    binding.getActiveChannel()?.getId() ?: 0L
                )
            )
            return true
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyMapper.mapKey(keyCode, event)) {
            // For these mapped codes, the event's number seeds the channel-number input widget.
            7, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> {
                val number = event.getNumber()
                binding.channelNumberInput.setStartValue(number)
                return true
            }
            // While the category panel is showing, these codes close it and are consumed.
            // Otherwise they pass through unhandled.
            21, 22, 4 -> {
                if (binding.categoryPanel.getVisibility() != View.GONE) {
                    toggleCategoryPanel()
                    return true
                }
                return false
            }
            // 130: record or change the selected program
            130 -> {
                lifecycleScope.launch { togglePvrRecording() }
                return true
            }
            131 -> {
                toggleCategoryPanel()
                return true
            }
            // 165: channel info
            165 -> {
                val grid = binding.epgGrid
                // If no item is at the selected index, the key is still consumed and nothing
                // opens.
                val channelState = grid.getItemAt(grid.getSelectedItemIndex()) as ChannelEpgState?
                    ?: return true

                val categoryName = currentCategory.name
                val channel = channelState.channel.channel
                var programInfo: ProgramInfo? = null
                val selectedProgram = binding.epgGrid.selectedProgramOrNull
                // programInfo stays null when no programme is selected.
                if (selectedProgram != null) {
                    programInfo = ProgramInfo(selectedProgram.name, selectedProgram.description)
                }
                channelInfoLauncher.launch(ChannelInfoArgs(categoryName, channel.getName(), channel.getNumber(), channel.getLogo(), programInfo))
                return true
            }
            // 184: sort channels of the current category
            184 -> {
                // The category's stored sort option travels with the request, together with the
                // category id and type.
                val sortOption = channelRepository.getSortOption(CategoryItem(currentCategory))
                sortChannelLauncher.launch(
                    SortChannelsRequest(
                        currentCategory.id,
                        currentCategory.type,
                        sortOption,
                        null
                    )
                )
                return true
            }
            else -> return false
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyMapper.mapKey(keyCode, event)) {
            140 -> {
                // Switches to the previous history entry, if there is one. The key is consumed
                // either way.
                val previousEntry = channelHistoryManager.getPreviousEntry()
                if (previousEntry != null) {
                    lifecycleScope.launch {
                        switchCategory(previousEntry.category as DBCategory, previousEntry.channel as DBChannel)
                    }
                }
                true
            }
            // Toggles the panel but reports the key as unhandled.
            183 -> {
                toggleCategoryPanel()
                false
            }
            else -> false
        }
    }

    /**
     * Opening the panel pre-selects the current category, activates the list and focuses it.
     * Closing it returns focus to the grid.
     */
    fun toggleCategoryPanel() {
        if (binding.categoryPanel.getVisibility() == View.GONE) {
            binding.categoryList.selectItem(currentCategory.id)
            binding.categoryPanel.setVisibility(View.VISIBLE)
            binding.categoryList.setActivated(true)
            binding.categoryList.requestFocus()
        } else {
            binding.categoryPanel.setVisibility(View.GONE)
            binding.epgGrid.requestFocus()
        }
    }

    /**
     * The portal's hide flag is inverted into the list's show flag, and the categories are then
     * reloaded.
     */
    private suspend fun applyPortalSettings(portal: EpgSettings) {
        binding.categoryList.showEmptyCategories = !portal.hideEmptyCategories
        binding.categoryList.reloadCategories()
    }

    /**
     * The player's current URI is compared with the channel's stream URL. If they match while the
     * player is playing, the activity finishes when openPlayer is set; any other case sends a new
     * playback request for the current category.
     */
    internal suspend fun onChannelClicked(item: EpgChannel, openPlayer: Boolean) {
        val playbackState = player.getPlayRequest()
        val streamUrl = channelRepository.getChannelById(item.channelId)?.streamUrl
        if (player.isPlaying() && playbackState.uri?.toString() == streamUrl?.url) {
            // The clicked channel is already playing
            if (openPlayer) {
                withContext(Dispatchers.Main) { requireActivity().finish() }
            }
        } else {
            (tvUtils as PlaybackController2).requestPlayback(PlaybackRequest(currentCategory, item.channel, null, null, 57))
        }
    }

    /**
     * Returns without doing anything for channels that lack catch-up, and also when no session is
     * prepared.
     */
    private suspend fun playCatchUp(item: EpgChannel, program: EpgProgram) {
        if (!item.channel.hasCatchUp()) return
        val loadingAnimationFactory = loadingAnimationFactoryLazy.get()
        val catchUpUtils = catchUpUtilsLazy.get()
        val context: Context = requireContext()
        val time = program.start
        val duration = Duration.ZERO
        val catchUpProgram = CatchUpTimeRange(program.start, program.end, program.extra)
        val request = CatchUpRequest(item.channel, time, program.start, duration, timeRange = catchUpProgram)
        val session = (catchUpUtils as StreamPlaybackManager).prepareDownload(context, request, currentCategory)
        if (session != null) {
            val activity = requireActivity()
            // Show the loading animation until the player reports it is ready
            val disposable = player.getStateSubject().map { it.state == PlayerState.PLAYING }
                .doOnSubscribe { loadingAnimationFactory.show(activity) }
                .doFinally { loadingAnimationFactory.dismiss(activity) }
                .filter { isReady: Boolean -> isReady }
                .take(1)
                .subscribe(
                    {
                        activeChannel = item.channel
                        binding.setActiveChannel(item.channel)
                    },
                    { },
                    { }
                )
            // The subscription is kept so that onDestroy can end a wait that is still pending.
            disposables.add(disposable)
        }
    }

    /**
     * Throws IllegalArgumentException without a portal. The method returns quietly when the grid
     * has no selected item or channel.
     */
    suspend fun togglePvrRecording() {
        val portal = api.getCurrentPortal()
        requireNotNull(portal) { "Portal not set" }
        val selectedItem = binding.epgGrid.getSelectedItemOrNull() as ChannelEpgState? ?: return
        val channelItem = selectedItem.channel ?: return
        val channel = channelItem.channel ?: return
        val selectedProgram = binding.epgGrid.selectedProgramOrNull
        if (selectedProgram == null) {
            // No program selected: open the manual schedule screen
            val schedule = RecordingTaskFactory.fromScheduleData(PvrData(portal, channel, null))
            requireContext().startActivity(android.content.Intent(requireContext(), NewPvrScheduleActivity::class.java).putExtra("args", schedule))
            return
        }
        // A programme that has already started is ignored, so only future programmes can be
        // scheduled.
        if (Instant.now().isAfter(selectedProgram.start)) return

        // Looks the programme up again in the data source. checkNotNull throws
        // IllegalStateException when it is not found.
        val program = checkNotNull((epgDataManager as EpgLoader).epgDatasource.get().findProgramByChannelAndId(channel.getId(), selectedProgram.id))
        val task = pvrManagerLazy.get().findTask(program.id)
        if (task != null) {
            // Already scheduled: offer to change or cancel it
            val id: UUID = task.getId()
            changeOrCancelPvrLauncher.launch(ChangeOrCancelPvrInput(id))
            return
        }
        // No task exists yet, so a new recording is built from the selected programme and
        // scheduled.
        val pvrManager = pvrManagerLazy.get()
        val recording = RecordingTaskFactory.scheduleRecording(epgDataManager, PvrData(portal, channel, selectedProgram))
        pvrManager.schedule(recording)
        val grid: EpgGridModern = binding.epgGrid
        // The grid's own mark set is updated, so the new recording shows without a reload.
        grid.scheduledRecordings.add(ScheduledProgram(program.channel, program.start))
    }

    /**
     * Runs on the main thread so the binding is updated on the UI thread whatever dispatcher the
     * caller uses.
     */
    private suspend fun switchCategory(category: DBCategory, channel: DBChannel) {
        withContext(Dispatchers.Main) {
            currentCategory = category
            binding.setCategory(category)
            activeChannel = channel
            binding.setActiveChannel(channel)
        }
    }

    companion object {
        /** The page's constant that its Rx logging action (IndexedAction) and its listeners read. */
        const val START_INDEX = 0
    }
}
