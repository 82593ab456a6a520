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
import unnamed.BaseApiManager
import unnamed.Category
import unnamed.CategoryLoadingAnimatorCoroutine
import unnamed.CategoryPager
import unnamed.CategoryProvider
import unnamed.CategorySubtype
import unnamed.CoroutineUtils
import unnamed.CursorUtil
import unnamed.DefaultBridge
import unnamed.EmptyContentSource
import unnamed.AddItemToCategoryContract
import unnamed.AddMovieArgs
import unnamed.FavoriteState
import unnamed.FavoritesPager
import unnamed.GenreOverrideLoader
import unnamed.GridFrameHolder
import unnamed.IndexedPager
import unnamed.Item2
import unnamed.KeyMapper
import unnamed.Lazy
import androidx.leanback.app.VerticalGridSupportFragment
import unnamed.LocalMovieMarker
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
import unnamed.PresenterHost
import unnamed.ProgramProgressUpdater
import unnamed.RecentlyWatchedPager
import unnamed.ResultCallback
import unnamed.SortChannelsRequest
import unnamed.SortOption
import unnamed.SortOrder
import unnamed.SortChannelContract
import unnamed.VodFavoriteUtils
import unnamed.VodUtilsImpl
import unnamed.WatchedStatusReverter
import unnamed.kv2
import androidx.lifecycle.lifecycleScope
import unnamed.Injector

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
     * Until updateCategory supplies another option, sorting is by date with the flag false.
     */
    var sortOption: SortOption = SortOption(SortOrder.SORT_BY_DATE, false)
    private val gridFrameHolder = GridFrameHolder(false)

    /**
     * The holder is held weakly so that this field never keeps a view holder alive by itself.
     */
    private var presenterRef = WeakReference<MovieViewHolder>(null)

    private lateinit var sortMoviesLauncher: ActivityResultLauncher<SortChannelsRequest>
    private lateinit var toggleFavoriteLauncher: ActivityResultLauncher<AddMovieArgs>

    override fun onAttach(context: Context) {
        Injector.inject(this)
        super.onAttach(context)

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
        val view = super.onCreateView(inflater, container, savedInstanceState)
        currentFragment = this
        onItemViewSelectedListener = this
        onItemViewClickedListener = this
        val sortContract = SortChannelContract()
        // Both launchers are created here, so the key handling in accept() can only use them once
        // the view has been created. A chosen sort reloads the grid in that order.
        sortMoviesLauncher = registerForActivityResult(sortContract) { result ->
            result?.sortOption?.let { updateCategory(category, it, true) }
        }
        val favoriteContract = AddItemToCategoryContract()
        toggleFavoriteLauncher = registerForActivityResult(favoriteContract, ResultCallback(this, 1))
        return view
    }

    override fun onDestroyView() {
        // Loads and subscriptions are dropped, and this fragment stops being the current one,
        // before super.onDestroyView() runs.
        loadDisposable.a(null)
        disposables.h()
        currentFragment = null
        onItemViewSelectedListener = null
        onItemViewClickedListener = null
        super.onDestroyView()
    }

    override fun d(item: Item2): Boolean {
        val event = item.keyEvent
        // Only ACTION_DOWN is handled; other actions return false and pass on.
        if (event.action != KeyEvent.ACTION_DOWN) return false

        // The raw key code goes through the key mapper first, so remapped remote buttons reach the
        // same cases.
        val keyCode = keyMapper.mapKey(item.keyCode, event)
        val movie = item.movie

        when (keyCode) {
            KeyEvent.KEYCODE_INFO -> {
                movie?.let {
                    val vodUtils = vodUtilsLazy.get() as VodUtilsImpl
                    vodUtils.openMovie(requireContext(), it, false)
                }
                // INFO is consumed even when no movie is attached.
                return true
            }

            KeyEvent.KEYCODE_PROG_GREEN -> {
                // In Recently Watched, GREEN reverts the watched status of the movie. In other
                // categories it opens the sort menu with the current sort option.
                if (category.subtype == CategorySubtype.RECENTLY_WATCHED) {
                    if (movie != null) {
                        CoroutineUtils.launch(lifecycleScope, null, null, WatchedStatusReverter(this, movie, null), 3)
                        (activity as VodCategoryActivity?)?.apply {
                            // The details panel is replaced by a placeholder movie built from zero
                            // values, so it no longer shows the item that was acted on.
                            val emptyMovie = MovieFactory.create(0, 0L, "0")
                            showMovie(MovieDataWrapper(MovieInfoWrapper(emptyMovie, null)))
                        }
                    }
                } else {
                    val gridCategory = category as Category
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
                    // The card binding gets the movie before the toggle, so GenreOverrideLoader
                    // works on that same card.
                    val statusBinding = item.cardBinding
                    statusBinding.setMovie(it)
                    vodFavoriteUtils.toggleFavorite(
                        (api as ApiManager).getRefreshInterval(),
                        it.id,
                        category.type,
                        toggleFavoriteLauncher,
                        GenreOverrideLoader(it, statusBinding, this, null)
                    )
                }
                return true
            }

            KeyEvent.KEYCODE_PROG_BLUE -> {
                // BLUE is consumed only when a movie is attached; otherwise the key falls through
                // to false.
                if (movie != null) {
                    if (category.subtype == CategorySubtype.RECENTLY_WATCHED) {
                        CoroutineUtils.launch(lifecycleScope, null, null, ProgramProgressUpdater(this, movie, null), 3)
                        (activity as VodCategoryActivity?)?.apply {
                            val emptyMovie = MovieFactory.create(0, 0L, "0")
                            showMovie(MovieDataWrapper(MovieInfoWrapper(emptyMovie, null)))
                        }
                    } else {
                        CoroutineUtils.launch(lifecycleScope, kv2.b, null, LocalMovieMarker(item, this, movie, null), 2)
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
            presenterRef = WeakReference(holder as MovieViewHolder)
            showMovieDetails(item)
        }
    }

    /**
     * A click opens the movie with true, while the INFO key passes false.
     */
    override fun onItemClicked(
        holder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?,
    ) {
        if (item is MediaItem) {
            val vodUtils = vodUtilsLazy.get() as VodUtilsImpl
            vodUtils.openMovie(requireContext(), item, true)
        }
    }

    fun showMovieDetails(movie: MediaItem?) {
        // Without a VodCategoryActivity host nothing happens.
        val activity = activity as VodCategoryActivity? ?: return
        activity.showMovie(movie)
        val pager = adapter
        val index: Int
        // Any other pager returns right after showMovie, so position and favorite state stay
        // untouched. With these two pagers the movie must be non-null, or the !! throws.
        when (pager) {
            is IndexedPager -> {
                index = pager.positionOf(movie!!.id)
            }
            is CategoryPager -> {
                index = pager.positionOf(movie!!.id)
            }
            else -> return
        }
        activity.updatePosition(pager.getItemCount(), index)
        activity.updateFavoriteState(movie?.let {
            FavoriteState(it.isFavorite(), it.isFinished())
        })
    }

    fun updateCategory(category: Category, sortOption: SortOption, forceRefresh: Boolean) {
        this.category = category
        this.sortOption = sortOption
        // forceRefresh loads through MovieLoader. Otherwise the pager is rebuilt at once and
        // attached to the existing view holder.
        if (forceRefresh) {
            CoroutineUtils.launch(
                lifecycleScope,
                kv2.b,
                null,
                MovieLoader(this, category, sortOption, null),
                2
            )
        } else {
            // Leanback's setAdapter binds the grid to it and restores the selected position.
            adapter = createPresenter(category, sortOption)
        }
    }

    fun createPresenter(category: Category, sortOption: SortOption?): PresenterHost {
        // Favorite and user categories, Recently Watched, and every other subtype each get their
        // own pager.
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
        // Type 2 reads from cacheStore and every other type reads from authStore. Either falls
        // back to a default when there is no current API or no store.
        return if (category.type == 2) {
            ((api as ApiManager).apiOrNull as BaseApiManager?)?.cacheStore ?: EmptyContentSource()
        } else {
            ((api as ApiManager).apiOrNull as BaseApiManager?)?.authStore ?: DefaultBridge()
        }
    }

    companion object {
        @JvmStatic
        suspend fun refreshMovies(fragment: CategoryGridFragment) {
            CoroutineUtils.n0(
                MainDispatcherHolder.a,
                CategoryLoadingAnimatorCoroutine(fragment, null)
            )
        }
    }
}
