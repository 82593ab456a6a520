package unnamed

import android.content.Context
import android.os.CancellationSignal
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import io.reactivex.rxjava3.core.Flowable
import java.time.Instant

class ContentRepository(
    context: Context,
    api: Lazy<VodContentApi?>,
    roomDatabase: AppDatabase,
    movieNameParser: MovieNameParser,
    categoryRepository: Lazy<CategoryRepositoryApi?>,
    movieRepository: MovieRepository,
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

    override suspend fun fetchVodUpdatedAt(id: Long): Instant? {
        val queries = (portalRepository as PortalDao).queries
        // The query binds one argument, the portal id, and is read back as an Instant or null.
        val query = QueryHelper.acquireQuery(queries, 1, "select tv_series_updated_at from portals where id = ?", 1, id)
        val signal = CancellationSignal()
        val callable = PortalQueryCallable(queries, query, 15)
        val result = CoroutineSupport.executeQuery(queries.database, false, signal, callable)
        return result as Instant?
    }

    override suspend fun setVodUpdatedAt(id: Long) {
        (portalRepository as PortalDao).updateServiceUpdatedAt(id, Instant.now())
    }

    override fun queryCategoryPage(
        category: String,
        sortOption: SortOption,
        loadMultiplybyCategory: Boolean,
        selectTagId: Int
    ): Flowable<*> = contentDao().getContent(
        category, sortOption, loadMultiplybyCategory, selectTagId
    )

    override suspend fun fetchCategories(): List<*> {
        return contentDao().getContentCategories()
    }

    override suspend fun checkCategoryContent(name: String?, child: Boolean): Boolean {
        // Child and genre checks use different DAO queries.
        val flowable = if (child) contentDao().getIsChildSeries(name) else contentDao().getIsGenreSeries(name)
        // An empty or null result counts as false.
        val result = flowable.awaitOrNull() as Boolean?
        return result ?: false
    }

    override suspend fun fetchMovies(): Feed = contentDao().getContent()
}
