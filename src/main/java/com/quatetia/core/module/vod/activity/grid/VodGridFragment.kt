package com.quatetia.core.module.vod.activity.grid

import unnamed.CoroutineUtils
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import unnamed.AdapterOptions
import unnamed.ApiResolver
import unnamed.Category3
import unnamed.Category
import unnamed.CategoryLink
import unnamed.CategorySubtype
import unnamed.ClockedScheduler
import unnamed.DefaultKeyMapper
import unnamed.DefaultVodUtils
import unnamed.ExtendedItemsPresenter
import unnamed.FavoriteResultCallback
import unnamed.FavoriteState
import unnamed.Item2
import unnamed.ItemsPresenter
import unnamed.KeyMapper2
import unnamed.MediaItem
import unnamed.MediaRepository
import unnamed.MovieGridAdapter
import unnamed.MoviePresenter
import unnamed.MoviePresenterViewHolder
import unnamed.MovieRowPresenter
import unnamed.OptionsContract
import unnamed.PlaybackBindingContract
import unnamed.Predicate2
import unnamed.PresenterHost
import unnamed.PresenterOption
import unnamed.PresenterViewHolder
import androidx.activity.result.ActivityResultLauncher
import unnamed.RowItemRefreshJob
import unnamed.RowViewHolder
import unnamed.SeriesMarker
import unnamed.SortChannelsRequest
import unnamed.SortOptions
import unnamed.SortResultCallback
import unnamed.ToggleContract
import unnamed.BrowseFrameHandler
import unnamed.VodFavoriteUtils
import unnamed.VodGridInfoRequest
import unnamed.VodGridLoadCoroutine3
import unnamed.VodGridLoadJob
import unnamed.VodGridRefresh
import unnamed.VodGridToggleFavorite
import unnamed.VodGridUpdateJob
import unnamed.VodGridUpdater
import unnamed.VodUtils
import unnamed.co0
import unnamed.e39
import unnamed.kv2
import unnamed.lt0
import unnamed.p1b
import unnamed.p39
import unnamed.ru5
import androidx.lifecycle.lifecycleScope
import unnamed.Injector
import unnamed.s96
import unnamed.x38
import unnamed.yd7

