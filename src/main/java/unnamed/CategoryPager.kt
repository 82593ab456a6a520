package unnamed

import androidx.fragment.app.Fragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A server category's grid: its movies page by page from [provider] through [VodCategoryPager], the first page
 * at once and the next one when the grid shows the last rows of those loaded, until a page comes back empty.
 * Loads stop when [lifecycleOwner] is destroyed.
 */
class CategoryPager(
    lifecycleOwner: LifecycleOwner,
    val fragment: Fragment,
    presenter: Presenter,
    val provider: CategoryProvider,
    val category: Category,
    sortOption: SortOption?,
) : IndexedPager(presenter) {
    val sortOption: SortOption = sortOption ?: SortOption.defaultSortOrder()
    private val disposables = CompositeDisposable()

    /** The category's pages, in [sortOption]'s order (VodCategoryPager asks for the category's). */
    private val source = VodCategoryPager(provider, category.also { it.sortOption = this.sortOption })

    /** The next page to load, or null once the last one came. */
    private var nextPage: Int? = 0
    private var loading = false

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.dispose()
        })
        loadNextPage()
    }

    override fun getItem(position: Int): Any {
        if (position >= items.size - PREFETCH_DISTANCE) loadNextPage()
        return super.getItem(position)
    }

    private fun loadNextPage() {
        val page = nextPage ?: return
        if (loading || disposables.isDisposed) return
        loading = true
        disposables.add(
            source.loadSingle(PagingSource.LoadParams.Append<Any>(page, source.pageSize, false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    loading = false
                    // A failed page (VodPageFallback's error result) ends the grid where it is.
                    val loaded = result as? PagingSource.LoadResult.Page<*, *>
                    nextPage = loaded?.nextKey as Int?
                    if (loaded != null) {
                        val start = items.size
                        loaded.data.mapTo(items) { it as MediaItem }
                        updateRange(start, loaded.data.size)
                    }
                }
        )
    }

    companion object {
        /** Rows of 7 cards: the next page is asked for when one of the last two rows is shown. */
        const val PREFETCH_DISTANCE = 14
    }
}
