package com.valneza.core.feature.radio.activities

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.room.RoomSQLiteQuery
import com.quatetia.core.stb.api.radio.RadioManager
import com.softbox.iptv.R
import java.util.EnumSet
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityChannel
import unnamed.ApiLoadFailureLogger
import unnamed.ApiResolver
import unnamed.BaseActivity
import unnamed.BaseApiManager
import unnamed.Category
import unnamed.CategoryCreator
import unnamed.CategoryDaoImpl
import unnamed.CategoryItem
import unnamed.CategoryQueryCallable
import unnamed.CategoryRepository
import unnamed.CategorySubtype
import unnamed.ChangePlayerFlags
import unnamed.ChannelSync
import unnamed.ConfigurablePlayer
import unnamed.Injector
import unnamed.KeyMapper
import unnamed.ItemMatcher
import unnamed.KeyMapper2
import unnamed.Lazy
import unnamed.PlaybackOption
import unnamed.Player
import unnamed.PlayerId
import unnamed.PlayerSource
import unnamed.PortalCategoryContext
import unnamed.PortalHelper
import unnamed.RadioActivityModel
import unnamed.RadioBinding
import unnamed.RadioChannelItem
import unnamed.RadioController
import unnamed.RadioPlaybackRequest
import unnamed.RadioStartupCoroutine
import unnamed.SortChannelContract
import unnamed.SortChannelsRequest
import unnamed.ThemeColor
import unnamed.ThemeManager
import unnamed.loadCategories
import unnamed.ObserverDispatcher

class RadioActivity : BaseActivity() {

    lateinit var apiResolver: ApiResolver
    lateinit var themeManager: ThemeManager
    lateinit var keyMapper: KeyMapper
    lateinit var portalHelper: PortalHelper
    lateinit var categoryRepository: CategoryRepository
    /** Repository for all radio channels */
    lateinit var radioChannelRepository: PortalCategoryContext
    lateinit var player: Player
    /** The radio player (the injector builds a RadioController under this name). */
    lateinit var dialogHelper: RadioController

    lateinit var binding: RadioBinding
    lateinit var resultLauncher: ActivityResultLauncher<SortChannelsRequest>
    lateinit var activityModel: RadioActivityModel
    /** The shown category's station read; a newer one cancels it, so an older read can't land last. */
    private var stationsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the theme choice below reads themeManager.
        Injector.inject(this)

