package com.quatetia.core.module.vod.activity.grid

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AddItemToCategoryContract
import unnamed.AddMovieArgs
import unnamed.ApiResolver
import unnamed.AppDispatchers
import unnamed.Category
import unnamed.CategorySubtype
import unnamed.ClockedScheduler
import unnamed.FavoritesPager
import unnamed.FavoriteResult
import unnamed.FavoriteState
import unnamed.GridFrameHolder
import unnamed.Injector
import unnamed.Item2
import unnamed.MoviePager
import unnamed.KeyMapper
import unnamed.Lazy
import unnamed.MediaItem
import unnamed.MovieGridAdapter
import unnamed.MoviePresenter
import unnamed.CategoryPager
import unnamed.MovieViewHolder
import unnamed.Predicate2
import unnamed.SortChannelContract
import unnamed.SortChannelsRequest
import unnamed.VodFavoriteUtils
import unnamed.MovieDaoImpl
import unnamed.MovieRepository
import unnamed.MovieRepositoryImpl
import unnamed.CategoryRepository
import unnamed.SortOption
import unnamed.saveSortOrder
import unnamed.VodGridUpdater
import unnamed.VodUtilsImpl
import unnamed.loadMovieData
import unnamed.VodGridLoadJob
import unnamed.VodGridFocusRequest
import unnamed.ObserverDispatcher

