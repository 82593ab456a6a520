/*
 * Drives a TV channel browsing screen: a category panel, a channel list for the selected category,
 * a short programme guide and an embedded live video player. initializeViews wires the lists,
 * repositories, result launchers and subscriptions once the view exists. onResume attaches the
 * player and debounces list selections into selectChannelById, which feeds playChannel; onPause
 * and the destroy callbacks release those subscriptions and listeners. playChannel reads
 * selectedCategory from the category panel, so a category must be selected before a channel plays.
 * Remote keys are mapped through keyMapper and mostly open result screens whose results select a
 * channel or refresh the page line.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.quatetia.core.player.impl.views.VideoPlayerView
import com.quatetia.core.ui.views.ChannelSearchEditWidget
import com.quatetia.core.ui.views.footer.FooterModern
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.obretix.mygicaiptv.MainActivity
import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern
import com.obretix.mygicaiptv.tv.views.epg.EpgCurrentList
import com.softbox.iptv.R

import unnamed.Lazy

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Displays available live channels
 */
abstract class ChannelListFragment : AppFragment(), PlayerHost {
    companion object {
        const val DEFAULT_FLAG = false

        /**
         * True only when the device runs exactly API level 30; handleChannelKey uses it to send
         * the blue key to search instead of the page opener.
         */
        @JvmField
        val isAndroid11: Boolean = Build.VERSION.SDK_INT == Build.VERSION_CODES.R

        @JvmStatic
        suspend fun tuneChannelInCategory(fragment: ChannelListFragment, category: Category, channel: DBChannel) {
            // Passes a no-op callback, so nothing runs after the channel list loads beyond showing
            // the category; tuneChannel does nothing for a channel with id 0.
            fragment.tuneChannel(category, channel, Runnable {})
        }

        /*
         * Refresh live channel if categories were not reloaded
         */
        @JvmStatic
        suspend fun refreshLiveChannelIfNeeded(fragment: ChannelListFragment, channel: DBChannel) {
            // A true result from reloadCategories means the category list is being rebuilt, so the
            // single-channel refresh is skipped.
            if (fragment.categoryListView().reloadCategories()) {
                return
            }

            // Read from the category panel's current selection; with nothing selected, no refresh
            // happens.
            val category = fragment.selectedCategory

            if (category != null) {
                fragment.channelListView().refreshLiveChannel(category, channel)
            }
        }

        @JvmStatic
        suspend fun resolveStartChannel(fragment: ChannelListFragment): Boolean {
            /**
             * Ensure api information loaded
             */
            fragment.api.apiInfo.execute(false)
            // Read only after apiInfo.execute, so the portal id reflects the loaded api
            // information.
            val portalId = fragment.api.currentPortalId

            /**
             * Last played channel, if its category has channels
             */
            val history = fragment.channelHistoryManagerLazy.get().getHistoryEntry(true)
            // A history entry whose category is empty is dropped. Example: the last channel came
            // from a favourites category that has since been emptied, so the fallback below picks
            // the portal's first channel instead.
            var start: ChannelHistoryEntry? =
                if (history != null && (history as ChannelHistoryEntry).category.itemCount > 0) history else null

            // Fallback path: the portal's ALL_ITEMS category paired with its first channel.
            if (start == null) {
                /**
                 * Fall back to the first channel of the portal
                 */
                val category = fragment.categoryRepository.findCategoriesBySubtype(
                    fragment.api.currentPortalId,
                    1,
                    CategorySubtype.ALL_ITEMS)
                // When the portal has no channel, start stays null; a channel without its
                // ALL_ITEMS category raises an IllegalStateException instead.
                val channel = fragment.channelRepository.getFirstChannelInPortal(portalId)
                start = if (channel != null) {
                    if (category == null) {
                        throw IllegalStateException("Category not found")
                    }
                    ChannelHistoryEntry(category, channel)
                } else {
                    null
                }
            }
            // Both outcomes return true: with no start entry, nothing is selected or played.
            val entry = start ?: return true

            // playChannel below throws when selectedCategory is null, so the category is restored
            // first (the list reloaded: the sync above replaces its rows). Tuning is launched on the main
            // dispatcher and runs later, while playback starts right away with applyHistory true.
            fragment.categoryListView().loadCategories(entry.category)
            // Subclass hook, called after the start category is passed to the list and before
            // tuning and playback.
            fragment.onCategoryReady()
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                tuneChannelInCategory(fragment, entry.category, entry.channel)
            }
            // Passes restart false, so if the same stream is already playing, only the channel
            // info and footer are refreshed.
            fragment.playChannel(entry.channel, false, true)
            return true
        }
    }

    /**
     * The view whose global visible rectangle becomes the player's video bounds in
     * updateVisibleBounds.
     */
    abstract fun videoPlayerView(): VideoPlayerView
    abstract fun showCategory(category: Category)
    abstract fun showChannelInfo(channel: DBChannel?)
    /**
     * No-op by default; initializeViews switches it on when the category reload reports false.
     */
    open fun setLoading(loading: Boolean) {}
    abstract fun setPageText(text: String)
    abstract fun setCounterText(text: String)
    abstract fun categoryListView(): CategoryListModern
    /**
     * Java-style accessor that forwards to categoryListView().
     */
    fun getCategoryListView(): CategoryListModern = categoryListView()
    abstract fun channelListView(): ChannelListModern

    /** The view that takes the focus back: the channel list. */
    fun focusTarget(): View = channelListView()

    fun updateFocus(target: View) {
        target.requestFocus()
    }
    abstract fun searchWidget(): ChannelSearchEditWidget
    abstract fun rowListView(): View
    abstract fun searchButton(): TextView
    /**
     * Rows per page; updatePageInfo divides both the count and the selected index by it.
     */
    abstract fun pageSize(): Int
    /**
     * Read for the green key's tuning and for the history screen's current channel id (0 when
     * null).
     */
    abstract fun currentChannel(): DBChannel?
    abstract fun epgCurrentList(): EpgCurrentList
    abstract fun footer(): FooterModern
    /** Shows whether the selected channel's programme is known (ChannelCallback's EPG kind, from the list's EPG load). */
    abstract fun setHasEpg(value: Boolean)
    /**
     * resolveStartChannel loads its api information and reads the current portal id from it;
     * accountData reads its api manager.
     */
    @Inject
    lateinit var api: ApiResolver

    @Inject
    lateinit var keyMapper: KeyMapper

    /**
     * Cast to PlaybackController2 wherever it is used: history publishing, the history stream and
     * the player task.
     */
    @Inject
    lateinit var tvUtils: PortalRepositoryHolder

    @Inject
    lateinit var preferenceStore: PreferenceStore

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Untyped here and cast to PasswordManager in loadChannelsForCategory, where it is reset on a
     * category change.
     */
    @Inject
    lateinit var passwordManagerLazy: Lazy<*>

    /**
     * Supplies both getHistoryEntry(true) (start channel, playback) and getLastEntry (history
     * republishing).
     */
    @Inject
    lateinit var channelHistoryManagerLazy: Lazy<ChannelHistoryManager>

    @Inject
    lateinit var channelRepository: ChannelRepository

    @Inject
    lateinit var portalRepository: PortalRepository

    @Inject
    lateinit var categoryRepository: CategoryRepository

    /**
     * Resolved on use by the yellow channel key to add the selected channel to a category.
     */
    @Inject
    lateinit var favoriteUtils: Lazy<FavoriteUtils>

    @Inject
    lateinit var epgDataManager: EpgDataManager

    /**
     * Assigned in initializeViews through a ViewModelProvider; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var epgCurrentListModel: EpgCurrentListModel

    @Inject
    override lateinit var player: Player

    /**
     * 0 stands for no portal: it stays 0 when reading fails, which skips resolveStartChannel and
     * makes onViewCreated finish the activity.
     */
    var currentPortalId : Long = 0
    val portalId: Long get() = currentPortalId
    /**
     * Set by the portal observer; null when the portal is null or the api is not a BaseApiManager.
     */
    var accountData: AccountInfo? = null
    /**
     * Recomputed on every read from the panel's selected item, so it follows the panel with no
     * cached copy.
     */
    val selectedCategory: Category?
        get() = (categoryListView().getSelectedItemOrNull() as CategoryItem?)?.category

    /**
     * The launchers are lateinit and registered in initializeViews; launching one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var channelHistoryLauncher: ActivityResultLauncher<ChannelHistoryArgs?>
    /**
     * The player state subscription from onResume; onPause disposes it and sets it back to null.
     */
    var viewDisposable: Disposable? = null
    lateinit var favoriteChannelsListLauncher: ActivityResultLauncher<FavoriteChannelsArgs?>
    lateinit var channelInfoLauncher: ActivityResultLauncher<ChannelInfoArgs?>
    lateinit var searchChannelLauncher: ActivityResultLauncher<SearchChannelArgs?>
    lateinit var categoryPickerLauncher: ActivityResultLauncher<CategoryPickerArgs?>
    lateinit var manageCategoriesLauncher: ActivityResultLauncher<ManageCategoriesArgs?>
    lateinit var toggleChannelLockLauncher: ActivityResultLauncher<ToggleArgs>
    lateinit var addChannelToCategoryLauncher: ActivityResultLauncher<AddChannelToCategoryArgs?>
    lateinit var organizeCategoriesLauncher: ActivityResultLauncher<OrganizeCategoriesArgs?>
    lateinit var editCategoryNameLauncher: ActivityResultLauncher<EditCategoryNameArgs?>
    lateinit var organizeFavoritesLauncher: ActivityResultLauncher<OrganizeFavoritesArgs?>
    /** The sort screen for a category's channels (SortChannelsAction opens it). */
    var sortChannelsLauncher: SortChannelsLauncher? = null
    /**
     * Reused as the output buffer of getGlobalVisibleRect, so updateVisibleBounds allocates no
     * rectangle per call.
     */
    val visibleRect = Rect()
    /**
     * Collects subscriptions through doOnSubscribe; onDestroyView clears it, disposing them all
     * while leaving it reusable.
     */
    val disposables = CompositeDisposable()

    /**
     * Debounced channel selection started in onResume
     */
    val timerDisposable = SerialDisposable()

    /**
     * Pending playback start
     */
    val channelDisposable = SerialDisposable()

    /**
     * Only disposed in onDestroy in this class.
     */
    val pendingDisposable = SerialDisposable()

    /**
     * History subscription
     */
    val dataDisposable = SerialDisposable()

    /**
     * Enables category loading in initializeViews
     */
    var shouldLoadCategories : Boolean = true

    /**
     * Called after the start category is restored
     */
    open fun onCategoryReady() {}
    /**
     * Must run after the view exists: it uses viewLifecycleOwner and the subclass's views. The
     * start channel is resolved in its own coroutine after the category load is launched, so the
     * two interleave on the main dispatcher.
     */
    open fun initializeViews() {
        // readPortalId failures are reported and finish the activity, and the id falls back to 0
        // so the rest of setup still runs without a start channel.
        currentPortalId = try {
            ChannelStateManager.readPortalId(api)
        } catch (e: ChannelLoadException) {
            ChannelStateManager.reportLoadError(requireContext(), e)
            requireActivity().finish()
            0L
        }

        // Posted so the video bounds are measured after the row list has been laid out, not while
        // it still has zero size.
        rowListView().post { updateVisibleBounds() }
        // An empty channel fills the info area until a real channel is selected.
        showChannelInfo(DBChannel.createEmpty())

        searchWidget().apply {
            // The widget hands on the typed number: CategoryValueUpdater finds and plays its channel.
            callback = { number -> lifecycleScope.launch { CategoryValueUpdater(number) } }
            dismissCallback = { channelListView().requestFocus() }
        }
        searchButton().setOnClickListener { openSearch() }

        // The factory injects epgDataManager; the provider returns the same model instance for
        // this fragment on later calls.
        epgCurrentListModel = ViewModelProvider(this, EpgCurrentListModelFactory(epgDataManager))
            .get(EpgCurrentListModel::class.java)

        // Property values are copied into locals so the apply block below reads them without
        // calling back into the fragment.
        val scope       = lifecycleScope
        val keyMapper   = keyMapper
        val dataManager = channelRepository
        val epgManager  = epgDataManager

        channelListView().apply {
            this.setKeyMapper(keyMapper)
            this.coroutineScope = scope
            this.channelRepository = dataManager
            this.epgDataManager = epgManager
            // Runs for the life of the fragment's lifecycleScope, feeding EPG updates to the
            // channel list.
            scope.launch { observeEpgUpdates(epgManager) }

            setKeyListener { _, keyCode, event ->
                handleChannelKey(keyCode, event)
            }
            // A click runs ChannelCallback's click kind: PortalChannelCoroutine plays the channel on a
            // press-OK-to-play portal, otherwise (the selection plays) only while the player is idle.
            @Suppress("UNCHECKED_CAST")
            setOnChannelClicked(ChannelCallback(this@ChannelListFragment, 0) as (Item) -> Unit)
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    updateVisibleBounds()
                }
            }
            // The EPG load reports, on its IO thread, whether the selected channel's programme is known: the
            // EPG flag (ChannelCallback's EPG kind) and the page line are updated on the main thread.
            val hasEpgCallback = ChannelCallback(this@ChannelListFragment, 1)
            // The listener runs on the EPG load's IO thread, so the work is posted to the list's
            // main-thread queue.
            onEpgUpdatedListener = { hasEpg ->
                post {
                    hasEpgCallback.invoke(hasEpg)
                    updatePageInfo()
                }
            }
            // The channel list takes the initial focus.
            requestFocus()
        }

        val categoryList = categoryListView()
        val categories   = categoryRepository
        val portalId     = currentPortalId
        categoryList.setKeyMapper(keyMapper)
        categoryList.categoryRepository = categories
        // categoryId is given the portal id read above.
        categoryList.categoryId = portalId
        categoryList.setKeyListener { _, keyCode, event ->
            handleCategoryKey(keyCode, event)
        }
        // A category chosen in the panel shows its channels (onDestroy clears the listener).
        lifecycleScope.launch { categoryList.selectCategory(this@ChannelListFragment) }
        // Passing null loads the categories without restoring a specific category.
        lifecycleScope.launch {
            categoryList.loadCategories(null)
        }
        // After the categories: the start channel's category is selected in the loaded list before it plays
        // (none without a connection: the activity is finishing).
        if (portalId != 0L) lifecycleScope.launch {
            resolveStartChannel(this@ChannelListFragment)
        }

        // Focusable in both key and touch modes so the row list can take focus from either input.
        rowListView().apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        // When reloadCategories reports false, the loading indicator is turned on, switching to
        // Main because views may only be touched there.
        if (shouldLoadCategories) {
            lifecycleScope.launch(Dispatchers.IO) {
                val reloaded = categoryListView().reloadCategories()
                if (!reloaded) {
                    withContext(Dispatchers.Main) {
                        setLoading(true)
                    }
                }
            }
        }

        // removeObservers drops observers registered with the fragment itself as owner; the new
        // observer is tied to the view lifecycle, so it stops when the view is destroyed.
        portalRepository.observePortal(currentPortalId).apply {
            this.removeObservers(this@ChannelListFragment)
            this.observe(viewLifecycleOwner) { portal ->
                this@ChannelListFragment.accountData = portal?.let { (api.apiOrNull as? BaseApiManager)?.accountData }
            }
        }

        (tvUtils as PlaybackController2).historySubject
            .doOnSubscribe { disposables.add(it) }
            .subscribe({ item ->
                if (item is ChannelHistoryEntry) {
                    // Only ChannelHistoryEntry items select and play a channel; other history
                    // items are ignored, and errors are reported, not thrown.
                    selectChannelById(item.channel.id)
                }
            }, { Logger.instance.report(it) })
            .let {
                // The subscription is held both here and in disposables, so onDestroyView disposes
                // it through either.
                dataDisposable.set(it)
            }

        // A null result, such as a cancelled history screen, leaves the selection unchanged; the
        // favourites and category picker launchers below follow the same rule.
        channelHistoryLauncher = registerForActivityResult(ChannelHistoryContract()) {
            result -> result ?: return@registerForActivityResult
            selectChannelById(result.channelId)
        }

        favoriteChannelsListLauncher = registerForActivityResult(FavoriteChannelsContract()) {
            result -> result ?: return@registerForActivityResult
            selectChannelById(result.channelId)
        }

        // The channel info screen returns nothing that this fragment uses.
        channelInfoLauncher = registerForActivityResult(ChannelInfoContract()) { }

        searchChannelLauncher = registerForActivityResult(SearchChannelContract(), ResultCallbackAdapter(this, 2)::accept)

        categoryPickerLauncher = registerForActivityResult(CategoryPickerContract()) {
            result -> result ?: return@registerForActivityResult
            selectChannelById(result.channelId)
        }

        // The page line is refreshed whatever the screen returns, since channels or categories may
        // have changed; the launchers below do the same.
        manageCategoriesLauncher = registerForActivityResult(ManageCategoriesContract()) {
            updatePageInfo()
        }

        toggleChannelLockLauncher = registerForActivityResult(ToggleLockedStateContract(), ResultCallbackAdapter(this, 0)::accept)

        addChannelToCategoryLauncher = registerForActivityResult(AddChannelToCategoryContract()) {
            updatePageInfo()
        }

        organizeCategoriesLauncher = registerForActivityResult(OrganizeCategoriesContract()) {
            updatePageInfo()
        }

        editCategoryNameLauncher = registerForActivityResult(EditCategoryNameContract()) {
            updatePageInfo()
        }

        organizeFavoritesLauncher = registerForActivityResult(OrganizeFavoritesContract()) {
            updatePageInfo()
        }

        sortChannelsLauncher = registerForActivityResult(SortChannelContract(), ResultCallbackAdapter(this, 3)::accept)

        val model = epgCurrentListModel
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collected on the view lifecycle's scope, so collection ends when the view is
            // destroyed.
            ViewLifecycleCollector(owner, model).collect()
        }
        // The short guide shows the model's programmes (the channel's, loaded by ChannelUpdateAction).
        owner.lifecycleScope.launch {
            // Also on the view lifecycle's scope, unlike the channel list's EPG observer, which
            // uses the fragment's scope.
            EpgLoadContinuation(this@ChannelListFragment).run()
        }
    }

    /**
     * Returns false for keys it does not handle so the caller can pass them on; each handled key
     * opens a result screen for the selected category and does nothing when none is selected.
     */
    open fun handleCategoryKey(keyCode: Int, event: KeyEvent): Boolean {
        when (keyMapper.mapKey(keyCode, event)) {
            KeyEvent.KEYCODE_DPAD_LEFT    -> {
                val category = selectedCategory
                if (category != null) {
                    // Unlike the yellow key, this passes a fixed type of 1 rather than the
                    // category's own type.
                    manageCategoriesLauncher.launch(ManageCategoriesArgs(1, category.portalId, category.id))
                }
            }
            KeyEvent.KEYCODE_PROG_GREEN   -> {
                val category = (categoryListView().getSelectedItemOrNull() as CategoryItem?)?.category
                if (category != null) {
                    organizeCategoriesLauncher.launch(
                        OrganizeCategoriesArgs(category.type, category.portalId, category.id))
                }
            }
            KeyEvent.KEYCODE_PROG_YELLOW  -> {
                val category = (categoryListView().getSelectedItemOrNull() as CategoryItem?)?.category
                if (category != null) {
                    // The player is told the state change comes from the user before the
                    // management screen opens.
                    player.onStateReasonChanged(PlayerSource.USER)
                    manageCategoriesLauncher.launch(
                        ManageCategoriesArgs(category.type, category.portalId, category.id))
                }
            }
            KeyEvent.KEYCODE_PROG_BLUE    -> {
                val selected = selectedCategory
                if (selected != null) {
                    val categoryId = selected.id
                    editCategoryNameLauncher.launch(EditCategoryNameArgs(categoryId))
                }
            }
            else -> return false
        }
        return true
    }

    open fun handleChannelKey(keyCode: Int, event: KeyEvent?): Boolean {
        // Raw codes go through keyMapper first, so the branches match mapped codes, not the
        // pressed key.
        when (keyMapper.mapKey(keyCode, event)) {
            KeyEvent.KEYCODE_DPAD_RIGHT   -> {
                var channelItem : ChannelInfo? = (channelListView().getSelectedItemOrNull() as ChannelInfo?)
                // takeIf keeps the channel only when its item has EPG, so right on a channel
                // without a programme does nothing.
                channelItem = channelItem?.takeIf(ChannelInfo::hasEpg)
                val channel = channelItem?.channel
                if (channel != null) {
                    // Run on the IO dispatcher; refreshLiveChannelIfNeeded may reload categories
                    // or refresh the channel.
                    lifecycleScope.launch(Dispatchers.IO) {
                        refreshLiveChannelIfNeeded(this@ChannelListFragment, channel)
                    }
                }
            }

            // The info screen needs both a selected category and a selected channel; the programme
            // is passed only when it is a ProgramInfo, otherwise null.
            KeyEvent.KEYCODE_INFO         -> {
                val selection = (categoryListView().getSelectedItemOrNull() as CategoryItem?)
                if (selection != null) {
                    val channelItem = (channelListView().getSelectedItemOrNull() as ChannelInfo?)
                    if (channelItem != null) {
                        val channel = channelItem.channel
                        val program = channelItem.program
                        var programDetails: ProgramInfo? = null
                        if (program != null) {
                            val programInfo = program as? ProgramInfo
                            if (programInfo != null) {
                                programDetails = programInfo
                            }
                        }
                        // The non-null assertion throws NullPointerException if the selected item
                        // carries no category.
                        val category = selection.category!!
                        channelInfoLauncher.launch(
                            ChannelInfoArgs(category.name, channel.getName(), channel.number, channel.logo, programDetails))
                    }
                }
            }

            KeyEvent.KEYCODE_PROG_RED     -> {
                val channel = (channelListView().getSelectedItemOrNull() as ChannelInfo?)?.channel
                if (channel != null) {
                    // Passes the current favourite and lock flags so the toggle screen can show
                    // and flip the state.
                    toggleChannelLockLauncher.launch(ToggleArgs(
                        channel.id,
                        channel.getName(),
                        channel.logo,
                        channel.number,
                        channel.isFavorite(),
                        channel.isLocked()))
                }
            }
            KeyEvent.KEYCODE_PROG_GREEN   -> {
                // Uses the category the channel list is currently showing, not the panel's
                // selection.
                val category = channelListView().categoryOrNull
                if (category != null) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The page line is refreshed once the channels of that category are
                        // loaded; currentChannel() may be null, in which case nothing is tuned.
                        tuneChannel(category, currentChannel(), Runnable { updatePageInfo() })
                    }
                }
            }
            KeyEvent.KEYCODE_PROG_YELLOW  -> {
                val selectedChannel = (channelListView().getSelectedItemOrNull() as ChannelInfo?)
                if (selectedChannel != null) {
                    // The trailing lambda supplies the channel to the favourites helper along with
                    // the portal, the channel id and the result launcher.
                    favoriteUtils.get().addToCategory(
                        currentPortalId,
                        selectedChannel.id,
                        addChannelToCategoryLauncher) {
                        selectedChannel.channel
                    }
                }
            }
            KeyEvent.KEYCODE_PROG_BLUE    -> {
                val selection = (categoryListView().getSelectedItemOrNull() as CategoryItem?)
                // Only user categories open the favourites organizer; otherwise API 30 opens
                // search and other versions open a page through the activity.
                if (selection != null && selection.subtype == CategorySubtype.USER) {
                    organizeFavoritesLauncher.launch(OrganizeFavoritesArgs(currentPortalId, selection.categoryId))
                }
                else if (isAndroid11) {
                    /**
                     * On android 11 this button opens search
                     */
                    openSearch()
                }
                else {
                    val activity = requireActivity()
                    val bundle   = Bundle()
                    if (activity is ActivityHost) {
                        // Only an ActivityHost activity gets the page request; other activities
                        // ignore the key.
                        bundle.putInt("last_page", 9)
                        (activity as MainActivity).openPage(4, bundle, 3)
                    }
                }
            }
            // The guide key: the selected channel's programmes on the catch-up page (EpgCategoryOpener).
            KeyEvent.KEYCODE_GUIDE        -> {
                val channel = (channelListView().getSelectedItemOrNull() as ChannelInfo?)?.channel
                if (channel != null) {
                    lifecycleScope.launch(Dispatchers.IO) { EpgCategoryOpener(this@ChannelListFragment, channel).run() }
                }
            }

            else                          -> {
                // Unhandled mapped keys return false so the host can process them.
                return false
            }
        }
        return true
    }

    /**
     * Starts playback of the channel, unless its stream is already playing; in that case only
     * the channel info is refreshed.
     */
    fun playChannel(channel: DBChannel, restart: Boolean, applyHistory: Boolean) {
        // Throws when no category is selected, which is why callers select a category before
        // playing.
        val category = selectedCategory ?: throw IllegalStateException("Category not selected")
        val playingInfo = player.getPlayRequest()
        val streamUrl = channelRepository.getChannelById(channel.id)?.streamUrl

        // Same stream and a player not in error or stopped state means the channel is already
        // playing. When both the request uri and the channel's stream url are null the comparison
        // also matches.
        if (!player.isErrorOrStopped() && playingInfo.uri?.toString() == streamUrl?.url) {
            if (restart) {
                // A restart of the playing stream only re-applies the video bounds.
                lifecycleScope.launch(Dispatchers.Main) { updateVisibleBounds() }
            } else {
                lifecycleScope.launch(Dispatchers.Main) { ChannelUpdateAction(this@ChannelListFragment, channel)(this) }
                lifecycleScope.launch(Dispatchers.Main) { bindChannelFooter(channel) }
            }
        } else {
            // A different stream stops the player before any new task starts.
            player.stop()

            /**
             * Cancel previous task
             */
            channelDisposable.set(null)

            // Without a context (fragment detached) the task cannot be built, so the method logs
            // and returns after stopping the player.
            val context = context
            if (context == null) {
                Logger.instance.error("Context not set")
                return
            }
            val historyEntry = channelHistoryManagerLazy.get().getHistoryEntry(true)
            val historyChannel = (historyEntry as ChannelHistoryEntry?)?.channel ?: DBChannel.createEmpty()

            // The chain runs the success handler only if applyHistory is true or the player task
            // emits true. Example: applyHistory false and the task emits false, so the Maybe
            // completes empty and neither the category nor the channel is shown.
            Single.just(applyHistory)
                .filter { it }
                .switchIfEmpty((tvUtils as PlaybackController2).buildPlayerTaskSingle(context, historyChannel))
                .filter { it }
                .doOnSubscribe { disposables.add(it) }
                .subscribe({
                    // The success branch shows the category, refreshes the channel display and
                    // updates the category through ChannelCategoryUpdater.
                    showCategory(category)
                    // Shows the channel and loads its programmes into the short guide.
                    lifecycleScope.launch(Dispatchers.Main) { ChannelUpdateAction(this@ChannelListFragment, channel)(this) }
                    ChannelCategoryUpdater(this, category, channel)()
                }, { Logger.instance.report(it) })
                .let {
                    // Setting the holder disposes any earlier playback task still pending, so only
                    // the latest request completes.
                    channelDisposable.set(it)
                }
        }
    }

    /** What ChannelPortalCheck calls playChannel. */
    fun updateChannelInfo(channel: DBChannel, restart: Boolean, applyHistory: Boolean) = playChannel(channel, restart, applyHistory)

    /**
     * Plays with restart and applyHistory both false, so a new stream goes through the player task
     * built from the history channel.
     */
    fun selectChannelById(channelId: Long)  {
        /**
         * Play the channel only if the list could select it
         */
        if (channelListView().selectItem(channelId)) {
            // Reads the item back from the list after selectItem, so the played channel is the
            // list's own copy.
            val channel = (channelListView().getSelectedItemOrNull() as ChannelInfo?)?.channel
            if (channel != null) {
                playChannel(channel, false, false)
            }
        }
    }

    /**
     * Disposes every subscription tied to the view and unhooks the search button before the view
     * goes away.
     */
    final override fun onDestroyView() {
        disposables.clear()
        channelDisposable.set(null)
        dataDisposable.set(null)
        searchButton().setOnClickListener(null)
        searchButton().setOnKeyListener(null)

        super.onDestroyView()
    }

    /**
     * Clears the list callbacks so they no longer reach this fragment, and disposes the pending
     * task.
     */
    final override fun onDestroy() {
        channelListView().apply {
            setKeyListener(null)
            setOnItemSelected(null)
            setOnChannelClicked(null)
            setOnFocusChangeListener(null)
        }

        categoryListView().apply {
            setOnItemSelected(null)
            setKeyListener(null)
        }

        pendingDisposable.set(null)

        super.onDestroy()
    }

    fun openSearch() {
        searchChannelLauncher.launch(SearchChannelArgs.DEFAULT)
    }

    /**
     * Accepts null, so a disposable that was never set can be passed.
     */
    fun disposeSafely(disposable: Disposable?) {
        disposable?.dispose()
    }

    /**
     * The footer's configure block also shows the channel's info before building its key hints;
     * the page line is refreshed afterwards.
     */
    fun bindChannelFooter(channel: DBChannel) {
        // The footer's key hints for the channel (ChannelMenuBuilder: lock, sort, favourite, organize/search/VOD).
        footer().configure(requireContext()) { showChannelInfo(channel); ChannelMenuBuilder(channel, this).invoke(it) }
        updatePageInfo()
    }

    /** The category list shows [category] selected (ResultCallbackAdapter's sort kind). */
    fun selectCategory(category: Category) = categoryListView().selectItem(category.id)

    /** The category list reloads, keeping its selection (ResultCallbackAdapter's sort kind). */
    fun refreshCategories() { lifecycleScope.launch { categoryListView().reloadCategories() } }

    /**
     * Skipped when the fragment has no context, since getString needs one.
     */
    fun updatePageInfo() {
        if (context == null) {
            Logger.instance.error("Cannot update channel info. Context not set")
            return
        }
        val totalCount     = channelListView().size
        val selectedIndex  = channelListView().selectedItemIndex
        val maxItemsInPage = pageSize()
        // Example: 25 channels with a page size of 10 give 3 pages (20 give 2), and selected
        // index 14 is page 14 / 10 + 1 = 2. pageSize() must be above zero, otherwise the integer
        // division throws.
        val totalPages     = maxOf(1, (totalCount + maxItemsInPage - 1) / maxItemsInPage)
        val pageText       = getString(
            R.string.page_of_found_text,
            selectedIndex / maxItemsInPage + 1,
            totalPages,
            totalCount)
        setPageText(pageText)

        // The counter shows the total number of channels in the list, independent of paging.
        val text = getString(R.string.channel_list_category_item_counter, totalCount)
        setCounterText(text)
    }

    /**
     * Declared final with only the super call, so subclasses cannot override it; onStop below is
     * the same.
     */
    final override fun onStart() {
        super.onStart()
    }

    /**
     * Reports every back press as handled.
     */
    final override fun onBackPressed(): Boolean = true

    /**
     * Returns an empty state bundle, so no page state is kept for this screen.
     */
    final override fun getPageState(): Bundle = Bundle()

    final override fun onStop() {
        super.onStop()
    }

    /** A player state moves the video into the visible bounds, as the page's state subscription does. */
    override fun collectFlow(state: PlayerStateInfo) = updateVisibleBounds()

    /**
     * Called on focus, restarts, player state changes and layout; invalidates the video view,
     * measures its on-screen rectangle and hands left, top, width and height to the player.
     * Failures are reported instead of thrown.
     */
    fun updateVisibleBounds() {
        val rect = visibleRect
        try {
            videoPlayerView().invalidate()
            videoPlayerView().getGlobalVisibleRect(rect)
            player.setVideoBounds(
                rect.left,
                rect.top,
                rect.width(),
                rect.height())
        } catch (e: Exception) {
            Logger.instance.report(e)
        }
    }

    /**
     * Skips all setup when the activity is finishing.
     */
    final override fun onResume() {
        super.onResume()

        val activity = activity
        if (activity != null && activity.isFinishing) {
            return
        }
        // The player draws into the main screen's video view (its root's first video_parent). PlayerManager keeps
        // an activity only on an engine it has built: the live engine is picked first.
        player.setPlayerType(StreamType.LIVE_TV)
        player.attachActivity(activity, true)

        // Each player state change re-applies the video bounds on the main thread.
        viewDisposable = player
            .getStateSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateVisibleBounds() }, { Logger.instance.report(it) })

        // Each list selection feeds the emitter. The page text updates at once, but
        // selectChannelById runs only after 500 ms without another selection (timed on the
        // computation scheduler, run on the main thread: it selects in the list). Example: five
        // selections within 400 ms play only the last channel.
        val disposable = Observable.create<ChannelInfo> { emitter ->
                channelListView().setOnItemSelected { item -> emitter.onNext(item as ChannelInfo) }
            }
            .map { item ->
                updatePageInfo()
                item.id
            }
            .debounce(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ channelId: Long ->
                selectChannelById(channelId)
            }, { Logger.instance.report(it) })
        // Replacing the holder disposes the previous selection stream, so repeated resumes keep
        // only one.
        timerDisposable.set(disposable)

        // The channel already selected is played at once, without waiting for the debounce.
        val channelItem = (channelListView().getSelectedItemOrNull() as ChannelInfo?)
        if (channelItem != null) {
            playChannel(channelItem.channel, false, false)
        }
    }

    /**
     * Disposes the state subscription, stops the selection stream and detaches the selection
     * listener that fed it, so no selection plays while paused.
     */
    final override fun onPause() {
        disposeSafely(viewDisposable)
        viewDisposable = null
        timerDisposable.set(null)
        channelListView().setOnItemSelected(null)
        super.onPause()
    }

    /**
     * initializeViews runs first; when it leaves the portal id at 0, the activity is finished.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initializeViews()
        if (currentPortalId == 0L) {
            requireActivity().finish()
        }
    }

    /**
     * Mapped keys are checked first; the scan code test below only runs when none of them matched.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyMapper.mapKey(keyCode, event)) {
            KeyEvent.KEYCODE_ENTER        -> {
                // Enter closes the activity with result code 2.
                ActivityUtils.finishWithResult(requireActivity(), 2)
                return true
            }
            KeyEvent.KEYCODE_SEARCH       -> {
                openSearch()
                return true
            }
            // F1 is consumed without any action.
            KeyEvent.KEYCODE_F1           -> return true
            KeyEvent.KEYCODE_F12          -> {
                // Opens favourites for the portal, with the selected category's id or 0 when none
                // is selected.
                favoriteChannelsListLauncher.launch(FavoriteChannelsArgs(currentPortalId,
                                                                         selectedCategory?.id ?: 0L))
                return true
            }
            KeyEvent.KEYCODE_0            , KeyEvent.KEYCODE_1            ,
            KeyEvent.KEYCODE_2            , KeyEvent.KEYCODE_3            ,
            KeyEvent.KEYCODE_4            , KeyEvent.KEYCODE_5            ,
            KeyEvent.KEYCODE_6            , KeyEvent.KEYCODE_7            ,
            KeyEvent.KEYCODE_8            , KeyEvent.KEYCODE_9            -> {
                // A digit seeds the number entry widget with the digit, which later plays the
                // matching channel.
                searchWidget().setStartValue(event.number)
                return true
            }
        }
        // A key with this scan code republishes the last history entry.
        if (event.scanCode == 466) {
            publishLastHistory()
            return true
        }
        return false
    }

    /**
     * Does nothing when there is no last history entry.
     */
    fun publishLastHistory() {
        val historyItem = channelHistoryManagerLazy.get().getLastEntry()
        if (historyItem != null) {
            (tvUtils as PlaybackController2).publishHistory(historyItem)
        }
    }

    /**
     * Releasing F10 republishes the last history entry.
     */
    final override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyMapper.mapKey(keyCode, event) == KeyEvent.KEYCODE_F10) {
            publishLastHistory()
            return true
        }
        return false
    }

    /**
     * Fixed page value reported to the host.
     */
    final override fun getLastPage(): Int = 2

    /**
     * A long press on F10 opens the channel history for the selected category; the key is consumed
     * even without a category.
     */
    final override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        if (keyMapper.mapKey(keyCode, event) == KeyEvent.KEYCODE_F10) {
            val category = selectedCategory
            if (category != null) {
                channelHistoryLauncher.launch(
                    ChannelHistoryArgs(
                        category.portalId,
                        category.id,
                        currentChannel()?.id ?: 0L))
            }
            return true
        }
        return false
    }

    /**
     * Asynchronously loads channel list for given category
     *
     * @param category - Category to show channels for
     * @param channelId - Channel to select when list shows
     * @param refreshCallback - Invoked when channels are loaded
     */
    suspend fun loadChannelsForCategory(category: Category,
                                        channelId: Long,
                                        refreshCallback: Runnable) {
        /**
         * Select category in the category list if it is not selected yet
         */
        val categoryList = categoryListView()
        // The check runs under the list's lock so the items and the selected index are read
        // together; getOrNull yields null for an out-of-range index, so the category is then
        // selected.
        val categoryId: Long = category.id
        val alreadySelected = synchronized(categoryList.lock) {
            val items = categoryList.items
            categoryId == items.getOrNull(categoryList.selectedIndex)?.id
        }
        if (!alreadySelected) {
            categoryList.selectItem(category.id)
        }
        val channelList = channelListView()
        val currentCategory = channelList.categoryOrNull
        // The password state is reset only when the list already shows a different category, not
        // on the first load.
        if (currentCategory != null && currentCategory.id != category.id) {
            /*
             * Reset when another category is shown
             */
            (passwordManagerLazy.get() as PasswordManager).reset()
        }
        // Wraps the caller's callback so the category is shown before it runs.
        val onChannelsLoaded = Runnable {
            showCategory(category)
            refreshCallback.run()
        }
        // Runs on the IO dispatcher with the channel to select and the wrapped callback.
        withContext(Dispatchers.IO) {
            ChannelRefreshTask(category, channelId, channelList, onChannelsLoaded)
        }
    }

    /**
     * Does nothing for a null channel or id 0.
     */
    suspend fun tuneChannel(category: Category, selectedChannel: DBChannel?, refreshCallback: Runnable) {
        if (selectedChannel != null && selectedChannel.id != 0L) {
            loadChannelsForCategory(category, selectedChannel.id, refreshCallback)
        }
    }

    /** The session (tvUtils) as the number entry names it. */
    val playbackController: PlaybackController2 get() = tvUtils as PlaybackController2

    /**
     * Alias that forwards to handleChannelSelection.
     */
    suspend fun tryPlayChannel(category: Category, channel: DBChannel, subtype: CategorySubtype) = handleChannelSelection(category, channel, subtype)

    /**
     * The channel is selected directly when the subtype guarantees it is in the current list: any
     * channel for ALL_ITEMS, favourites for USER, locked ones for LOCKED. Otherwise the category's
     * channels are loaded first and the channel is selected after loading.
     */
    suspend fun handleChannelSelection(category: Category, selectedChannel: DBChannel, subtype: CategorySubtype) {
        if (subtype === CategorySubtype.ALL_ITEMS) {
            selectChannelById(selectedChannel.id)
            return
        }
        if (subtype === CategorySubtype.USER &&
           selectedChannel.favoritesCount > 0) {
            selectChannelById(selectedChannel.id)
            return
        }
        if (subtype === CategorySubtype.LOCKED &&
           selectedChannel.isLocked()) {
            selectChannelById(selectedChannel.id)
            return
        }
        tuneChannel(category,
                    selectedChannel,
                    Runnable { selectChannelById(selectedChannel.id) })
    }
}