class VodGridFragment : co0(), PlaybackBindingContract, SeriesMarker,
    Predicate2, yd7 {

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
    lateinit var keyMapper: KeyMapper2

    lateinit var loadingAnimationFactoryLazy: ru5

    lateinit var movieInfoLoaderLazy: ru5

    lateinit var vodUtilsLazy: ru5

    lateinit var lazyPlaceholder: ru5

    lateinit var movieRepositoryLazy: ru5

    lateinit var vodFavoriteUtils: VodFavoriteUtils

    lateinit var mRowAdapter: MovieGridAdapter
    lateinit var moviePresenter: MoviePresenter

    @JvmField
    var selectedRow: Int = 0

    @JvmField
    var resumeRefreshPending: Boolean = false

    lateinit var pendingRow: Category3

    lateinit var sortMoviesLauncher: ActivityResultLauncher
    lateinit var toggleFavoriteLauncher: ActivityResultLauncher

    @JvmField
    val browseFrameHandler = BrowseFrameHandler(true)

    /**
     * Weak references keep the last selection from holding the row or its view holder alive. get()
     * may return null, and callers check for that.
     */
    @JvmField
    var selectedRowHolder: WeakReference<ClockedScheduler> = WeakReference<ClockedScheduler>(null)

    @JvmField
    var selectedPresenterRef: WeakReference<MoviePresenterViewHolder> = WeakReference<MoviePresenterViewHolder>(null)

    @JvmField
    val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        Injector.inject(this)
        super.onAttach(context)

        val options = AdapterOptions()
        options.sortable = false
        options.selectable = false

        val adapter = MovieGridAdapter(options)
        mRowAdapter = adapter
        f1 = adapter

        val selector = adapter.selector
            ?: throw IllegalArgumentException("Adapter.getPresenterSelector() is null")

        // The selector is wrapped only when it differs from g1, so repeated calls do not wrap it
        // twice.
        if (selector != g1) {
            g1 = selector
            val selectorItems = selector.presenters()
            val option = PresenterOption()
            val size = selectorItems.size + 1
            // Extended presenter list; the extra presenter takes the last slot
            val mItems = arrayOfNulls<x38>(size)
            System.arraycopy(mItems, 0, selectorItems, 0, selectorItems.size)
            // The extra PresenterOption always occupies the final index.
            mItems[size - 1] = option
            f1.setSelector(PresenterHost(selector, option, mItems))
        }

        if (h0 != null) {
            E0()
            val browseView = c1
            val mainAdapter = f1
            // The adapter is reassigned and o0 called only when the view holds a different
            // adapter.
            if (browseView.z0 != mainAdapter) {
                browseView.z0 = mainAdapter
                browseView.o0()
            }
        }

        val presenter = MoviePresenter(lifecycleScope, movieInfoLoaderLazy)
        this.moviePresenter = presenter

        presenter.listener = this
        presenter.owner = this

        this.resumeRefreshPending = false
    }

    fun getSelectedRow(): Category3? {
        val adapter = this.mRowAdapter
        val index = this.t1

        // An out-of-range index, including a negative one, yields null instead of throwing.
        val row = if (index >= 0 && index < adapter.itemCount) adapter.getItem(index) else null
        return row?.scheduler
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        y0(3)
        r1 = this
        s1 = this

        val adapter = d1
        if (adapter != null) {
            val fragment = adapter.d as p39
            fragment.R0 = this
            if (fragment.M0) {
                throw IllegalStateException("Item clicked listener must be set before views are created")
            }
        }
        val sortItemsContract = OptionsContract()
        this.sortMoviesLauncher = registerForActivityResult(sortItemsContract, SortResultCallback(this, 13))

        val toggleItemContract = ToggleContract()
        this.toggleFavoriteLauncher = registerForActivityResult(toggleItemContract, FavoriteResultCallback(this, 6))
    }

    override fun onDestroy() {
        // Pending subscriptions are cleared before the listeners are detached.
        this.disposables.c()
        r1 = null
        s1 = null

        val adapter = d1
        if (adapter != null) {
            val fragment = adapter.d as p39
            fragment.R0 = null
            if (fragment.M0) {
                throw IllegalStateException("Item clicked listener must be set before views are created")
            }
        }
        // The frame's focus listeners are removed so the layout keeps no callback into this
        // fragment after onDestroy.
        val layout = browseFrameHandler.layoutRef.get() as BrowseFrameLayout?
        if (layout != null) {
            layout.setOnChildFocusListener(null)
            layout.setOnFocusSearchListener(null)
        }

        super.onDestroy()
    }

    fun updateMovieFavorite(movie: MediaItem) {
        val count = mRowAdapter.itemCount
        for (i in 0 until count) {
            val row = mRowAdapter.getItem(i)
            // Every row's scheduler must be a Category, or this cast throws.
            val category = row.scheduler as Category
            val categoryId = category.categoryId
            val movieCategoryId = (movie.categoryLinks().primary() as CategoryLink).categoryId()
            // ALL_ITEMS rows match any movie, whatever its primary category.
            if (category.subtype == CategorySubtype.ALL_ITEMS || categoryId == movieCategoryId) {
                val rowPresenter = row.clock as? MovieRowPresenter
                if (rowPresenter != null) {
                    val source = rowPresenter.d
                    val size = source.b().e.size
                    for (index in 0 until size) {
                        // The item is read only when g is false and h is true. Otherwise the slot
                        // stays null and is never matched.
                        val item = if (!rowPresenter.g && rowPresenter.h) {
                            source.f.d.d(index) as MediaItem?
                        } else {
                            null
                        }
                        if (item != null && movie.id == item.id) {
                            item.isFavorite = movie.isFavorite
                            CoroutineUtils.launch(lifecycleScope, s96.a, null, RowItemRefreshJob(rowPresenter, index, null), 2)
                            // Only the first matching item in each row is updated and refreshed.
                            // Later duplicates in that row keep the old favorite flag.
                            break
                        }
                    }
                }
            }
        }
    }

    fun launchGridUpdate() {
        CoroutineUtils.launch(lifecycleScope, s96.a, null, VodGridUpdateJob(this, 130, null), 2)
    }

    override fun onDetach() {
        // Detaching listener and owner leaves the presenter with no reference to this fragment.
        val presenter = moviePresenter
        presenter.listener = null
        presenter.owner = null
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
                val targetRow: Category3
                val rowIndex: Int
                val extended: Boolean

                // ExtendedItemsPresenter is tested inside the ItemsPresenter branch. Any other
                // presenter type returns after setMovie, leaving the footer and category info
                // unchanged.
                if (scheduler is ItemsPresenter) {
                    extended = scheduler is ExtendedItemsPresenter
                    targetRow = scheduler.category
                    rowIndex = scheduler.indexOf(movieId)
                } else if (scheduler is MovieRowPresenter) {
                    targetRow = scheduler.category
                    rowIndex = scheduler.indexOf(movieId)
                    extended = false
                } else {
                    return
                }

                CoroutineUtils.launch(lifecycleScope, null, null, VodGridUpdater(this, targetRow, null, extended, postLoaded), 3)
                val itemCount = scheduler.itemCount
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
        this.browseFrameHandler.onInflate(context, attrs)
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
            CoroutineUtils.launch(viewLifecycleOwner.lifecycleScope, kv2.b, null, VodGridRefresh(this, null), 2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val frameLayout = requireView().requireViewById<View>(com.softbox.iptv.R.id.browse_frame)
        val browseFrame = frameLayout as BrowseFrameLayout
        this.browseFrameHandler.attach(browseFrame)
    }

    override fun onItemSelected(
        itemViewHolder: PresenterViewHolder?,
        item: Any?,
        rowViewHolder: RowViewHolder?,
        row: Any?
    ) {
        // Only MediaItem selections replace the held row and holder. Any other item leaves the
        // previous selection in place.
        val rowRow = row as e39?

        if (item is MediaItem) {
            this.selectedRowHolder = WeakReference<ClockedScheduler>(rowRow as ClockedScheduler?)
            this.selectedPresenterRef = WeakReference<MoviePresenterViewHolder>(itemViewHolder as MoviePresenterViewHolder?)
            this.updateSelectedMovie(item, false)
        }
    }

    override fun accept(keyInput: Item2): Boolean {
        val event = keyInput.keyEvent
        // Only key-down events are handled. Key-up and unmapped codes return false so other
        // handlers still see them.
        if (event.action == KeyEvent.ACTION_DOWN) {
            val action = (keyMapper as DefaultKeyMapper).map(keyInput.keyCode, event)
            val movie = keyInput.item

            // Codes returned by the key mapper
            when (action) {
                165 -> {
                    if (movie != null) {
                        val vodUtils = this.vodUtilsLazy.get() as VodUtils
                        val context = requireContext()
                        (vodUtils as DefaultVodUtils).showMovie(context, movie, false)
                    }
                    // The key is consumed even when there is no movie, so it does not fall
                    // through.
                    return true
                }

                // In recently-watched rows this key loads the movie. Elsewhere it opens sorting
                // for the row at the adapter's current index.
                184 -> {
                    var isRecentlyWatched = false
                    val row = this.selectedRowHolder.get()
                    if (row != null) {
                        val category = row.scheduler
                        if (category != null && (category as Category).subtype == CategorySubtype.RECENTLY_WATCHED) {
                            isRecentlyWatched = true
                        }
                    }
                    if (isRecentlyWatched) {
                        if (movie != null) {
                            CoroutineUtils.launch(lifecycleScope, kv2.b, null, VodGridLoadCoroutine3(movie, this, null), 2)
                        }
                    } else {
                        // Sorting uses the adapter's current index, not the weakly held selected
                        // row.
                        val selectedRow = getSelectedRow()

                        if (selectedRow != null) {
                            val listener = sortMoviesLauncher
                            val category = selectedRow as Category
                            val value = category.sortBy
                            val order = SortOptions.of(value, "sortBy", value, category.sortOrder)
                            listener.launch(SortChannelsRequest(category.id, category.type, order, null))
                        }
                    }
                    return true
                }

                // Recently-watched rows load the movie. Other rows request its info, and only when
                // a movie is present.
                186 -> {
                    var isRecentlyWatched = false
                    val row = this.selectedRowHolder.get()
                    if (row != null) {
                        val category = row.scheduler
                        if (category != null && (category as Category).subtype == CategorySubtype.RECENTLY_WATCHED) {
                            isRecentlyWatched = true
                        }
                    }
                    if (isRecentlyWatched) {
                        if (movie != null) {
                            CoroutineUtils.launch(lifecycleScope, kv2.b, null, VodGridLoadJob(movie, this, null), 2)
                        }
                    } else if (movie != null) {
                        movie.id
                        movie.name
                        CoroutineUtils.launch(lifecycleScope, kv2.b, null, VodGridInfoRequest(movie, this, null), 2)
                    }

                    return true
                }

                185 -> {
                    if (movie != null) {
                        movie.name
                        // The holder gets the movie before the toggle starts.
                        keyInput.holder.setMovie(movie)
                        val vodFavoriteUtils = vodFavoriteUtils
                        val repository = api as MediaRepository
                        vodFavoriteUtils.toggle(
                            repository.userId(),
                            movie.id,
                            selectedRow,
                            toggleFavoriteLauncher,
                            VodGridToggleFavorite(
                                movie,
                                this,
                                null
                            )
                        )
                    }
                    return true
                }
            }
        }

        return false
    }

    /**
     * A click opens the movie with true. The 165 key opens it with false.
     */
    override fun onItemClicked(itemViewHolder: Any?, rowViewHolder: ClockedScheduler?) {
        if (itemViewHolder is MediaItem) {
            val vodUtils = this.vodUtilsLazy.get() as VodUtils
            val context = requireContext()
            (vodUtils as DefaultVodUtils).showMovie(context, itemViewHolder, true)
        }
    }
}
