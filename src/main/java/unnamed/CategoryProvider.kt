package unnamed

import io.reactivex.rxjava3.core.Flowable
import java.time.Instant

/**
 * The VOD categories of one kind (movies or series) of the connection in use, as
 * [VodCategoryUpdater] keeps them; the VOD update worker refreshes them through it.
 */
interface CategoryProvider {
    /** When the categories are next due for an update, or null when they were never updated. */
    suspend fun getNextUpdateTime(): Instant?

    /** Fetches the categories and their movies from the server; false when that failed. */
    suspend fun doWork(): Boolean

    /** The first category's movies in [sortOption]'s order. */
    fun observeMovies(sortOption: SortOption): Flowable<*>
}
