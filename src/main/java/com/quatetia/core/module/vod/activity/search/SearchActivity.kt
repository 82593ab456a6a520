/*
 * Runs a search screen. onCreate reads the SearchArgs from the intent, builds a SearchModel and
 * wires up the on-screen keyboard, the results grid and the favourite-result launcher. Every
 * change to the input text passes through showQuery into the model. searchFor turns a text into a
 * SearchRequest, and loadResults pages that request's results into gridAdapter through
 * SearchPager. The members share args, searchModel, gridAdapter and searchJob, and onCreate must
 * inject dependencies and set the binding before readArguments uses them.
 */
package com.quatetia.core.module.vod.activity.search

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.softbox.iptv.R
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityKeyListener
import unnamed.AddItemToCategoryContract
import unnamed.ActivitySearchBinding
import unnamed.ApiManager
import unnamed.ApiOperation
import unnamed.ApiResolver
import unnamed.AutoShutOffRepository
import unnamed.BaseActivity
import unnamed.BaseApiManager
import unnamed.CategoryRepository
import unnamed.ChannelHistoryManager
import unnamed.ChannelSearchResult
import unnamed.ChannelRepository
import unnamed.ContentType
import unnamed.FavoriteResult
import unnamed.FinishSearchCoroutine
import unnamed.Injector
import unnamed.ItemModel
import unnamed.KeyMapper
import unnamed.KeyMapper2
import unnamed.KeyboardLayoutId
import unnamed.KeyboardLayouts
import unnamed.Lazy
import unnamed.MovieArgs
import unnamed.MovieDataWrapper
import unnamed.MovieInfoWrapper
import unnamed.MovieRepository
import unnamed.MovieRepository2
import unnamed.MovieSearchResult
import unnamed.PlaybackSettings
import unnamed.ProviderSettings
import unnamed.RequestHeader
import unnamed.ScreenBackHandler
import unnamed.ScreenKeyHandler
import unnamed.SearchActivityRunner
import unnamed.SearchArgs
import unnamed.SearchArgsWithQuery
import unnamed.SearchException
import unnamed.SearchFlowCollectJob
import unnamed.SearchKeyHandler
import unnamed.SearchModel
import unnamed.SearchPager
import unnamed.SearchProviders
import unnamed.SearchRequest
import unnamed.SearchResultItem
import unnamed.SearchType
import unnamed.ContractArgs
import unnamed.ProviderHolder
import unnamed.SearchResultsAdapter
import unnamed.AppConfiguration
import unnamed.ThemeColor
import unnamed.TrackingSessionImpl
import unnamed.returnSearchResult
import unnamed.submitSearchText

/**
 * Acts as its own grid adapter's key and back handler, so the adapter can call back into this
 * screen for those events.
 */
class SearchActivity : BaseActivity(), ScreenKeyHandler, ScreenBackHandler {

    companion object {
        /**
         * Length threshold that deleteLastChar compares against, so an empty input is left alone.
         */
        const val ZERO = 0
    }