        // The theme is applied before super.onCreate and setContentView so the layout inflates
        // with it.
        when (themeManager.currentTheme()) {
            ThemeColor.DARK_BLUE -> setTheme(R.style.ThemeQuateTia_Radio_DarkBlue)
            ThemeColor.DARK_RED -> setTheme(R.style.ThemeQuateTia_Radio_DarkRed)
            ThemeColor.DARK_PINK -> setTheme(R.style.ThemeQuateTia_Radio_DarkPink)
            ThemeColor.DARK_GREEN -> setTheme(R.style.ThemeQuateTia_Radio_DarkGreen)
            ThemeColor.BLACK_AND_WHITE -> setTheme(R.style.ThemeQuateTia_Radio_BlackAndWhite)
            else -> setTheme(R.style.ThemeQuateTia_Radio_Default)
        }

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radio)
        // Fills the screen whatever window size the theme gives.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        activityModel = RadioActivityModel()
        binding.setModel(activityModel)

        with(binding.categoryList) {
            setKeyMapper(this@RadioActivity.keyMapper)
            itemListener = this@RadioActivity.categoryRepository
            // The same listener classes served both lists (kind 0 here, 1 in the channel list); their
            // bodies stand here. Right moves to the stations.
            setKeyListener { _, keyCode, event -> onListKey(keyCode, event, KeyEvent.KEYCODE_DPAD_RIGHT, false) }
            setOnItemSelected { selectCategory(it as CategoryItem, -1L) }
        }

        with(binding.channelList) {
            setKeyMapper(this@RadioActivity.keyMapper)
            channelRepository = this@RadioActivity.radioChannelRepository
            onListUpdatedListener = Runnable { updatePageIndicator() }
            setOnItemSelected { updatePageIndicator() }
            // The list's paging (pageScroll.setup(false, false, true, false)): no wrap at either end.
            topDownLoop = false
            downTopLoop = false
            // Left opens the categories.
            setKeyListener { _, keyCode, event -> onListKey(keyCode, event, KeyEvent.KEYCODE_DPAD_LEFT, true) }
            setOnItemClicked { item -> playStation(item as RadioChannelItem) }
        }

        val contract = SortChannelContract()
        // The sort screen's answer (ObserverDispatcher kind 0): a chosen option is saved in the background.
        resultLauncher = registerForResult(ObserverDispatcher(this, 0)::onActivityResult, contract)

        // Only when the player isn't already playing a radio source (radio plays with NO_VIDEO, RadioController)
        if (!player.getPlayRequest().hasOption(PlaybackOption.NO_VIDEO)) {
            // Skipped while radio already plays, so the current stream is left as is.
            lifecycleScope.launch(Dispatchers.Main) { RadioStartupCoroutine(this@RadioActivity).start() }
        }

        portalHelper.connect(
            this,
            apiResolver.currentPortalId,
            EnumSet.noneOf(PortalHelper.ConnectionFlags::class.java),
            { showCategories() },
            { ApiLoadFailureLogger(it) }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Matching is on the mapped code, not the raw keyCode.
        when (keyMapper.mapKey(keyCode, event)) {
            KeyEvent.KEYCODE_MENU -> KeyMapper2.open(this, 23)
            KeyEvent.KEYCODE_F1 -> toggleExpandedMode()
            else -> return super.onKeyDown(keyCode, event)
        }
        // Handled keys are consumed; all others go to super.
        return true
    }

    override fun onResume() {
        super.onResume()
        with(binding.channelList) {
            requestFocus()
        }
    }

    override fun onStart() {
        super.onStart()
        // Only players that can switch their engine (ConfigurablePlayer) are set to ExoPlayer.
        if (player !is ConfigurablePlayer) {
            return
        }
        val listener = player as ConfigurablePlayer
        listener.selectPlayer(PlayerId.EXO, ChangePlayerFlags.defaults())
    }

    override fun onStop() {
        // On API 29 and later, with radio playing, the player's scope moves to PlayerSource.APP as the
        // activity stops.
        if (!isLegacySdk && player.getPlayRequest().hasOption(PlaybackOption.NO_VIDEO)) {
            player.onStateReasonChanged(PlayerSource.APP)
        }
        super.onStop()
    }

    /**
     * Select a category and optionally the channel to resume at.
     *
     * @param category The category to select
     * @param resumeAt The channel id to resume at, or -1 for none
     */
    fun selectCategory(category: CategoryItem, resumeAt: Long) {
        // -1 means no resume target; the live channel id is then left unchanged.
        if (resumeAt != -1L)
            binding.channelList.liveChannelId = resumeAt
        scrollChannelList(category, resumeAt)
        binding.setCategory(category)
    }

    private fun scrollChannelList(category: CategoryItem, resumeAt: Long) {
        with(binding.channelList) {
            val categoryId = category.id
            // Drops the previous category's observer so only the newest selection drives the list.
            scrollHelper?.removeObservers(this@RadioActivity)
            val repository = channelRepository
            val dao = repository.categoryRepository.get().categoryDao as CategoryDaoImpl
            // Observe the category row and map it to the list's content
            val query = RoomSQLiteQuery.acquire("select * from categories where id = ?", 1)
            // SQLite parameters are 1-based; this binds the single "?".
            query.bindLong(1, categoryId)
            // Re-runs the query whenever the "categories" table is invalidated, so edits to the
            // row refresh the list.
            val categoryLiveData = dao.database.invalidationTracker
                .createLiveData(arrayOf("categories"), CategoryQueryCallable(dao, query, 0).let { Callable<List<Category>?> { it.call() } })
                .map { rows -> rows.firstOrNull() }
            categoryLiveData.observe(this@RadioActivity, Observer { row -> showStations(row, resumeAt) })
            // Kept so the next call can remove its observer.
            scrollHelper = categoryLiveData
        }
    }

    fun setListExpanded(expanded: Boolean) {
        activityModel.setExpanded(expanded)
        if (expanded) {
            binding.categoryList.requestFocus(View.FOCUS_LEFT)
        } else {
            binding.channelList.run {
                requestFocus(View.FOCUS_RIGHT)
                scrollToSelection(false)
            }
        }
    }

    private fun toggleExpandedMode() {
        // A visible list container means expanded mode, so this collapses it; otherwise it
        // expands.
        if (binding.listContainer.visibility == View.VISIBLE) {
            setListExpanded(false)
        } else {
            setListExpanded(true)
        }
    }

    fun setCurrentChannel(channel: RadioChannelItem) {
        activityModel.setChannel(ActivityChannel(channel.number, channel.id, channel.name, channel.favorite))
    }

    fun updatePageIndicator() {
        val channelSize = binding.channelList.getSize()
        val channelIndex = binding.channelList.getSelectedItemIndex()
        val itemsPerPage = binding.channelList.getMaxRows()
        // getMaxRows() must be non-zero, or the integer division throws ArithmeticException.
        val pageCount = maxOf(1, (channelSize + itemsPerPage - 1) / itemsPerPage)
        // Index 12 with 10 rows per page gives page 2.
        val pageNumber = (channelIndex / itemsPerPage) + 1
        binding.pageIndicator.text = getString(R.string.page_of_found_text, pageNumber, pageCount, channelSize)
    }

    /** Returns the "All channels" radio category, creating it first if it doesn't exist. */
    /** The category type this screen shows (4: radio), and a category row shown as the picked one (RootCategoryLoader). */
    val profileId get() = 4

    fun showCategory(category: Category) = selectCategory(CategoryItem(category), -1L)

    // Synchronized: the station load and the category list both look it up at the start, and two concurrent creations
    // would leave one of them holding the id of a row that the other replaced.
    @Synchronized
    fun getAllChannelsCategory(): Category {
        val channelRepository = radioChannelRepository
        val apiId = apiResolver.currentPortalId
        val categories = channelRepository.categoryRepository
        // The lookup keys (4, apiId, "0") must match the row inserted below, or the re-read after
        // insert finds nothing.
        var category = categories.get().findCategory(4, apiId, "0")

        if (category == null) {
            categories.get().hideCategory(
                Category(
                    0L, apiId, "0", 4, CategorySubtype.ALL_ITEMS, null, "All channels", null, false, false,
                    null, null, false, null, CategoryCreator.SYSTEM
                )
            )
            // Re-read to get the stored row; if it is still missing, error() throws
            // IllegalStateException.
            category = categories.get().findCategory(4, apiId, "0")
            if (category == null) {
                error("Radio category 'All channels' not found")
            }
        }
        return category
    }

    /** The lists' keys (CategoryKeyListener): [key] pressed moves to the other list, expanding or collapsing the categories. */
    private fun onListKey(keyCode: Int, event: KeyEvent, key: Int, expand: Boolean): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN || keyMapper.mapKey(keyCode, event) != key) {
            return false
        }
        setListExpanded(expand)
        return true
    }

    /** A station's click (ItemClickedListener): it shows as playing and the player plays it. */
    private fun playStation(item: RadioChannelItem) {
        binding.channelList.setItem(item)
        setCurrentChannel(item)
        dialogHelper.play(RadioPlaybackRequest(item.channelId, null, EnumSet.noneOf(PlaybackOption::class.java))) { }
    }

    /** Once connected (PortalConnectedCoroutine): the portal's radio categories, "All channels" selected. */
    private suspend fun showCategories() {
        val (all, categories) = withContext(Dispatchers.IO) {
            val all = getAllChannelsCategory()
            all to categoryRepository.loadCategories(all.portalId, 4, null, true)
        }
        val items = categories.map { CategoryItem(it) }
        binding.categoryList.setItems(items)
        binding.categoryList.updateWindow(false)
        selectCategory(items.firstOrNull { it.id == all.id } ?: CategoryItem(all), -1L)
    }

    /** The stations of the observed category row (CategoryLoadedHandler): its favourites for "-100", else all. */
    private fun showStations(category: Category?, resumeAt: Long) {
        category ?: return
        val list = binding.channelList
        stationsJob?.cancel()
        stationsJob = lifecycleScope.launch {
            val stations = withContext(Dispatchers.IO) {
                radioChannelRepository.dao.getChannels(category.portalId, category.categoryId == "-100")
            }
            list.setItems(stations.map {
                RadioChannelItem(it.databaseId, it.name, "", it.number, it.favorite, it.databaseId == list.liveChannelId, it.channelId)
            })
            if (resumeAt != -1L) {
                list.selectIndex(maxOf(0, list.indexOfFirst(ItemMatcher(resumeAt, 2))))
            }
            list.updateWindow(false)
            list.onListUpdatedListener?.run()
        }
    }

    /**
     * The station load (RadioLoadSuspendLambda): ChannelSync stores the API's stations and the radio's categories in
     * one transaction; the shown list follows the category rows.
     */
    suspend fun loadStations() {
        val api = apiResolver.apiOrNull as? RadioManager ?: return
        withContext(Dispatchers.IO) {
            // "All channels" is made here first (synchronized), so the sync's write of it keeps its row.
            getAllChannelsCategory()
            ChannelSync(this@RadioActivity, Lazy { api as BaseApiManager }, Lazy { categoryRepository }, radioChannelRepository, radioChannelRepository.portalRepository)
                .refreshChannels()
        }
    }

    companion object {
        /** True on Android 9 (API 28) and below. */
        @JvmField
        val isLegacySdk = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
    }
}
