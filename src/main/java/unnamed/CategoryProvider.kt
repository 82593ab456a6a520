package unnamed

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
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

    /** Whether the connection's VOD entry answers (the VOD grid loads only then); an empty source never does. */
    suspend fun checkAvailable(): Boolean = true

    /** The first category's movies in [sortOption]'s order. */
    fun observeMovies(sortOption: SortOption): Flowable<*>

    /**
     * One page (from 0) of a category's movies from the server, in [sortOption]'s order, with the server's total; empty past the last page.
     * A provider that pages nothing (EmptyContentSource) gives an empty page.
     */
    fun fetchVods(portalId: Long, categoryId: String, page: Int, sortOption: SortOption): Single<MoviePage> =
        Single.just(MoviePage(emptyList<DbMovie>(), 0))

    /** How many movies a page of [fetchVods] holds (VodCategoryPager's page size). */
    fun pageSize(): Int = 20

    /** Queues the categories' periodic refresh (VodGridInitializer, as the grid opens); a provider that pages nothing has none. */
    fun enqueueUpdateWork() {}
}