class VodGridFragment : BrowseSupportFragment(), OnItemViewSelectedListener, OnItemViewClickedListener,
    Predicate2 {

    companion object {
        @JvmField
        val DEFAULT_ROW_INDEX = 0

        @JvmStatic
        fun refreshActivityState(fragment: VodGridFragment) {
            // A missing activity is tolerated; the header is then left as it is.
            val activity = fragment.activity as VodGridActivity?

            if (activity != null) {
                activity.updateHeader(true)
            }
        }
    }

    lateinit var api: ApiResolver
    lateinit var keyMapper: KeyMapper

    lateinit var loadingAnimationFactoryLazy: Lazy<*>

    lateinit var movieInfoLoaderLazy: Lazy<*>

    lateinit var vodUtilsLazy: Lazy<*>

    lateinit var categoryRepositoryLazy: Lazy<*>

    lateinit var movieRepositoryLazy: Lazy<*>

    lateinit var vodFavoriteUtils: VodFavoriteUtils

    lateinit var mRowAdapter: MovieGridAdapter
    lateinit var moviePresenter: MoviePresenter

    /** The category type of the grid (2 movies, 3 series), set by the activity before it loads the rows. */
    @JvmField
    var favoriteCategory: Int = 0

    @JvmField
    var resumeRefreshPending: Boolean = false

    lateinit var pendingRow: Category

    lateinit var sortMoviesLauncher: ActivityResultLauncher<SortChannelsRequest>
    lateinit var toggleFavoriteLauncher: ActivityResultLauncher<AddMovieArgs>

    @JvmField
    val gridFrameHolder = GridFrameHolder(true)

    /**
     * Weak references keep the last selection from holding the row or its view holder alive. get()
     * may return null, and callers check for that.
     */
    @JvmField
    var selectedRowHolder: WeakReference<ClockedScheduler> = WeakReference<ClockedScheduler>(null)

    @JvmField
    var selectedPresenterRef: WeakReference<MovieViewHolder> = WeakReference<MovieViewHolder>(null)

    @JvmField
    val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        Injector.inject(this)
        super.onAttach(context)

        // The rows draw without shadows and without dimming the rows that are not selected.
        val rowPresenter = ListRowPresenter()
        rowPresenter.shadowEnabled = false
        rowPresenter.selectEffectEnabled = false

        val adapter = MovieGridAdapter(rowPresenter)
        mRowAdapter = adapter
        this.adapter = adapter

        val presenter = MoviePresenter(lifecycleScope, movieInfoLoaderLazy)
        this.moviePresenter = presenter

        presenter.listener = this

        this.resumeRefreshPending = false
    }

    fun getSelectedRow(): Category? {
        val adapter = this.mRowAdapter
        val index = this.selectedPosition

        // An out-of-range index, including a negative one, yields null instead of throwing.
        val row = if (index >= 0 && index < adapter.size()) adapter.get(index) else null
        return row?.scheduler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        headersState = HEADERS_DISABLED
        onItemViewSelectedListener = this
        onItemViewClickedListener = this

        // A chosen sort is stored off the main thread with the category; then its row reloads in that order.
        this.sortMoviesLauncher = registerForActivityResult(SortChannelContract(), ObserverDispatcher(this, 13)::onActivityResult)

        // The category dialog's answer marks the selected card's movie and shows its new state.
        this.toggleFavoriteLauncher = registerForActivityResult(AddItemToCategoryContract()) { result ->
            val holder = selectedPresenterRef.get()
            val movie = holder?.movie
            if (result is FavoriteResult && movie != null) {
                movie.isFavorite = result.count > 0
                holder.setMovie(movie)
                updateMovieFavorite(movie)
                updateSelectedMovie(movie, true)
            }
        }
    }

    /** The server category's row [categoryId] gets its movies again in [sortOption]'s order. */
    fun sortRow(categoryId: Long, sortOption: SortOption) {
        for (i in 0 until mRowAdapter.size()) {
            val row = mRowAdapter.get(i)
            val pager = row.clock
            if (row.scheduler.id == categoryId && pager is CategoryPager) {
                val category = row.scheduler
                category.sortOption = sortOption
                val sorted = CategoryPager(viewLifecycleOwner, this, moviePresenter, pager.provider, category, sortOption)
                mRowAdapter.replace(i, ClockedScheduler(category, row.headerItem, sorted))
            }
        }
    }

    override fun onDestroy() {
        // Pending subscriptions are cleared before the listeners are detached.
        this.disposables.clear()
        onItemViewSelectedListener = null
        onItemViewClickedListener = null

        // The frame's focus listeners are removed so the layout keeps no callback into this
        // fragment after onDestroy.
        val layout = gridFrameHolder.frameRef.get() as BrowseFrameLayout?
        if (layout != null) {
            layout.setOnChildFocusListener(null)
            layout.setOnFocusSearchListener(null)
        }

        super.onDestroy()
    }

    fun updateMovieFavorite(movie: MediaItem) {
        val count = mRowAdapter.size()
        for (i in 0 until count) {
            val row = mRowAdapter.get(i)
            // Every row's scheduler must be a Category, or this cast throws.
            val category = row.scheduler as Category
            val categoryId = category.categoryId
            val movieCategoryId = movie.relatedItem.movie.categoryId
            // ALL_ITEMS rows match any movie, whatever its primary category.
            if (category.subtype == CategorySubtype.ALL_ITEMS || categoryId == movieCategoryId) {
                val rowPresenter = row.clock as? CategoryPager
                if (rowPresenter != null) {
                    // Only the movies loaded so far are looked at: the first one with the movie's id.
                    val index = rowPresenter.positionOf(movie.id)
                    if (index >= 0) {
                        val item = rowPresenter.get(index) as MediaItem
                        item.isFavorite = movie.isFavorite
                        // The row's cards are drawn again. Only the first matching item in each row
                        // is updated; later duplicates in that row keep the old favorite flag.
                        lifecycleScope.launch(Dispatchers.Main) { rowPresenter.resetDelegate() }
                    }
                }
            }
        }
    }

    /** Moves the focus into the grid (the activity on resume, and the grid's load when it ends, call it). */
    fun reloadContent() {
        lifecycleScope.launch(Dispatchers.Main) { VodGridFocusRequest(this@VodGridFragment, View.FOCUS_DOWN) }
    }

    override fun onDetach() {
        // Detaching the listener leaves the presenter with no reference to this fragment.
        val presenter = moviePresenter
        presenter.listener = null
        super.onDetach()
    }

    fun updateSelectedMovie(movie: MediaItem?, postLoaded: Boolean) {
        val activity = activity as VodGridActivity
        // The activity always gets the movie, even null. A null movie also resets the category
        // info to zeros.
        activity.setMovie(movie)
        if (movie != null) {
            val clockedScheduler: ClockedScheduler? = this.selectedRowHolder.get()
            if (clockedScheduler != null) {
                val movieId = movie.id
                val state = FavoriteState(movie.isFavorite, movie.isFinished)
                val scheduler = clockedScheduler.clock
                val targetRow: Category
                val rowIndex: Int
                val extended: Boolean

                // FavoritesPager is tested inside the MoviePager branch. Any other
                // pager type returns after setMovie, leaving the footer and category info
                // unchanged.
                if (scheduler is MoviePager) {
                    extended = scheduler is FavoritesPager
                    targetRow = scheduler.category
                    rowIndex = scheduler.positionOf(movieId)
                } else if (scheduler is CategoryPager) {
                    targetRow = scheduler.category
                    rowIndex = scheduler.positionOf(movieId)
                    extended = false
                } else {
                    return
                }

                lifecycleScope.launch { VodGridUpdater.update(this@VodGridFragment, targetRow, extended, postLoaded) }
                val itemCount = scheduler.size()
                // Position and page count in groups of seven items
                val iRange = Math.ceil(itemCount / 7.0).toInt()
                val total = (rowIndex / 7) + 1
                val categoryInfo = activity.binding.categoryInfoModel
                if (categoryInfo != null) {
                    categoryInfo.setAll(total, iRange, itemCount)
                }
                val sc = this.selectedRowHolder.get()
                // The held row's scheduler must be a Category here as well. If the row has been
                // collected, null is passed as the category.
                val category = sc?.scheduler?.let { (it as Category).subtype }

                activity.updateFooter(true, state, category)
            }
        } else {
            val categoryInfo = activity.binding.categoryInfoModel
            if (categoryInfo != null) {
                categoryInfo.setAll(0, 0, 0)
            }
        }
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        this.gridFrameHolder.readAttributes(context, attrs)
    }

    override fun onPause() {
        this.resumeRefreshPending = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // onPause sets this flag and onAttach clears it, so the first onResume after onAttach never
        // refreshes. Once onPause has run, every later onResume refreshes, because nothing here
        // clears the flag again.
        if (this.resumeRefreshPending) {
            // The selected movie may have changed meanwhile (favourite, played): its card and the details
            // panel show the stored one.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val holder = selectedPresenterRef.get()
                val movie = holder?.movie
                val stored = movie?.let { (movieRepositoryLazy.get() as MovieRepository).findMovieById(it.id) }
                if (holder != null && movie != null && stored != null) {
                    movie.isFavorite = stored.isFavorite
                    movie.setPlayPosition(stored.playPosition ?: 0L)
                    withContext(Dispatchers.Main) {
                        holder.setMovie(movie)
                        updateSelectedMovie(movie, true)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val browseFrame = requireView().requireViewById<BrowseFrameLayout>(com.softbox.iptv.R.id.browse_frame)
        this.gridFrameHolder.attach(browseFrame)
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        // Only MediaItem selections replace the held row and holder. Any other item leaves the
        // previous selection in place.
        if (item is MediaItem) {
            this.selectedRowHolder = WeakReference<ClockedScheduler>(row as ClockedScheduler?)
            this.selectedPresenterRef = WeakReference<MovieViewHolder>(itemViewHolder as MovieViewHolder?)
            this.updateSelectedMovie(item, false)
        }
    }

    override fun accept(keyInput: Item2): Boolean {
        val event = keyInput.keyEvent
        // Only key-down events are handled. Key-up and unmapped codes return false so other
        // handlers still see them.
        if (event.action == KeyEvent.ACTION_DOWN) {
            val action = keyMapper.mapKey(keyInput.keyCode, event)
            val movie = keyInput.movie

            // Codes returned by the key mapper
            when (action) {
                165 -> {
                    if (movie != null) {
                        val vodUtils = this.vodUtilsLazy.get() as VodUtilsImpl
                        vodUtils.openMovie(requireContext(), movie, false)
                    }
                    // The key is consumed even when there is no movie, so it does not fall
                    // through.
                    return true
                }

                // In recently-watched rows this key takes the movie off that row. Elsewhere it opens
                // sorting for the row at the adapter's current index.
                184 -> {
                    var isRecentlyWatched = false
                    val row = this.selectedRowHolder.get()
                    if (row != null) {
                        val category = row.scheduler
                        if (category != null && category.subtype == CategorySubtype.RECENTLY_WATCHED) {
                            isRecentlyWatched = true
                        }
                    }
                    if (isRecentlyWatched) {
                        if (movie != null) {
                            lifecycleScope.launch(Dispatchers.IO) { loadMovieData(movie) }
                        }
                    } else {
                        // Sorting uses the adapter's current index, not the weakly held selected
                        // row.
                        val category = getSelectedRow()

                        if (category != null) {
                            sortMoviesLauncher.launch(SortChannelsRequest(category.id, category.type, category.sortOption, null))
                        }
                    }
                    return true
                }

                // Recently-watched rows are emptied. Other rows mark the movie played or unplayed, and
                // only when a movie is present.
                186 -> {
                    var isRecentlyWatched = false
                    val row = this.selectedRowHolder.get()
                    if (row != null) {
                        val category = row.scheduler
                        if (category != null && category.subtype == CategorySubtype.RECENTLY_WATCHED) {
                            isRecentlyWatched = true
                        }
                    }
                    if (isRecentlyWatched) {
                        if (movie != null) {
                            lifecycleScope.launch(Dispatchers.IO) { VodGridLoadJob(movie, this@VodGridFragment) }
                        }
                    } else if (movie != null) {
                        // Marks the movie played or unplayed: its play position goes to its end or back to 0.
                        lifecycleScope.launch(Dispatchers.IO) {
                            movie.setWatchedStatus(!movie.isFinished)
                            storePlayPosition(movie.id, movie.playPosition)
                            withContext(Dispatchers.Main) {
                                keyInput.holder.setMovie(movie)
                                updateSelectedMovie(movie, true)
                            }
                        }
                    }

                    return true
                }

                185 -> {
                    if (movie != null) {
                        // The card gets the movie before the toggle starts.
                        keyInput.cardBinding.setMovie(movie)
                        vodFavoriteUtils.toggleFavorite(
                            api.getRefreshInterval(),
                            movie.id,
                            favoriteCategory,
                            toggleFavoriteLauncher,
                        ) { favorite ->
                            // Changed without the dialog: the movie and its rows show the new state.
                            movie.isFavorite = favorite
                            updateMovieFavorite(movie)
                            updateSelectedMovie(movie, true)
                        }
                    }
                    return true
                }
            }
        }

        return false
    }

    /** Sets the stored play position of the movie [movieId] (null: none). */
    private fun storePlayPosition(movieId: Long, position: Long?) {
        ((movieRepositoryLazy.get() as MovieRepositoryImpl).movieDao as MovieDaoImpl).setPlayPosition(movieId, position)
    }

    /**
     * A click opens the movie with true. The 165 key opens it with false.
     */
    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        row: Row?
    ) {
        if (item is MediaItem) {
            val vodUtils = this.vodUtilsLazy.get() as VodUtilsImpl
            vodUtils.openMovie(requireContext(), item, true)
        }
    }
}
