package unnamed

import androidx.leanback.widget.Presenter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * A grid pager over movies stored in the DB (favourite and user categories, recently watched): it follows the live
 * query that [buildSource] gives while [lifecycleOwner] is started, each change redrawing the grid.
 */
abstract class MoviePager(
    val lifecycleOwner: LifecycleOwner,
    val movieRepository: MovieRepository,
    presenter: Presenter,
    val portalId: Long,
    @JvmField val category: Category,
) : IndexedPager(presenter) {

    /** Names the pager's source. */
    abstract fun getSourceTag(): String

    abstract fun buildSource(lifecycleOwner: LifecycleOwner, movieRepository: MovieRepository): LiveData<List<DbMovie>>

    init {
        @Suppress("LeakingThis")
        buildSource(lifecycleOwner, movieRepository).observe(lifecycleOwner) { movies ->
            items.clear()
            movies.mapTo(items) { MovieInfoWrapper(MovieDataWrapper(it, null)) }
            resetDelegate()
        }
    }
}
