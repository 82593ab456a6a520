/*
 * Serves the VOD catalogue for category type 3 on top of VodCategoryUpdater. Listing, category and
 * content checks go to the DAO returned by contentDao(). Update bookkeeping uses the portal DAO's
 * tv_series_updated_at column: queryVodUpdatedAt reads it and removeStaleMovies writes the current
 * time to it.
 */
package unnamed

import android.content.Context
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import io.reactivex.rxjava3.core.Flowable
import java.time.Instant
import kotlinx.coroutines.reactive.awaitFirstOrNull

class ContentRepository(
    context: Context,
    api: Lazy<VodContentApi?>,
    roomDatabase: AppDatabase,
    movieNameParser: MovieNameParser,
    categoryRepository: Lazy<CategoryRepository>,
    movieRepository: MovieRepositoryImpl,
    portalRepository: PortalRepository
) : VodCategoryUpdater<VodContentApi?>(
    context,
    api,
    roomDatabase,
    movieNameParser,
    categoryRepository,
    movieRepository,
    portalRepository
), ContentRepositoryApi {

    override val categoryType: Int
        get() = 3

    override suspend fun queryVodUpdatedAt(id: Long): Instant? {
        val queries = (portalRepository as PortalDao).dao
        // The statement has one placeholder, so it is acquired with an argument count of 1 and the
        // portal id is bound at index 1.
        val query = RoomSQLiteQuery.acquire("select tv_series_updated_at from portals where id = ?", 1).apply { bindLong(1, id) }
        val signal = CancellationSignal()
        val callable = CursorTask(queries.holder, query, 15)
        // Runs the cursor task outside a transaction and suspends until it finishes; cancelling
        // the coroutine cancels the query through the signal.
        val result = CoroutinesRoom.execute(queries.db, false, signal, callable)
        return result as Instant?
    }

    /**
     * Stores Instant.now() for this portal, which the next queryVodUpdatedAt call for the same id
     * reads back.
     */
    override suspend fun removeStaleMovies(id: Long) {
        (portalRepository as PortalDao).updateTvSeriesUpdatedAt(id, Instant.now())
    }

    /**
     * contentDao() must be non-null here and in the methods below, or the !! throws
     * NullPointerException.
     */
    override fun loadVodPageSafe(
        category: String,
        sortOption: SortOption,
        loadMultiplybyCategory: Boolean,
        selectTagId: Int
    ): Flowable<VodPageResult> = contentDao()!!.getContent(
        category, sortOption, loadMultiplybyCategory, selectTagId
    )

    override suspend fun fetchCategories(): List<VodCategory> {
        return contentDao()!!.getContentCategories()
    }

    override suspend fun hasCategoryContent(name: String, child: Boolean): Boolean {
        val flowable = if (child) contentDao()!!.getIsChildSeries(name) else contentDao()!!.getIsGenreSeries(name)
        // An empty Flowable yields null, which is returned as false.
        val result = flowable.awaitFirstOrNull()
        return result ?: false
    }

    override suspend fun fetchVodMovies() = contentDao()!!.getContent()
}
