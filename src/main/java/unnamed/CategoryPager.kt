package unnamed

import androidx.fragment.app.Fragment
import androidx.leanback.widget.Presenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A server category's grid: its movies page by page from [provider] (VodCategoryPager's `fetchVods`), the first page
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
            provider.fetchVods(category.portalId, category.categoryId, page, sortOption)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ movies ->
                    loading = false
                    nextPage = if (movies.isEmpty()) null else page + 1
                    val start = items.size
                    movies.mapTo(items) { MovieInfoWrapper(MovieDataWrapper(it, null)) }
                    updateRange(start, movies.size)
                }, { error ->
                    // A failed page ends the grid where it is.
                    loading = false
                    nextPage = null
                    AppLog.logger.error(error, "VOD page $page of ${category.categoryId} failed")
                })
        )
    }

    companion object {
        /** Rows of 7 cards: the next page is asked for when one of the last two rows is shown. */
        const val PREFETCH_DISTANCE = 14
    }
}
