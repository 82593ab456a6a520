/*
 * Shows one category's movies in a seven-column leanback grid, picks the adapter for the
 * category's subtype, and maps remote-control keys to actions on the selected card. onAttach
 * injects the dependencies and builds the grid and card presenters. onCreateView makes the
 * fragment the click and selection listener and registers the sort and favourite launchers that
 * accept() later uses. Selecting a card keeps a weak reference to its holder so a favourite result
 * can refresh it, and pushes details, page position and footer state to the hosting
 * VodCategoryActivity. updateCategory stores the category and sort, then either reloads through
 * MovieLoader or swaps the adapter at once.
 */
package com.quatetia.core.module.vod.activity.categories

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.VerticalGridPresenter
import com.softbox.iptv.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.ApiManager
import unnamed.ApiResolver
import unnamed.Category
import unnamed.CategoryWrapperLoadJob
import unnamed.CategoryPager
import unnamed.CategoryProvider
import unnamed.CategoryFavoriteUpdater
import unnamed.CategorySubtype
import unnamed.CoroutineUtils
import unnamed.DefaultBridge
import unnamed.EmptyContentSource
import unnamed.AddItemToCategoryContract
import unnamed.AddMovieArgs
import unnamed.FavoriteState
import unnamed.FavoritesPager
import unnamed.GridFrameHolder
import unnamed.IndexedPager
import unnamed.Item2
import unnamed.WatchedStatusToggler
import unnamed.KeyMapper
import unnamed.Lazy
import androidx.leanback.app.VerticalGridSupportFragment
import unnamed.MainDispatcherHolder
import unnamed.MediaItem
import unnamed.MovieDataWrapper
import unnamed.MovieFactory
import unnamed.MovieInfoWrapper
import unnamed.MovieLoader
import unnamed.MoviePresenter
import unnamed.MovieRepository
import unnamed.MovieViewHolder
import unnamed.Predicate2
import unnamed.RecentlyWatchedPager
import unnamed.SortChannelsRequest
import unnamed.SortOption
import unnamed.SortOrder
import unnamed.SortChannelContract
import unnamed.VodFavoriteUtils
import unnamed.VodUtilsImpl
import androidx.lifecycle.lifecycleScope
import unnamed.Injector
import unnamed.FavoriteResult
import unnamed.MovieDaoImpl
import unnamed.MovieRepositoryImpl
import unnamed.animateCategoryLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryGridFragment : VerticalGridSupportFragment(), OnItemViewSelectedListener, OnItemViewClickedListener,
    Predicate2 {

    @Inject
    lateinit var api: ApiResolver

    @Inject
    lateinit var vodUtilsLazy: Lazy<*>

    @Inject
    lateinit var vodFavoriteUtils: VodFavoriteUtils

    @Inject
    lateinit var vodRepositoryLazy: Lazy<*>

    @Inject
    lateinit var movieRepositoryLazy: Lazy<*>

    @Inject
    lateinit var movieInfoLoaderLazy: Lazy<*>

    @Inject
    lateinit var keyMapper: KeyMapper

    private val loadDisposable = SerialDisposable()
    private val disposables = CompositeDisposable()
    private lateinit var moviePresenter: MoviePresenter
    private lateinit var category: Category
    /**
     * Starts as sort-by-date with false as the second argument. updateCategory overwrites it, and
     * accept() hands it to the sort screen.
     */
    var sortOption: SortOption = SortOption(SortOrder.SORT_BY_DATE, false)
    /**
     * Reads its attributes in onInflate, attaches to the frame in onViewCreated, and has that
     * frame's listeners cleared in onDestroy.
     */
    private val gridFrameHolder = GridFrameHolder(false)

    /**
     * Held weakly so the fragment does not keep a card holder alive. It starts empty, so a
     * favourite result that arrives before any selection changes nothing.
     */
    private var presenterRef = WeakReference<MovieViewHolder>(null)

    /**
     * Both launchers are assigned in onCreateView, and touching them earlier throws.
     */
    private lateinit var sortMoviesLauncher: ActivityResultLauncher<SortChannelsRequest>
    private lateinit var toggleFavoriteLauncher: ActivityResultLauncher<AddMovieArgs>

    override fun onAttach(context: Context) {
        // Injection comes first, so the injected fields are set before the presenter below reads
        // movieInfoLoaderLazy.
        Injector.inject(this)
        super.onAttach(context)

        // Seven columns with a small zoom on focus, and with shadows and the child foreground
        // turned off.
        gridPresenter = VerticalGridPresenter(FocusHighlight.ZOOM_FACTOR_SMALL).apply {
            numberOfColumns = 7
            shadowEnabled = false
            keepChildForeground = false
        }

        // The presenter reports back to this fragment until onDetach() clears its listener.
        moviePresenter = MoviePresenter(
            lifecycleScope,
            movieInfoLoaderLazy
        ).also { it.listener = this }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the inflated layout has no grid_frame.
        val frame = view.requireViewById<BrowseFrameLayout>(R.id.grid_frame)
        gridFrameHolder.attach(frame)
    }

    override fun onDestroy() {
        (gridFrameHolder.frameRef.get() as BrowseFrameLayout?)?.apply {
            setOnChildFocusListener(null)
            setOnFocusSearchListener(null)
        }
        super.onDestroy()
    }

    override fun onDetach() {
        // The listener is cleared so the presenter stops calling back into a fragment that is no
        // longer attached.
        moviePresenter.listener = null
        super.onDetach()
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        gridFrameHolder.readAttributes(context, attrs)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // The fragment is the grid's click listener (R8's currentFragment) and its selection listener.
        onItemViewClickedListener = this
        setOnItemViewSelectedListener(this)
        val sortContract = SortChannelContract()
        // Both launchers are created here, so the key handling in accept() can only use them once
        // the view has been created. A chosen sort reloads the grid in that order.
        sortMoviesLauncher = registerForActivityResult(sortContract) { result ->
            result?.sortOption?.let { updateCategory(category, it, true) }
        }
        val favoriteContract = AddItemToCategoryContract()
        // The favourite groups' answer (ResultCallback kind 1): the selected card's movie is a favourite while it is in a group.
        toggleFavoriteLauncher = registerForActivityResult(favoriteContract) { result ->
            val holder = presenterRef.get()
            val movie = holder?.movie
            // The count decides the flag. For example, a count of 2 marks the movie a favourite
            // and a count of 0 clears it. The same holder is then rebound and the details and
            // footer are refreshed.
            if (result is FavoriteResult && movie != null) {
                movie.setFavorite(result.count > 0)
                holder.setMovie(movie)
                showMovieDetails(movie)
            }
        }
        return view
    }

    override fun onDestroyView() {
        // Loads and subscriptions are dropped, and this fragment stops being the current one,
        // before super.onDestroyView() runs.
        loadDisposable.set(null)
        disposables.clear()
        onItemViewClickedListener = null
        setOnItemViewSelectedListener(null)
        super.onDestroyView()
    }

    override fun accept(item: Item2): Boolean {
        val event = item.keyEvent
        // Key-up events return false at once, so only presses are handled.
        if (event.action != KeyEvent.ACTION_DOWN) return false

        // The raw key goes through keyMapper first, so remapped buttons reach the same branches.
        // INFO and YELLOW always return true, even without a movie, while BLUE returns true only
        // with a movie. GREEN and every other key end at return false.
        val keyCode = keyMapper.mapKey(item.keyCode, event)
        val movie = item.movie

        when (keyCode) {
            KeyEvent.KEYCODE_INFO -> {
                movie?.let {
                    val vodUtils = vodUtilsLazy.get() as VodUtilsImpl
                    vodUtils.openMovie(requireContext(), it, false)
                }
                return true
            }

            KeyEvent.KEYCODE_PROG_GREEN -> {
                // In Recently Watched, GREEN removes the focused movie. In any other category it
                // opens the sort screen instead.
                if (category.subtype == CategorySubtype.RECENTLY_WATCHED) {
                    if (movie != null) {
                        // The movie leaves Recently Watched (the movies played, played_at > 0).
                        lifecycleScope.launch(Dispatchers.IO) { clearPlayed(movie.id) }
                        (activity as VodCategoryActivity?)?.apply {
                            // The host's details are replaced by a movie built from zero values,
                            // so the removed movie no longer shows.
                            val emptyMovie = MovieFactory.create(0, 0L, "0")
                            showMovie(MovieInfoWrapper(MovieDataWrapper(emptyMovie, null)))
                        }
                    }
                } else {
                    val gridCategory = category as Category
                    // The request carries the category id, its type and the current sort. The
                    // launcher's result reloads the grid through updateCategory with forceRefresh
                    // set.
                    sortMoviesLauncher.launch(
                        SortChannelsRequest(
                            gridCategory.id,
                            gridCategory.type,
                            sortOption,
                            null
                        )
                    )
                }
            }

            KeyEvent.KEYCODE_PROG_YELLOW -> {
                movie?.let {
                    val statusBinding = item.cardBinding
                    // The binding is given the movie before the toggle, so the updater built below
                    // refreshes that same card.
                    statusBinding.setMovie(it)
                    vodFavoriteUtils.toggleFavorite(
                        (api as ApiManager).getRefreshInterval(),
                        it.id,
                        category.type,
                        toggleFavoriteLauncher,
                    ) { favorite ->
                        // The card and the details follow a quick change of the favourite flag.
                        CategoryFavoriteUpdater(favorite, it, statusBinding, this)
                    }
                }
                return true
            }

            KeyEvent.KEYCODE_PROG_BLUE -> {
                if (movie != null) {
                    // In Recently Watched, BLUE empties the list and blanks the details the same
                    // way GREEN does. Elsewhere it flips the watched state of this one movie.
                    if (category.subtype == CategorySubtype.RECENTLY_WATCHED) {
                        // Recently Watched is emptied.
                        lifecycleScope.launch(Dispatchers.IO) { CategoryWrapperLoadJob(this@CategoryGridFragment, movie).load() }
                        (activity as VodCategoryActivity?)?.apply {
                            val emptyMovie = MovieFactory.create(0, 0L, "0")
                            showMovie(MovieInfoWrapper(MovieDataWrapper(emptyMovie, null)))
                        }
                    } else {
                        // Marks the movie played or unplayed: its play position goes to its end or back to 0.
                        lifecycleScope.launch(Dispatchers.IO) { with(WatchedStatusToggler) { toggleWatchedStatus(item, movie) } }
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun onItemSelected(
        holder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?,
    ) {
        if (item is MediaItem) {
            // Only MediaItem selections are tracked, and the cast requires the grid's holders to
            // be MovieViewHolder.
            presenterRef = WeakReference(holder as MovieViewHolder)
            showMovieDetails(item)
        }
    }

    override fun onItemClicked(
        holder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?,
    ) {
        if (item is MediaItem) {
            val vodUtils = vodUtilsLazy.get() as VodUtilsImpl
            // A click passes true here, whereas the INFO key passes false for the same call.
            vodUtils.openMovie(requireContext(), item, true)
        }
    }

    fun showMovieDetails(movie: MediaItem?) {
        // Does nothing when the fragment is not hosted by a VodCategoryActivity.
        val activity = activity as VodCategoryActivity? ?: return
        activity.showMovie(movie)
        val pager = adapter
        val index: Int
        // Only these two pagers report a position, and with either of them the movie must be
        // non-null because its id is read with !!. Any other adapter returns right after
        // showMovie.
        when (pager) {
            is IndexedPager -> {
                index = pager.positionOf(movie!!.id)
            }
            is CategoryPager -> {
                index = pager.positionOf(movie!!.id)
            }
            else -> return
        }
        // For example, a pager holding 40 movies with the selected one at position 3 sends (40,
        // 3).
        activity.updatePageInfo(pager.size(), index)
        // A null movie sends a null footer state.
        activity.showFooter(movie?.let {
            FavoriteState(it.isFavorite(), it.isFinished())
        })
    }

    fun updateCategory(category: Category, sortOption: SortOption, forceRefresh: Boolean) {
        // The fields are stored first because accept() and the sort launcher's callback read
        // category.
        this.category = category
        this.sortOption = sortOption
        if (forceRefresh) {
            // A forced refresh runs MovieLoader on Dispatchers.IO in lifecycleScope with the
            // stored category and sort. Otherwise the matching adapter is built and set straight
            // away.
            CoroutineUtils.launch(
                lifecycleScope,
                Dispatchers.IO,
                null,
                MovieLoader(this, category, sortOption, null),
                2
            )
        } else {
            // Leanback's setAdapter binds the grid to it and restores the selected position.
            adapter = createPresenter(category, sortOption)
        }
    }

    /** The grid's adapter (R8's PresenterHost is leanback's ObjectAdapter) for the category's kind. */
    fun createPresenter(category: Category, sortOption: SortOption?): ObjectAdapter {
        // FAVORITE and USER share FavoritesPager, RECENTLY_WATCHED has its own pager, and every
        // other subtype uses CategoryPager. Only CategoryPager receives the fragment, the source
        // from createPresenterSelector and the sort option. viewLifecycleOwner throws before the
        // view exists, so this must be called after onCreateView.
        return when (category.subtype) {
            CategorySubtype.FAVORITE,
            CategorySubtype.USER,
            -> FavoritesPager(
                viewLifecycleOwner,
                movieRepositoryLazy.get() as MovieRepository,
                moviePresenter,
                (api as ApiManager).getRefreshInterval(),
                category
            )

            CategorySubtype.RECENTLY_WATCHED -> RecentlyWatchedPager(
                viewLifecycleOwner,
                movieRepositoryLazy.get() as MovieRepository,
                moviePresenter,
                (api as ApiManager).getRefreshInterval(),
                category
            )

            else -> CategoryPager(
                viewLifecycleOwner,
                this,
                moviePresenter,
                createPresenterSelector(category),
                category,
                sortOption
            )
        }
    }

    fun createPresenterSelector(category: Category): CategoryProvider {
        // Type 2 reads the movies and every other type the series. Either falls back to an empty
        // source when there is no current API.
        // R8's cacheStore/authStore are the current API's movie and series categories.
        return if (category.type == 2) {
            (api as ApiManager).apiOrNull?.movieCategories ?: EmptyContentSource()
        } else {
            (api as ApiManager).apiOrNull?.seriesCategories ?: DefaultBridge()
        }
    }

    /** Sets the stored play position of the movie [movieId] ([ResetPlaybackTask]'s statement). */
    internal fun storePlayPosition(movieId: Long, position: Long?) {
        ((movieRepositoryLazy.get() as MovieRepositoryImpl).movieDao as MovieDaoImpl).setPlayPosition(movieId, position)
    }

    /** Takes the movie [movieId] off Recently Watched. */
    private fun clearPlayed(movieId: Long) {
        val dao = (movieRepositoryLazy.get() as MovieRepositoryImpl).movieDao as MovieDaoImpl
        // The update runs inside a transaction, and use closes the statement even if executing it
        // throws. An id with no matching row changes nothing.
        dao.db.runInTransaction {
            dao.db.compileStatement("update movies set played_at = 0 where id = ?").use { it.bindLong(1, movieId); it.executeUpdateDelete() }
        }
    }

    companion object {
        @JvmStatic
        suspend fun refreshMovies(fragment: CategoryGridFragment) {
            // Runs animateCategoryLoading on the main dispatcher and suspends until it finishes,
            // so a caller on an IO coroutine waits for it.
            CoroutineUtils.withContext(MainDispatcherHolder.dispatcher) { fragment.animateCategoryLoading() }
        }
    }
}
