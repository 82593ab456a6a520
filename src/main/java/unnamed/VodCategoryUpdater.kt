/*
 * Syncs one server's VOD catalog and categories into the local Room database and serves pages of
 * movies from the API. doWork fetches the movies and categories and turns them into Category rows.
 * It adds the all-items, favorites and recently watched entries, stores the list in one
 * transaction, and can sync favorites. It then records the update time, and the first run
 * schedules a periodic worker. The serverId field is set by doWork and read by most other methods,
 * so those give results for server 0 until doWork has run. The open fetch methods let subclasses
 * replace the API calls.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.room.withTransaction
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.softbox.iptv.R
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import java.time.Instant
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.reactive.awaitFirstOrNull
import kotlinx.coroutines.withContext

open class VodCategoryUpdater<T>(
    private val context: Context,
    private val apiManagerLazy: Lazy<T>,
    @JvmField val database: AppDatabase,
    movieNameParser: MovieNameParser,
    val categoryRepository: Lazy<CategoryRepository>,
    val movieRepository: MovieRepositoryImpl,
    protected val portalRepository: PortalRepository,
) : CategoryProvider {
    /**
     * The !! throws NullPointerException when the portal settings carry no api value.
     */
    public val apiType: Int
        get() = getApi().settings.api!!.ordinal

    /** Category type handled by this updater; 2 selects movies. */
    public open val categoryType: Int
        get() = 2

    /**
     * Stays 0 until doWork copies the portal id; observeMovies, the favorites lookups and
     * createCategory all read it.
     */
    @JvmField internal var serverId: Long = 0

    /**
     * Kept in memory only, so the first doWork on a new instance always syncs, whatever timestamp
     * is stored.
     */
    private var vodSynced: Boolean = false

    public override suspend fun doWork(): Boolean {
        val api = getApi()
        val portal = api.settings
        serverId = portal.id
        val syncFavoritesEnabled = portal.serverSideFavs
        queryVodUpdatedAt(serverId)
        // After the first successful sync, only update again once the interval has passed
        if (vodSynced && !isUpdateDue()) {
            return true
        }
        try {
            getApi().postStatusEvent(40)
            fetchVodMovies()
            // Null names become empty strings, adult categories get the CENSORED subtype, and the
            // server's order becomes the display order. An ArrayList is used because
            // addSpecialCategories inserts by index.
            val categories = ArrayList(fetchCategories().map {
                createCategory(
                    it.id,
                    it.name ?: "",
                    CategoryType.REGULAR,
                    if (it.adult) CategorySubtype.CENSORED else CategorySubtype.REGULAR,
                    it.order
                )
            })
            addSpecialCategories(categories)
            // serverId is a var, so its value is copied before the transaction and the loader gets
            // a fixed id.
            val currentServerId = serverId
            // The loader runs inside withTransaction, so its category writes commit or roll back
            // together.
            database.withTransaction {
                PortalCategoriesLoader2(this, currentServerId, categories).load()
            }
            if (syncFavoritesEnabled) {
                syncFavorites()
            }
            // Runs only after categories and favorites succeed, so a failure leaves the old
            // timestamp and isUpdateDue stays based on it.
            removeStaleMovies(serverId)
            // The first sync of this server queues its periodic refresh (VodUpdatePeriodicWorker).
            if (!vodSynced) enqueueUpdateWork()
            vodSynced = true
            return true
        } catch (e: Throwable) {
            api.dispatchEvent(ResumeResult(serverId, -1, Bundle(), PortalError(e)))
            return false
        }
    }

    /**
     * Uses the same unique name as enqueueUpdateWork, so it stops only this category type's
     * periodic worker.
     */
    public fun cancelWork() {
        WorkManager.getInstance(context)
            .cancelUniqueWork("background-update-vod-$categoryType")
    }

    /**
     * Example: a last update at 10:00 gives 16:00. A server that was never updated gives null,
     * which isUpdateDue treats as due.
     */
    public override suspend fun getNextUpdateTime(): Instant? {
        val lastUpdated = queryVodUpdatedAt(serverId)
        if (lastUpdated != null) {
            val nextUpdate = lastUpdated.plus(Duration.ofHours(SIX_HOURS))
            return nextUpdate
        }
        return null
    }

    /**
     * The !! throws if the "0" category is not stored yet, as before the first doWork. Only page 0
     * is returned, as a one-item Flowable.
     */
    public override fun observeMovies(sortOption: SortOption): Flowable<List<DbMovie>> {
        val movieCategory = categoryRepository.get()
            .findCategory(categoryType, this.serverId, "0")!!
        return fetchVods(movieCategory.portalId, movieCategory.categoryId, 0, sortOption).map { it.movies as List<DbMovie> }.toFlowable()
    }

    public override fun enqueueUpdateWork() {
        val inputData = workDataOf(
            "server_id" to getApi().settings.id,
            "category_type" to categoryType
        )
        // Repeats every six hours with a 30-minute flex window, and runs only on a connected
        // network when storage is not low.
        val request = PeriodicWorkRequestBuilder<VodUpdatePeriodicWorker>(SIX_HOURS, TimeUnit.HOURS, 30L, TimeUnit.MINUTES)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresStorageNotLow(true)
                    .build()
            )
            .setInputData(inputData)
            .build()
        // With the UPDATE policy, enqueueing again updates the existing unique work instead of
        // adding a second one.
        val workName = "background-update-vod-$categoryType"
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    public override fun fetchVods(
        portalId: Long,
        categoryId: String,
        page: Int,
        sortOption: SortOption,
    ): Single<MoviePage> {
        val type = categoryType
        // "-100" is the favorites category, which is loaded through loadFavorites instead.
        if (categoryId == "-100") {
            throw IllegalStateException("Local favorites enabled, but loadVodPage() was called!")
        }
        // Callers count pages from 0, the API from 1: page 0 requests page 1.
        // The page is stored (VodPageResultMapper), and the server's total kept as the category's item count.
        val rowId = categoryRepository.get().findCategoryRowId(type, portalId, categoryId) ?: 0L
        // first() takes only the first emission; an empty stream gives an empty MoviePage with
        // total 0. A category row that is not found maps to row id 0.
        return loadVodPageSafe(categoryId, sortOption, false, page + 1)
            .map(VodPageResultMapper(this, rowId, type, type)).first(MoviePage(emptyList<DbMovie>(), 0)).map { it as MoviePage }
    }

    public override fun pageSize(): Int = getApi().getPageSize()

    public fun getApi(): BaseApiManager {
        return apiManagerLazy.get() as BaseApiManager
    }

    /** The API as the content type's own calls see it (ContentRepository's series requests). */
    protected fun contentDao(): T = apiManagerLazy.get()

    /** Puts the "all items", favorites and recently watched categories at the top of the list. */
    public fun addSpecialCategories(categories: ArrayList<Category>) {
        // Example: a server list [a, b] becomes ["0", "-100", "-200", a, b]. An existing "0" keeps
        // its position and is retyped, while the other two always go to indices 1 and 2.
        val allCategory = categories.indexOfFirst { it.categoryId == "0" }
        if (allCategory == -1) {
            categories.add(
                0, createCategory(
                    "0",
                    if (categoryType == 2)
                        "All movies" else "All TV Series", CategoryType.ALL_ITEMS, CategorySubtype.ALL_ITEMS, 0
                )
            )
        } else {
            categories[allCategory] =
                categories[allCategory].copyWith(CategorySubtype.ALL_ITEMS, CategoryType.ALL_ITEMS)
        }
        categories.add(
            1, createCategory(
                "-100",
                context.getString(R.string.category_favorites),
                CategoryType.FAVORITES_DEFAULT,
                CategorySubtype.USER,
                0
            )
        )
        categories.add(
            2, createCategory(
                "-200",
                context.getString(R.string.category_recently_watched),
                CategoryType.RECENTLY_WATCHED,
                CategorySubtype.RECENTLY_WATCHED,
                0
            )
        )
    }

    public open suspend fun queryVodUpdatedAt(serverId: Long): Instant? {
        return portalRepository.queryVodUpdatedAt(serverId)
    }

    public open suspend fun fetchVodMovies() = getApi().fetchMovies()

    public open fun loadVodPageSafe(
        category: String,
        sortOption: SortOption,
        isFavorites: Boolean,
        page: Int,
    ): Flowable<VodPageResult> {
        return getApi().loadVodPage(category, sortOption, isFavorites, page)
    }

    public open suspend fun fetchCategories(): List<VodCategory> {
        return getApi().fetchCategories()
    }

    /** Removes categories of this server that are no longer in the given list. */
    private suspend fun saveMovieNames(dbServerId: Long, categories: List<Category>) {
        // A list of three or fewer entries, such as the special ones alone after an empty server
        // reply, deletes nothing.
        if (categories.size <= 3) {
            return
        }
        // Lists over 990 entries are also left untouched.
        if (categories.size > 990) {
            return
        }
        val ids = categories.map { it.categoryId }
        // Only REGULAR-subtype rows of this server and type are deleted, so the special and
        // CENSORED categories stay.
        categoryRepository.get()
            .deleteCategoriesNotIn(ids, dbServerId, categoryType, CategorySubtype.REGULAR)
    }

    /**
     * Only stamps the current time; getNextUpdateTime adds six hours to this value.
     */
    public open suspend fun removeStaleMovies(serverId: Long) {
        val updatedAt = Instant.now()
        portalRepository.updateVodUpdatedAt(serverId, updatedAt)
    }

    public suspend fun loadFavorites(): Flow<List<DbMovie>> {
        // When the API doesn't support favorites for this type, the flow emits one empty list.
        if (!getApi().isFavoritesSupported(categoryType)) {
            return flow { emit(emptyList()) }
        }
        // Local favorites are read right away, before the remote flow is built.
        val localFavorites = updateFavoriteItems()
        val remoteFavorites = loadVodPageSafe("-100", SortOption(SortOrder.SORT_BY_NAME, true), true, 1)
            .map(VodPageResultMapper(this, favoritesRowId(), categoryType, categoryType)).map { (it as MoviePage).movies as List<DbMovie> }
            .asFlow()
        // withContext here only returns the cold flow; the remote request runs in the context of
        // whoever collects it.
        return withContext(Dispatchers.IO) {
            // Collectors get the local list first, then page 1 of the remote favorites sorted by
            // name.
            remoteFavorites.onStart { emit(localFavorites) }
        }
    }

    /** Sends up to 50 locally stored favorites to the server and returns them. */
    public suspend fun updateFavoriteItems(): List<DbMovie> {
        // The !! throws if the favorites category row is missing for this server.
        val favoritesId = categoryRepository.get().findCategoryRowId(categoryType, serverId, "-100")!!
        val dao = movieRepository.movieDao as MovieDaoImpl
        val movies = dao.queryMovies(dao.buildMoviesQuery(favoritesId, SortOrder.SORT_BY_DATE, false))
        // The first 50 are taken before filtering, so fewer than 50 local items may come back; a local one was never synced.
        val localFavorites = movies.take(50).filter { it.syncedAt == 0L }
        for (movie in localFavorites) {
            // Passing true makes hasCategoryContent take its isWatched branch.
            hasCategoryContent(movie.portalMovieId, true)
        }
        return localFavorites.toList()
    }

    public suspend fun syncFavorites() {
        // Clears the favorites category when collection starts, then marks every emitted movie,
        // local and remote, as a favorite.
        loadFavorites()
            .onStart { movieRepository.clearCategoryMovies(favoritesRowId()) }
            .onEach { movies -> movies.forEach { movieRepository.setFavorite(it.id, true) } }
            .catch { error ->
                getApi().dispatchEvent(ResumeResult(serverId, -1, Bundle(), PortalError(error)))
            }
            .toList()
        val type = categoryType
        database.withTransaction {
            // The favorites item count is recomputed inside a transaction after the rows change;
            // the !! throws if the category is missing.
            categoryRepository.get().countCategoryItems(categoryRepository.get().findCategory(type, serverId, "-100")!!)
        }
    }

    private fun favoritesRowId(): Long = categoryRepository.get().findCategoryRowId(categoryType, serverId, "-100")!!


    public open suspend fun hasCategoryContent(categoryId: String, isFavorite: Boolean): Boolean {
        val request = if (isFavorite) {
            // true selects isWatched and false selects isFavorite.
            getApi().isWatched(categoryId)
        } else {
            getApi().isFavorite(categoryId)
        }
        // A stream that completes without a value counts as false.
        return request.awaitFirstOrNull() ?: false
    }

    public suspend fun isUpdateDue(): Boolean {
        val updateTime = getNextUpdateTime()
        // A missing timestamp counts as due, so a server that never synced updates at once.
        return updateTime == null || updateTime.isBefore(Instant.now())
    }

    public fun createCategory(
        categoryId: String,
        name: String,
        type: CategoryType,
        tag: CategorySubtype,
        displayOrder: Int,
    ): Category {
        // Row id 0L marks a new row, and the updater's categoryType fills the content-type slot;
        // the type argument goes into a later slot.
        return Category(0L, serverId, categoryId, categoryType, tag, displayOrder, name, null, false, false, null, null, false, type, CategoryCreator.SERVER)
    }

    companion object {
        /**
         * Used both as the worker period and as the wait added to the last update time.
         */
        private val SIX_HOURS: Long = 6

        /** A server's item as server [portalId]'s movie of [type] (VodPageResultMapper's entity, stored as it is built). */
        @JvmStatic
        fun toEntity(portalId: Long, type: Int, it: VodItem): DbMovie =
            // A series is stored with a series' movie type (17, as the search stores one), a movie with its variant.
            DbMovie(portalId, it.category, type, it.id, it.movieId, if (type == 3) 17 else it.variant, it.name, it.description, null, it.imageUrl, it.streamUrl,
                false, null, it.genres, 0, null, it.releaseInstant?.toEpochMilli() ?: 0L, false, 0,
                131072 or 2097152 or 16777216)

        /** PortalCategoriesLoader2's way to the updater's saveMovieNames. */
        @JvmStatic
        internal suspend fun saveMovieNames(updater: VodCategoryUpdater<*>, dbServerId: Long, categories: List<Category>) =
            updater.saveMovieNames(dbServerId, categories)
    }
}