    lateinit var binding: ActivitySearchBinding
    lateinit var gridAdapter: SearchResultsAdapter
    lateinit var args: SearchArgs
    /**
     * Collector of the paging flow now feeding the grid. loadResults cancels it and then replaces
     * it, so at most one search fills the grid at a time.
     */
    var searchJob: Job? = null
    lateinit var categoryRepository: CategoryRepository
    lateinit var api: ApiResolver
    lateinit var database: AppDatabase
    lateinit var themeManager: PlaybackSettings
    lateinit var channelRepository: ChannelRepository
    lateinit var channelCategoryRepository: CategoryRepository
    /**
     * Resolved only when searchRequest builds an actor search; other types pass a null provider.
     */
    lateinit var tmdbProviderLazy: Lazy<ProviderHolder>
    lateinit var movieRepository: MovieRepository
    lateinit var focusHandler: Lazy<*>
    lateinit var volumeHandler: Lazy<*>
    lateinit var crashReporter: ProviderSettings
    lateinit var screenControl: AutoShutOffRepository
    lateinit var keyMapper: KeyMapper
    lateinit var sessionStore: AppConfiguration
    lateinit var analytics: ChannelHistoryManager
    lateinit var timerHandler: Lazy<*>
    lateinit var searchModel: SearchModel
    /**
     * Assigned in onCreate, because the Activity Result API requires registration before the
     * activity reaches the started state.
     */
    lateinit var resultLauncher: ActivityResultLauncher<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before themeManager is read. setTheme runs before super.onCreate so
        // the chosen style is in place when the layout inflates.
        Injector.inject(this)
        val themeRes = when (themeManager.currentTheme()) {
            ThemeColor.DARK_BLUE -> R.style.ThemeQuateTia_VodTheme_Search_Dark_Blue
            ThemeColor.DARK_PINK -> R.style.ThemeQuateTia_VodTheme_Search_Dark_Pink
            ThemeColor.DARK_GREEN -> R.style.ThemeQuateTia_VodTheme_Search_Dark_Green
            ThemeColor.DARK_RED -> R.style.ThemeQuateTia_VodTheme_Search_Dark_Red
            ThemeColor.BLACK_AND_WHITE -> R.style.ThemeQuateTia_VodTheme_Search_BlackAndWhite
            else -> R.style.ThemeQuateTia_VodTheme_Search_Default
        }
        setTheme(themeRes)
        super.onCreate(savedInstanceState)
        // The binding must exist before readArguments, which writes into binding.searchInput.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        this.readArguments()
        val initialQuery = args.type
        val initialCategoryId = args.category
        // The model starts from args.type and args.category, and the lambda lets it call
        // applyCategory.
        val model = SearchModel(initialQuery, initialCategoryId) { applyCategory() }
        searchModel = model
        (args as? SearchArgsWithQuery)?.let { model.setQuery(it.query) }
        binding.setModel(model)
        val layout = KeyboardLayouts.LAYOUTS[KeyboardLayoutId.ENGLISH]
        binding.setKeyboardLayout(layout)
        // Keeps up to 40 off-screen item views bound, so they are not rebound while focus moves
        // through the grid.
        binding.resultsGrid.setItemViewCacheSize(40)
        val adapter = SearchResultsAdapter(this, (searchModel))
        adapter.keyHandler = this
        adapter.backHandler = this
        // A movie or series opens its info screen (ClickRouter's item click); a channel is the answer to the screen
        // that asked for it (returnSearchResult).
        adapter.setOnItemClickListener { item ->
            if (item is ChannelSearchResult) {
                returnSearchResult(item)
            } else if (item is MovieSearchResult) {
                startActivity(
                    Intent().setClassName(this, "com.quatetia.core.module.vod.activity.info.MovieInfoActivity")
                        .putExtra("args", MovieArgs(MovieInfoWrapper(MovieDataWrapper(item.movie, null)), false, false))
                )
            }
        }
        // The focused item is stored in the binding; the result launcher later reads it back to
        // know which result to mark.
        adapter.onItemAction = { item -> binding.setCurrentItemModel(ItemModel(item)) }
        binding.resultsGrid.setAdapter(adapter)
        gridAdapter = adapter
        // The favourite dialog's answer marks the focused result (CallbackBridge 9: onAddItemToCategoryResult).
        resultLauncher = registerForActivityResult(AddItemToCategoryContract()) { result ->
            val item = binding.getCurrentItemModel()?.item
            // A count above zero marks the item as favourite and zero unmarks it. With no focused
            // item, the result is ignored.
            if (result is FavoriteResult && item != null) setFavoriteById(item.id, result.count)
        }
        val editText = binding.searchInput
        val keyForwarder = SearchKeyHandler(editText, this)
        val keyboard = binding.keyboard
        keyboard.onKeyPress = keyForwarder
        val firstCol = keyboard.firstColumnViews
        // Left from the keyboard's first column goes to the results.
        val onKeyListener = ActivityKeyListener(this, 0)
        for (view in firstCol) {
            view.setOnKeyListener(onKeyListener)
        }
        // The button searches for the typed text (ClickRouter 3); Back closes the screen.
        binding.actionButton.setOnClickListener { lifecycleScope.launch { submitSearchText(editText) } }
        // Back does not finish directly; FinishSearchCoroutine runs in lifecycleScope and decides.
        onBackPressedDispatcher.addCallback(this) { lifecycleScope.launch { FinishSearchCoroutine(this@SearchActivity)() } }
        // While the screen is started, a text is searched once it has rested for a second (SearchFlowCollectJob).
        lifecycleScope.launch { SearchFlowCollectJob(this@SearchActivity, searchModel.queries).run() }
        // Emits the search input's text on every change
        val inputChanges = callbackFlow {
            // A null Editable is sent as an empty string. trySend does not suspend inside the
            // listener.
            val watcher = binding.searchInput.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
            // When the collecting coroutine is cancelled with lifecycleScope, the watcher is
            // removed so it no longer holds the flow.
            awaitClose { binding.searchInput.removeTextChangedListener(watcher) }
        }
        lifecycleScope.launch {
            // Each text is copied into the model on the main thread by showQuery.
            inputChanges.collect { text -> showQuery(text) }
        }
    }

    internal suspend fun searchFor(text: String) {
        // With no API, resolveSession has already finished the activity, so nothing is searched.
        val vt = resolveSession() ?: return
        // The connection is told what is searched before each query.
        SearchActivityRunner(this)(text)
        val request = try {
            // An unsupported type is reported through crashReporter on the main thread, and the
            // search stops without changing the grid.
            searchRequest(text)
        } catch (e: SearchException) {
            withContext(Dispatchers.Main) {
                (crashReporter as TrackingSessionImpl).onError(e)
            }
            return
        }
        loadResults(request, vt)
    }

    /** The grid shows what SearchPager finds for [request] (SearchQueryRunner's step). */
    suspend fun loadResults(request: SearchRequest, api: MovieRepository2? = (this.api as ApiManager).apiOrNull) {
        val vt = api ?: return
        @Suppress("UNCHECKED_CAST")
        val flow = SearchPager(channelRepository, movieRepository, vt, request).result as Flow<PagingData<SearchResultItem>>
        // Clear the grid before the new results arrive
        gridAdapter.submitData(PagingData.empty())
        // The old collector must stop before the new one starts, or a slower earlier search could
        // overwrite newer results.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            // collectLatest abandons submitting an older PagingData once a newer one is emitted.
            flow.collectLatest {
                gridAdapter.submitData(it)
            }
        }
    }

    /**
     * What SearchPager searches for [text]: the screen's type; an actor search (type 4) the person of the screen's
     * ContractArgs (else the one TMDB finds for the text) and their movies or series. Types outside 1 to 4 end in a
     * SearchException.
     */
    private fun searchRequest(text: String): SearchRequest {
        // Model types are 1-based: type 2 takes index 1. Type 0 gives index -1, getOrNull returns
        // null, and the exception is thrown.
        val type = SearchType.values().getOrNull(searchModel.type - 1)
            ?: throw SearchException("Unsupported search type ${searchModel.type}")
        val actor = args as? ContractArgs
        // Only an actor search asks TMDB.
        val tmdb = if (type == SearchType.ACTOR) tmdbProviderLazy.get() as ProviderHolder else null
        // Without ContractArgs, the person id is 0L and the category type is 2.
        return SearchRequest(type, text, searchModel.category, actor?.personId ?: 0L, actor?.categoryType ?: 2,
            SearchProviders(tmdb))
    }

    private suspend fun showQuery(text: String) {
        withContext(Dispatchers.Main) {
            searchModel.setQuery(text)
        }
    }

    fun setFavoriteById(params: Long, payload: Int) {
        // snapshot holds only pages loaded so far. Null placeholders are skipped, and an id not
        // found changes nothing.
        val item = gridAdapter.snapshot().find {
            it != null && it.id == params
        }
        if (item != null) {
            when (item) {
                is MovieSearchResult -> {
                    item.setFavorite(payload > 0)
                }

                is ChannelSearchResult -> {
                    item.setFavorite(payload > 0)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent must be set first, because readArguments reads it to replace args and the
        // input text.
        setIntent(intent)
        this.readArguments()
    }

    override fun onResume() {
        super.onResume()
        val reporter = crashReporter as TrackingSessionImpl
        // These values are written again on every resume, so they follow the latest args.
        reporter.put("page_name", "vod search")
        reporter.put("args", args.toString())
        lifecycleScope.launch {
            // Focus is requested 200 ms later inside a coroutine, so onResume itself does not
            // wait.
            delay(200)
            binding.searchInput.requestFocus()
        }
    }

    internal fun applyCategory() {
        // Without an API, nothing is sent.
        val w = (api as ApiManager).apiOrNull ?: return
        val bx = ApiOperation.NONE
        val it = args.type
        // args.type selects the content type, e.g. 3 gives TV_SERIES. Any value outside 1 to 4
        // throws.
        val dx = when (it) {
            1 -> RequestHeader(ContentType.LIVE_TV, bx, false)
            2 -> RequestHeader(ContentType.VOD, bx, false)
            3 -> RequestHeader(ContentType.TV_SERIES, bx, false)
            4 -> RequestHeader(ContentType.RADIO, bx, false)
            else -> throw IllegalArgumentException("Type $it not supported")
        }
        (w as BaseApiManager).sendRequest(dx)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every key press records the time in screenControl before being handled, including keys
        // passed on to super.
        screenControl.lastInteraction = Instant.now()
        // Cases match the code returned by keyMapper, but unmatched keys reach super with the
        // original keyCode.
        return when (keyMapper.mapKey(keyCode, event)) {
            KeyEvent.KEYCODE_MENU -> {
                KeyMapper2.open(this, if (args.type == 3) 21 else 4)
                true
            }
            // Blue is consumed with no action, so the base class never sees it.
            KeyEvent.KEYCODE_PROG_BLUE -> true
            KeyEvent.KEYCODE_PROG_RED -> {
                // Red works as backspace and green inserts a space, standing in for keyboard keys
                // on a remote.
                deleteLastChar()
                true
            }
            KeyEvent.KEYCODE_PROG_GREEN -> {
                binding.searchInput.append(" ")
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    fun deleteLastChar() {
        val searchInput = binding.searchInput
        // For "abc", length 3 gives delete(2, 3) and leaves "ab"; length 0 skips the delete.
        var length = searchInput.text.length
        if (length > ZERO) {
            searchInput.text.delete((length - 1), length)
        }
    }

    private suspend fun resolveSession(): MovieRepository2? {
        val vt = (api as ApiManager).apiOrNull
        if (vt == null) {
            withContext(Dispatchers.Main) {
                finish()
            }
        }
        return vt
    }

    fun readArguments() {
        // From API 33 the typed overload is used. Older versions cast the untyped result, so an
        // extra of another type becomes null.
        val de = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("args", SearchArgs::class.java)
        else intent.getParcelableExtra<Parcelable>("args") as? SearchArgs
        if (de == null) {
            // Without SearchArgs, the screen cannot pick a type or category, so it throws instead
            // of continuing.
            throw IllegalStateException("Arguments not set")
        }

        args = de
        // Only SearchArgsWithQuery carries a starting text for the input.
        if (de is SearchArgsWithQuery) {
            binding.searchInput.setText(de.query)
        }
    }

}
