/*
 * Synchronizes a portal's live TV catalogue from the server into the Room database. execute checks
 * shouldRefresh and then runs performSync. performSync turns the server's genres into categories
 * with buildCategories, converts channels with toDbChannel, saves both in one transaction through
 * syncChannels, and then deletes rows whose update time predates the request. When a sync saved
 * any channels, a PortalCategoriesLoader is launched on the class's own supervisor scope with the
 * categories and the request start time. The repository's category and stream-source caches are
 * reset and refilled on each sync, and the enabled flag is true only while execute's sync runs.
 */
package unnamed

import android.content.Context
import androidx.collection.LongSparseArray
import androidx.room.withTransaction
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import com.softbox.iptv.R
import unnamed.Lazy
import io.reactivex.rxjava3.core.Single
import java.time.Instant
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext

class LiveTvSyncer(
    private val context: Context,
    private val serverLazy: Lazy<ChannelDataSource>,
    private val roomDatabase: AppDatabase,
    val channelRepository: ChannelRepository,
    private val categoryRepository: CategoryRepository,
    private val channelHistoryManagerLazy: Lazy<ChannelHistoryManager>,
    private val epgDataManager: Lazy<*>,
    private val portalRepository: PortalRepository,
) : PortalDataSource {
    /**
     * Set and cleared only around execute's sync; the finally block resets it even when the sync
     * throws.
     */
    private var enabled = false
    /**
     * Not tied to any caller, so work launched here outlives performSync; the SupervisorJob keeps
     * one failed background load from cancelling the others.
     */
    private val scope = CoroutineScope(
        Dispatchers.Default + CoroutineName("live-tv") + SupervisorJob()
    )

    /**
     * Syncs unconditionally and without progress events; unlike execute, exceptions reach the
     * caller.
     */
    override suspend fun renderInitialized() {
        val server = serverLazy.get()
        performSync((server as BaseApiManager).settings.id, server, false)
    }

    /**
     * Failures become a failed Result instead of being thrown; nothing is synced unless forced or
     * shouldRefresh says the data is due.
     */
    override suspend fun execute(forceRefresh: Boolean): kotlin.Result<Unit> {
        return withContext(Dispatchers.Default) {
            runCatching {
                val server = serverLazy.get()
                if (forceRefresh || shouldRefresh(server)) {
                    enabled = true
                    try {
                        performSync((server as BaseApiManager).settings.id, server, true)
                    } finally {
                        enabled = false
                    }
                }
            }
        }
    }

    /**
     * True only while execute's own sync is in flight; renderInitialized does not set it.
     */
    fun isEnabled(): Boolean = enabled

    fun observe(): Single<*> {
        // Wraps execute(false), so the Single emits its Result and never forces a refresh.
        return rxSingle { execute(false) }
    }

    /**
     * Counts this portal's REGULAR channels of type 1 and only logs the number.
     */
    private suspend fun countChannels(portalId: Long) {
        val count = ((channelRepository as ChannelRepositoryImpl).channelDao as ChannelDaoImpl).countChannels(
            portalId,
            1,
            CategorySubtype.REGULAR
        )
        MathUtil.logCount(count, AppLog.logger)
    }

    // Loads the channels of the censored categories in the background after the main sync.
    @OptIn(ExperimentalCoroutinesApi::class)
    internal suspend fun loadCensoredChannels(
        portalId: Long,
        categories: List<Category>,
        requestStartedAt: Instant
    ) {
        // Only categories marked CENSORED are fetched; their server ids also make every fetched
        // channel censored in toDbChannel.
        val censoredCategories = categories.filter { it.subtype == CategorySubtype.CENSORED }
        val censoredIds = censoredCategories.map { it.categoryId }.toSet()
        val epgMap = LinkedHashMap<Long, ImageRequestInfo>()
        val server = serverLazy.get()
        var failed = false
        // flatMapMerge fetches the categories concurrently, but the map step runs in the
        // collecting coroutine one entry at a time, so epgMap is filled sequentially.
        val loadedChannels = censoredCategories.asFlow()
            .flatMapMerge { category -> server.fetchCategoryChannels(category) }
            .map { entry ->
                val ref = entry.epgChannelRef
                if (ref !is UnknownEpgType) {
                    epgMap[entry.id] = ref
                }
                toDbChannel(portalId, entry, requestStartedAt, censoredIds)
            }
            .catch { e ->
                failed = true
                AppLog.logger.warn("Censored channels not loaded: %s", e.toString())
            }
            .toList()
        // One failing category discards every loaded channel: nothing is saved and no stale rows
        // are removed.
        if (failed) return

        // Maps server category ids to row ids; a channel whose category is missing here is
        // skipped.
        val categoryIds = censoredCategories.associate { it.categoryId to it.id }
        roomDatabase.withTransaction {
            for (channel in loadedChannels) {
                val categoryKey = categoryIds[channel.categoryId] ?: continue
                (channelRepository as ChannelRepositoryImpl).saveChannel(channel, categoryKey)
                // epgMap is keyed by entry.id and looked up by channelId, which toDbChannel copies
                // from entry.id.
                epgMap[channel.channelId]?.let { (channelRepository as ChannelRepositoryImpl).categoryListCache.put(channel.getId(), UrlStreamSource(it.url)) }
            }
        }
        // Passes false for stopAfterDeletion, where performSync passes true.
        removeStaleChannels(portalId, requestStartedAt, false)
    }

    /** One category's channels fetched again and saved into it, as loadCensoredChannels does for the censored ones (CategoryRefreshTask). */
    suspend fun refreshCategory(category: Category) {
        // A censored category's own id is the only censored id, so toDbChannel marks all its
        // channels censored.
        val censoredIds = if (category.subtype == CategorySubtype.CENSORED) setOf(category.categoryId) else emptySet()
        val requestStartedAt = Instant.now()
        val channels = serverLazy.get().fetchCategoryChannels(category)
            .map { toDbChannel(category.portalId, it, requestStartedAt, censoredIds) }.toList()
        // Saves only; no stale rows are removed and no stream sources are cached.
        roomDatabase.withTransaction {
            for (channel in channels) (channelRepository as ChannelRepositoryImpl).saveChannel(channel, category.id)
        }
    }

    private suspend fun shouldRefresh(server: ChannelDataSource): Boolean {
        val portalId = (server as BaseApiManager).settings.id
        val lastUpdate = (portalRepository as PortalDao).dao.getLiveTvUpdatedAt(portalId)
        val hasChannels = server.isChannelListCurrent()
        val enabled = portalRepository.getFastLoadingEnabled(portalId)

        // Refreshes when no update time is stored, the server's list is not current, or fast
        // loading is off; all three must be false to skip, e.g. a stored time with a current list
        // and fast loading on returns false.
        return lastUpdate == null || !hasChannels || !enabled
    }

    fun getCategoryName(
        resId: Int,
        default: String,
    ): String {
        val name = context.getString(resId)
        // A resource that resolves to the literal text "false" is treated as broken, and the given
        // default is used instead.
        return if ("false" == name) {
            AppLog.logger.warn(
                "[BUG] Wrong category name for ID %d. Use default '%s'",
                resId,
                default
            )
            default
        } else {
            name
        }
    }

    suspend fun performSync(
        portalId: Long,
        server: ChannelDataSource,
        shouldEmitEvents: Boolean
    ) {
        // Taken before any fetch, so removeStaleChannels measures staleness against the start of
        // this request.
        val requestStartedAt: Instant = Instant.now()
        if (shouldEmitEvents) {
            (server as BaseApiManager).dispatchEvent(
                ResumeResult(
                    portalId,
                    30
                )
            )
        }

        val channelEntries = server.loadTvGenres()
        // Genres whose name contains "radio" in any case go to radios; only the rest become
        // categories.
        val (radios, channels) = channelEntries.partition {
            it.name.orEmpty().contains("radio", true)
        }

        buildCategories(server.loadTvGenres())
        val categories = buildCategories(channels)
        val categoryIds = channels.map { it.id }.toSet()
        // Ids of genres flagged adult; channels in them are stored as censored.
        val censoredCategories = channels.filter { it.adult }.map { it.id }.toSet()

        if (shouldEmitEvents) {
            (server as BaseApiManager).dispatchEvent(
                ResumeResult(
                    portalId,
                    32
                )
            )
        }
        val epgMap = LinkedHashMap<Long, ImageRequestInfo>()

        // knownChannels belong to a non-radio genre; otherChannels holds the rest, including radio
        // channels, and is only stored with the radio genres below.
        val (knownChannels, otherChannels) = server.loadAllChannels().partition {
            it.channelKey in categoryIds
        }
        val dbChannels = knownChannels.map { entry ->
            val id = entry.id
            val ref = entry.epgChannelRef
            if (ref !is UnknownEpgType) {
                epgMap[id] = ref
            }
            toDbChannel(portalId, entry, requestStartedAt, censoredCategories)
        }

        (channelRepository as ChannelRepositoryImpl).categoryCache.also {
            // The category cache is pointed at this portal and emptied before new rows are
            // written.
            it.bits = portalId
            (it.child as LongSparseArray<Any?>).clear()
        }

        val historyManager = channelHistoryManagerLazy.get()
        // History is updated on the IO dispatcher before the channel transaction starts.
        withContext(Dispatchers.IO) {
            historyManager.updateHistory(portalId)
        }

        // Categories and channels are written in one transaction, which yields the saved channel
        // count.
        val channelsCount = roomDatabase.withTransaction {
            syncChannels(
                portalId,
                categories,
                dbChannels,
                epgMap
            )
        }
        removeStaleChannels(portalId, requestStartedAt, true)

        // Background loading starts only if at least one channel was saved; it runs on the class
        // scope and is not awaited.
        if (channelsCount > 0) {
            scope.launch(Dispatchers.IO) {
                PortalCategoriesLoader(this@LiveTvSyncer, portalId, categories, requestStartedAt)()
            }
        }

        if (shouldEmitEvents) {
            (server as BaseApiManager).dispatchEvent(
                ResumeResult(
                    portalId,
                    33
                )
            )
        }
        // Written only after every earlier step succeeded, so a failed sync leaves the previous
        // value for shouldRefresh.
        portalRepository.updateLiveTvUpdatedAt(portalId, Instant.now())

        // Radio genres are sorted by their order field and stored in preferences with the
        // non-category channels, and the radio feature is added to the portal.
        if (radios.isNotEmpty()) {
            val manager = serverLazy.get() as BaseApiManager
            manager.portalFeatures.add(DeviceFeature.FEATURE_RADIO)
            val sortedCategories = radios.sortedWith(compareBy { it.order })
            manager.preferences.saveCategoriesAndChannels(sortedCategories, otherChannels)
        }
    }

    /**
     * The cutoff is the request start minus 10000 ms, e.g. a start at 1,000,000 ms deletes rows
     * older than 990,000 ms; the deleted count is logged.
     */
    suspend fun removeStaleChannels(
        portalId: Long,
        updateStart: Instant,
        stopAfterDeletion: Boolean
    ) {
        // Channels not refreshed within 10 seconds before the request started are stale
        val count = ((channelRepository as ChannelRepositoryImpl).channelDao as ChannelDaoImpl).deleteStaleChannels(
            portalId,
            updateStart.toEpochMilli() - 10000L,
            stopAfterDeletion
        )
        MathUtil.logCount(count, AppLog.logger)
    }

    /**
     * Saves categories first, then each channel under its category's row id, and rebuilds the
     * stream-source cache from epgMap; the result is the number of channels saved.
     */
    private suspend fun syncChannels(
        portalId: Long,
        categories: List<Category>,
        channelEntries: List<DBChannel>,
        epgMap: Map<Long, ImageRequestInfo>
    ): Int {
        // The categories are saved first (ChannelSyncCoroutine's step), so each has its row id.
        saveCategories(portalId, categories)
        var savedCount = 0
        val keyCache = categories.associate { it.categoryId to it.id }
        // buildCategories always returns at least three entries, so first() cannot fail; index 0
        // is the All channels entry when it was inserted or when the server listed id "0" first.
        val allCategoryId = categories.first().id
        (channelRepository as ChannelRepositoryImpl).categoryListCache.clear()
        roomDatabase.withTransaction {
            for (entry in channelEntries) {
                // A channel whose category id is not among the categories falls back to the first
                // category, e.g. a channel in unknown category "17" is saved under that row.
                val categoryId = keyCache[entry.categoryId] ?: allCategoryId
                (channelRepository as ChannelRepositoryImpl).saveChannel(entry, categoryId)
                // A known ref is the channel's stream source, which getStreamSource reads by row id.
                epgMap[entry.channelId]?.let { (channelRepository as ChannelRepositoryImpl).categoryListCache.put(entry.getId(), UrlStreamSource(it.url)) }
                savedCount++
            }
        }
        return savedCount
    }

    /**
     * Throws if any category still has row id 0 after insertion and hideCategory; inside
     * syncChannels' transaction this aborts the whole sync.
     */
    private suspend fun saveCategories(portalId: Long, categories: List<Category>) {
        MathUtil.logCount(categories.size, AppLog.logger)
        insertCategoriesInChunks(portalId, categories)

        for (category in categories) {
            categoryRepository.hideCategory(category)
            if (category.id == 0L) {
                throw IllegalStateException("Category not saved! $category")
            }
        }
    }

    /**
     * Saves every channel in one transaction and logs the elapsed milliseconds.
     */
    private suspend fun saveChannels(channels: List<DBChannel>) {
        val timeStart = System.currentTimeMillis()
        roomDatabase.withTransaction {
            for (channel in channels) {
                (channelRepository as ChannelRepositoryImpl).saveChannel(channel)
            }
        }
        MathUtil.logElapsed(System.currentTimeMillis() - timeStart, AppLog.logger)
    }

    suspend fun insertCategoriesInChunks(portalId: Long, categories: List<Category>) {
        // Lists of 3 or fewer categories are left unsaved by this method; larger lists are
        // inserted in chunks of at most 990.
        if (categories.size <= 3) {
            // Ignore
            return
        }

        // For example, 2000 categories are inserted as chunks of 990, 990 and 20 ids, each with
        // type 1 and REGULAR subtype, and each chunk's count is logged.
        for (chunk in categories.chunked(990)) {
            val categoryIds = ArrayList<String>(chunk.size)
            for (category in chunk) {
                categoryIds.add(category.categoryId)
            }
            val count = (categoryRepository.categoryDao as CategoryDaoImpl).insertCategories(
                categoryIds,
                portalId,
                1,
                CategorySubtype.REGULAR
            )
            MathUtil.logCount(count, AppLog.logger)
        }
    }

    /**
     * Builds one category per genre, in input order, with its list index as order and its adult
     * flag as CENSORED subtype. It then adds the system All channels, Favorites and Locked
     * entries, so the result always has at least three items.
     */
    fun buildCategories(channels: List<VodCategory>): ArrayList<Category> {
        val portalId = (serverLazy.get() as BaseApiManager).settings.id

        val categories = channels.mapIndexed { index, entry ->
            Category(
                portalId = portalId,
                categoryId = entry.id,
                type = 1,
                subtype = if (entry.adult) CategorySubtype.CENSORED else CategorySubtype.REGULAR,
                number = entry.order,
                name = entry.name.orEmpty(),
                order = index,
                kind = CategoryType.REGULAR,
                creator = CategoryCreator.SERVER,
            )
        }

        val result = ArrayList(categories)

        // Find "All channels" (category id 0)
        val allChannelIndex = result.indexOfFirst { it.categoryId == "0" }

        // With no server category "0", a new All channels entry is inserted at index 0 and shifts
        // the rest; otherwise that entry is converted to ALL_ITEMS where it stands. For example,
        // genres [A, B] become [All, Favorites, Locked, A, B], with A and B keeping orders 0 and
        // 1.
        if (allChannelIndex == -1) {
            val allCategory = Category(
                portalId = portalId,
                categoryId = "0",
                type = 1,
                subtype = CategorySubtype.ALL_ITEMS,
                number = DrawableUtils.toIntOrDefault(0, "0"),
                name = getCategoryName(
                    R.string.category_all_channels,
                    "All channels"
                ),
                order = 0,
                kind = CategoryType.ALL_ITEMS,
                creator = CategoryCreator.SYSTEM,
            )
            result.add(0, allCategory)
        } else {
            val updatedCategory = result[allChannelIndex].copy(
                subtype = CategorySubtype.ALL_ITEMS,
                kind = CategoryType.ALL_ITEMS
            )
            result[allChannelIndex] = updatedCategory
        }

        // Favorites and Locked always take indices 1 and 2; the Favorites name is read directly,
        // without the "false" check of getCategoryName.
        result.add(
            1,
            // Add Favorites (category id -100)
            Category(
                portalId = portalId,
                categoryId = "-100",
                type = 1,
                subtype = CategorySubtype.USER,
                number = DrawableUtils.toIntOrDefault(0, "-100"),
                name = context.getString(
                    R.string.category_favorites,
                ),
                order = 1,
                kind = CategoryType.FAVORITES_DEFAULT,
                creator = CategoryCreator.SYSTEM,
            ),
        )
        result.add(
            2,
            // Add Locked (category id -200)
            Category(
                portalId = portalId,
                categoryId = "-200",
                type = 1,
                subtype = CategorySubtype.LOCKED,
                number = DrawableUtils.toIntOrDefault(0, "-200"),
                name = getCategoryName(
                    R.string.channel_group_locked,
                    "Locked channels"
                ),
                order = 2,
                kind = CategoryType.LOCKED,
                creator = CategoryCreator.SYSTEM,
            ),
        )

        return result
    }

    companion object {
        val ADULT_MARKERS = listOf("|ADULT|", "XXX - ")

        /**
         * A channel is censored when the server flags it, its category is in censoredIds, or its
         * title contains a marker case-sensitively, e.g. "XXX - Movies".
         */
        fun toDbChannel(
            portalId: Long,
            entry: EpgEntry,
            updatedAt: Instant,
            censoredIds: Set<String>
        ): DBChannel {
            // Adult when flagged by the server, in a censored category or marked in the title
            val adult = entry.adult ||
                entry.channelKey in censoredIds ||
                ADULT_MARKERS.any { entry.title.contains(it) }
            val ref = entry.epgChannelRef
            // Only an unknown ref is stored, as its cache key; known refs stay out of the row, and
            // callers keep them in epgMap instead.
            val epgRef = if (ref is UnknownEpgType) ref.cacheKey else null
            return DBChannel(
                portalId = portalId,
                channelId = entry.id,
                categoryId = entry.channelKey,
                number = entry.number,
                originalName = entry.title,
                logo = entry.logo,
                hasCatchUp = entry.catchup,
                locked = entry.locked,
                censored = adult,
                favorite = entry.favorite,
                updatedAt = updatedAt,
                streamUrl = entry.url,
                epgId = epgRef,
            )
        }
    }
}
