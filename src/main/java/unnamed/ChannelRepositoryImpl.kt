/*
 * Reads and writes channel rows and their category links in a Room database, serving per-category
 * channel lists, single-channel lookups, stream sources, favourite toggling, locking, renaming and
 * category membership. Channel lists go through categoryCache, which keeps one portal id in bits
 * and per-category lists as soft references in its child LongSparseArray. A request for another
 * portal clears those lists, and setSortOption, updateLocked, updateChannelCategories and both
 * updateChannelsInTransaction methods call reset() after writing so later reads rebuild from the
 * database. Several methods cast the DAOs to ChannelDaoImpl or CategoryDaoImpl to run hand-written
 * queries on their db, acquiring a pooled query or statement and releasing it in finally.
 */
package unnamed

import timber.log.Timber
import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import dagger.Lazy
import java.lang.ref.SoftReference
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements ChannelRepository. portalRepositoryLazy is a dagger Lazy, so the portal repository is
 * obtained at the first get() inside a method, not when this object is built.
 */
class ChannelRepositoryImpl(

    private val apiResolver: ApiResolver,
    private val database: AppDatabase,
    private val portalRepositoryLazy: Lazy<PortalRepository>
) : ChannelRepository {

    /**
     * The DAOs are fetched once at construction. channelDao and categoryDao are later cast to
     * ChannelDaoImpl and CategoryDaoImpl, so the database must return those concrete types or the
     * casts throw ClassCastException.
     */
    val channelDao = database.channelDao()
    val categoryDao = database.categoryDao()
    val categoryChannelDao = database.categoryChannelDao()
    /**
     * Its cache is cast to LongSparseArray wherever it is cleared or filled, so it must always
     * hold one.
     */
    val categoryCache = RankBitSet(2)
    /**
     * A separate instance from categoryCache.child. Only getStreamSource reads it, as a fallback
     * when a channel has no stored URL.
     */
    val categoryListCache = LongSparseArray<Any?>()

    /**
     * Unlike getChannelsForCategory, this path never reads or fills the per-category lists. It
     * only clears them on a portal change, then always queries the DAO with the caller's
     * sortOption.
     */
    override suspend fun loadChannelsForCategory(
        portalId: Long,
        categoryId: Long,
        subtype: CategorySubtype,
        sortOption: SortOption
    ): List<DBChannel> {
        // Looked up before the switch to Dispatchers.IO, so this call runs on the caller's
        // context.
        val isPerCategoryNumbering = portalRepositoryLazy.get().isPerCategoryNumbering(portalId)

        // Cached lists belong to one portal; drop them when the portal changes.
        if (categoryCache.bits != portalId) {
            categoryCache.bits = portalId
            (categoryCache.child as LongSparseArray<Any?>).clear()
        }

        // The query runs on the Dispatchers.IO context rather than on the caller's context.
        return withContext(Dispatchers.IO) {
            channelDao.getChannels(
                categoryId,
                subtype,
                sortOption.sortOrder,
                sortOption.isSortReverse,
                isPerCategoryNumbering
            )
        }
    }

    /**
     * Sorts by the saved option from getSortOption, not by category.sortOption. A cached list is
     * reused only while it is present and category.sortOption equals that saved option. Example:
     * saved (SORT_BY_NUMBER, reversed) but category.sortOption is (SORT_BY_NUMBER, not reversed):
     * the DAO is queried and the cached list replaced. category.sortOption stays unchanged, so
     * each later call with that same object queries again until setSortOption aligns them.
     */
    override fun getChannelsForCategory(category: Category): List<DBChannel> {
        val sortOption = getSortOption(CategoryItem(category))
        val isPerCategoryNumbering = portalRepositoryLazy.get().isPerCategoryNumbering(category.portalId)

        // Cached lists belong to one portal; drop them when the portal changes.
        if (categoryCache.bits != category.portalId) {
            categoryCache.bits = category.portalId
            (categoryCache.child as LongSparseArray<Any?>).clear()
        }

        // A null result from getCachedList counts as a miss. The cast assumes the stored list
        // holds DBChannel items.
        @Suppress("UNCHECKED_CAST")
        var channels = categoryCache.getCachedList(category.id) as List<DBChannel>?
        if (channels == null || category.sortOption != sortOption) {
            // Stored through a SoftReference, so the garbage collector may clear the list under
            // memory pressure.
            channels = channelDao.getChannels(
                category.id,
                category.subtype,
                sortOption.sortOrder,
                sortOption.isSortReverse,
                isPerCategoryNumbering
            )
            (categoryCache.child as LongSparseArray<Any?>).put(category.id, SoftReference(channels))
        }
        return channels
    }

    /**
     * A missing category is logged at debug level and yields a new empty ArrayList, never null.
     */
    override fun getChannelsByCategoryId(categoryId: Long): List<DBChannel> {
        return categoryDao.getCategoryById(categoryId)?.let(::getChannelsForCategory)
            ?: run {
                Timber.d("Category not found: %s", categoryId)
                ArrayList()
            }
    }

    /**
     * With no stored sort settings for the category's id this returns defaultSortOption. A stored
     * row is copied into a new SortOption from its sortOrder and isSortReverse.
     */
    override fun getSortOption(category: CategoryItem): SortOption {
        val savedSortOption = categoryDao.getSortSettings(category.getId())

        return savedSortOption?.let { SortOption(it.sortOrder, it.isSortReverse) }
            ?: defaultSortOption
    }

    /**
     * Two storage paths: the category whose external id is "-100" goes through
     * categoryDao.updateSortOption, every other one through the DAO's shared update statement
     * bound by portal id. In both cases the in-memory category then takes the new option and the
     * cache is reset, so getChannelsForCategory sees matching options and reloads.
     */
    override fun setSortOption(category: Category, sortOption: SortOption) {
        val portalId = category.portalId
        val extId = category.categoryId
        val privateFavorites = extId == "-100"

        if (privateFavorites) {
            categoryDao.updateSortOption(portalId, extId, 1, sortOption.sortOrder, sortOption.isSortReverse)
        } else {
            // The cast gives access to the DAO's db and its shared updateSortStatement. Each
            // acquire() must be paired with release(), done in the finally below.
            val dao = categoryDao as CategoryDaoImpl
            val db = dao.db
            // Room throws here when this blocking write is called from inside a suspending
            // transaction.
            db.assertNotSuspendingTransaction()
            val sharedStatement = dao.updateSortStatement
            val statement = sharedStatement.acquire()
            // Binding order: 1 is the sort order's ordinal, 2 the reverse flag as 1 or 0, 3 the
            // portal id.
            statement.bindLong(1, sortOption.sortOrder.ordinal.toLong())
            statement.bindLong(2, if (sortOption.isSortReverse) 1L else 0L)
            statement.bindLong(3, portalId)
            db.beginTransaction()
            // db.setTransactionSuccessful() runs only when executeUpdateDelete did not throw. db.endTransaction() and handing the
            // statement back through sharedStatement.release() run either way, so the shared statement
            // is never kept after a failure.
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                sharedStatement.release(statement)
            }
        }

        // Set only after the write returns, so a write that throws leaves category.sortOption and
        // the cache untouched.
        category.sortOption = sortOption
        categoryCache.reset()
    }

    /**
     * Reads one row by primary key and maps it by hand, returning null when no row matches.
     * getChannelByPortalAndChannelId and getFirstChannelInPortal repeat the same column mapping,
     * so a change to the channels columns or to the DBChannel constructor must be made in all
     * three.
     */
    override fun getChannelById(id: Long): DBChannel? {
        val dao = channelDao as ChannelDaoImpl
        // Takes a query with one bind slot from Room's pool. It goes back to the pool through
        // query.release() in the finally block.
        val query = RoomSQLiteQuery.acquire("select * from channels where id = ?", 1)
        query.bindLong(1, id)
        val db = dao.db
        db.assertNotSuspendingTransaction()
        // maybeCopy is false and no cancellation signal is passed, so the cursor reads the
        // database directly until it is closed in finally.
        val cursor: Cursor = roomQuery(db, query, false, null)
        val channel = try {
            // Each index is resolved by column name, so a missing column throws
            // IllegalArgumentException before any row is read, even on an empty result.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val portalIdIndex = getColumnIndexOrThrow(cursor, "portal_id")
            val channelIdIndex = getColumnIndexOrThrow(cursor, "channel_id")
            val categoryIdIndex = getColumnIndexOrThrow(cursor, "category_id")
            val numberIndex = getColumnIndexOrThrow(cursor, "number")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val customNameIndex = getColumnIndexOrThrow(cursor, "custom_name")
            val logoIndex = getColumnIndexOrThrow(cursor, "logo")
            val hasCatchUpIndex = getColumnIndexOrThrow(cursor, "has_catch_up")
            val isPvrEnabledIndex = getColumnIndexOrThrow(cursor, "is_pvr_enabled")
            val isFavoriteIndex = getColumnIndexOrThrow(cursor, "is_favorite")
            val favoritesCountIndex = getColumnIndexOrThrow(cursor, "favorites_count")
            val isCensoredIndex = getColumnIndexOrThrow(cursor, "is_censored")
            val isLockedIndex = getColumnIndexOrThrow(cursor, "is_locked")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "created_at")
            val updatedAtIndex = getColumnIndexOrThrow(cursor, "updated_at")
            val positionIndex = getColumnIndexOrThrow(cursor, "position")
            val aspectRatioIndex = getColumnIndexOrThrow(cursor, "aspect_ratio")
            val epgIdIndex = getColumnIndexOrThrow(cursor, "epg_id")
            val streamUrlIndex = getColumnIndexOrThrow(cursor, "stream_url")
            if (cursor.moveToFirst()) {
                val rowId = cursor.getLong(idIndex)
                val rowPortalId = cursor.getLong(portalIdIndex)
                val rowChannelId = cursor.getLong(channelIdIndex)
                // Nullable text columns map to null here. category_id and name are then passed to
                // DBChannel as "" when null.
                val categoryId = if (cursor.isNull(categoryIdIndex)) null else cursor.getString(categoryIdIndex)
                val number = cursor.getInt(numberIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val customName = if (cursor.isNull(customNameIndex)) null else cursor.getString(customNameIndex)
                val logo = if (cursor.isNull(logoIndex)) null else cursor.getString(logoIndex)
                // Integer flags count as true for any nonzero value, so 2 reads as true just like
                // 1.
                val hasCatchUp = cursor.getInt(hasCatchUpIndex) != 0
                val isPvrEnabled = cursor.getInt(isPvrEnabledIndex) != 0
                val isFavorite = cursor.getInt(isFavoriteIndex) != 0
                val favoritesCount = cursor.getInt(favoritesCountIndex)
                val isCensored = cursor.getInt(isCensoredIndex) != 0
                val isLocked = cursor.getInt(isLockedIndex) != 0
                val createdAt = cursor.getLong(createdAtIndex)
                // updated_at holds epoch milliseconds, so 0 becomes 1970-01-01T00:00:00Z.
                // created_at stays a raw Long.
                val updatedAt: Instant = Instant.ofEpochMilli(cursor.getLong(updatedAtIndex))
                val position: Int? = if (cursor.isNull(positionIndex)) null else cursor.getInt(positionIndex)
                // aspect_ratio stores an enum ordinal. A stored value below 0, or at least
                // AspectRatio.values().size, throws ArrayIndexOutOfBoundsException.
                val aspectRatio = AspectRatio.values()[cursor.getInt(aspectRatioIndex)]
                val epgId = if (cursor.isNull(epgIdIndex)) null else cursor.getString(epgIdIndex)
                val streamUrlValue = if (cursor.isNull(streamUrlIndex)) null else cursor.getString(streamUrlIndex)
                val streamUrl = if (streamUrlValue == null) null else StreamUrl(streamUrlValue)
                DBChannel(
                    rowId, rowPortalId, rowChannelId, categoryId ?: "", number, name ?: "", customName, logo, hasCatchUp,
                    isPvrEnabled, isFavorite, favoritesCount, isCensored, isLocked, createdAt, updatedAt, position,
                    aspectRatio, epgId, streamUrl
                )
            } else {
                null
            }
        } finally {
            // Runs on success and on failure, so neither the cursor nor the pooled query is left
            // open.
            cursor.close()
            query.release()
        }
        return channel
    }

    /**
     * Uses the same mapping as getChannelById, keyed by portal and the channel_id column instead
     * of the row id. When several rows match, only the first the cursor returns is read.
     */
    override fun getChannelByPortalAndChannelId(
        portalId: Long,
        channelId: Long
    ): DBChannel? {
        val dao = channelDao as ChannelDaoImpl
        val query = RoomSQLiteQuery.acquire("select * from channels where portal_id = ? and channel_id = ?", 2)
        query.bindLong(1, portalId)
        query.bindLong(2, channelId)
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = roomQuery(db, query, false, null)
        val channel = try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val portalIdIndex = getColumnIndexOrThrow(cursor, "portal_id")
            val channelIdIndex = getColumnIndexOrThrow(cursor, "channel_id")
            val categoryIdIndex = getColumnIndexOrThrow(cursor, "category_id")
            val numberIndex = getColumnIndexOrThrow(cursor, "number")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val customNameIndex = getColumnIndexOrThrow(cursor, "custom_name")
            val logoIndex = getColumnIndexOrThrow(cursor, "logo")
            val hasCatchUpIndex = getColumnIndexOrThrow(cursor, "has_catch_up")
            val isPvrEnabledIndex = getColumnIndexOrThrow(cursor, "is_pvr_enabled")
            val isFavoriteIndex = getColumnIndexOrThrow(cursor, "is_favorite")
            val favoritesCountIndex = getColumnIndexOrThrow(cursor, "favorites_count")
            val isCensoredIndex = getColumnIndexOrThrow(cursor, "is_censored")
            val isLockedIndex = getColumnIndexOrThrow(cursor, "is_locked")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "created_at")
            val updatedAtIndex = getColumnIndexOrThrow(cursor, "updated_at")
            val positionIndex = getColumnIndexOrThrow(cursor, "position")
            val aspectRatioIndex = getColumnIndexOrThrow(cursor, "aspect_ratio")
            val epgIdIndex = getColumnIndexOrThrow(cursor, "epg_id")
            val streamUrlIndex = getColumnIndexOrThrow(cursor, "stream_url")
            if (cursor.moveToFirst()) {
                val rowId = cursor.getLong(idIndex)
                val rowPortalId = cursor.getLong(portalIdIndex)
                val rowChannelId = cursor.getLong(channelIdIndex)
                val categoryId = if (cursor.isNull(categoryIdIndex)) null else cursor.getString(categoryIdIndex)
                val number = cursor.getInt(numberIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val customName = if (cursor.isNull(customNameIndex)) null else cursor.getString(customNameIndex)
                val logo = if (cursor.isNull(logoIndex)) null else cursor.getString(logoIndex)
                val hasCatchUp = cursor.getInt(hasCatchUpIndex) != 0
                val isPvrEnabled = cursor.getInt(isPvrEnabledIndex) != 0
                val isFavorite = cursor.getInt(isFavoriteIndex) != 0
                val favoritesCount = cursor.getInt(favoritesCountIndex)
                val isCensored = cursor.getInt(isCensoredIndex) != 0
                val isLocked = cursor.getInt(isLockedIndex) != 0
                val createdAt = cursor.getLong(createdAtIndex)
                val updatedAt: Instant = Instant.ofEpochMilli(cursor.getLong(updatedAtIndex))
                val position: Int? = if (cursor.isNull(positionIndex)) null else cursor.getInt(positionIndex)
                val aspectRatio = AspectRatio.values()[cursor.getInt(aspectRatioIndex)]
                val epgId = if (cursor.isNull(epgIdIndex)) null else cursor.getString(epgIdIndex)
                val streamUrlValue = if (cursor.isNull(streamUrlIndex)) null else cursor.getString(streamUrlIndex)
                val streamUrl = if (streamUrlValue == null) null else StreamUrl(streamUrlValue)
                DBChannel(
                    rowId, rowPortalId, rowChannelId, categoryId ?: "", number, name ?: "", customName, logo, hasCatchUp,
                    isPvrEnabled, isFavorite, favoritesCount, isCensored, isLocked, createdAt, updatedAt, position,
                    aspectRatio, epgId, streamUrl
                )
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return channel
    }

    override fun getFirstChannelInPortal(portalId: Long): DBChannel? {
        val dao = channelDao as ChannelDaoImpl
        // Sorting by number ascending and keeping one row yields the lowest-numbered channel of
        // the portal. Ties on number leave the choice to SQLite.
        val query = RoomSQLiteQuery.acquire("select * from channels where portal_id = ? order by number limit 1", 1)
        query.bindLong(1, portalId)
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = roomQuery(db, query, false, null)
        val channel = try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val portalIdIndex = getColumnIndexOrThrow(cursor, "portal_id")
            val channelIdIndex = getColumnIndexOrThrow(cursor, "channel_id")
            val categoryIdIndex = getColumnIndexOrThrow(cursor, "category_id")
            val numberIndex = getColumnIndexOrThrow(cursor, "number")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val customNameIndex = getColumnIndexOrThrow(cursor, "custom_name")
            val logoIndex = getColumnIndexOrThrow(cursor, "logo")
            val hasCatchUpIndex = getColumnIndexOrThrow(cursor, "has_catch_up")
            val isPvrEnabledIndex = getColumnIndexOrThrow(cursor, "is_pvr_enabled")
            val isFavoriteIndex = getColumnIndexOrThrow(cursor, "is_favorite")
            val favoritesCountIndex = getColumnIndexOrThrow(cursor, "favorites_count")
            val isCensoredIndex = getColumnIndexOrThrow(cursor, "is_censored")
            val isLockedIndex = getColumnIndexOrThrow(cursor, "is_locked")
            val createdAtIndex = getColumnIndexOrThrow(cursor, "created_at")
            val updatedAtIndex = getColumnIndexOrThrow(cursor, "updated_at")
            val positionIndex = getColumnIndexOrThrow(cursor, "position")
            val aspectRatioIndex = getColumnIndexOrThrow(cursor, "aspect_ratio")
            val epgIdIndex = getColumnIndexOrThrow(cursor, "epg_id")
            val streamUrlIndex = getColumnIndexOrThrow(cursor, "stream_url")
            if (cursor.moveToFirst()) {
                val rowId = cursor.getLong(idIndex)
                val rowPortalId = cursor.getLong(portalIdIndex)
                val rowChannelId = cursor.getLong(channelIdIndex)
                val categoryId = if (cursor.isNull(categoryIdIndex)) null else cursor.getString(categoryIdIndex)
                val number = cursor.getInt(numberIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val customName = if (cursor.isNull(customNameIndex)) null else cursor.getString(customNameIndex)
                val logo = if (cursor.isNull(logoIndex)) null else cursor.getString(logoIndex)
                val hasCatchUp = cursor.getInt(hasCatchUpIndex) != 0
                val isPvrEnabled = cursor.getInt(isPvrEnabledIndex) != 0
                val isFavorite = cursor.getInt(isFavoriteIndex) != 0
                val favoritesCount = cursor.getInt(favoritesCountIndex)
                val isCensored = cursor.getInt(isCensoredIndex) != 0
                val isLocked = cursor.getInt(isLockedIndex) != 0
                val createdAt = cursor.getLong(createdAtIndex)
                val updatedAt: Instant = Instant.ofEpochMilli(cursor.getLong(updatedAtIndex))
                val position: Int? = if (cursor.isNull(positionIndex)) null else cursor.getInt(positionIndex)
                val aspectRatio = AspectRatio.values()[cursor.getInt(aspectRatioIndex)]
                val epgId = if (cursor.isNull(epgIdIndex)) null else cursor.getString(epgIdIndex)
                val streamUrlValue = if (cursor.isNull(streamUrlIndex)) null else cursor.getString(streamUrlIndex)
                val streamUrl = if (streamUrlValue == null) null else StreamUrl(streamUrlValue)
                DBChannel(
                    rowId, rowPortalId, rowChannelId, categoryId ?: "", number, name ?: "", customName, logo, hasCatchUp,
                    isPvrEnabled, isFavorite, favoritesCount, isCensored, isLocked, createdAt, updatedAt, position,
                    aspectRatio, epgId, streamUrl
                )
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return channel
    }

    /**
     * Resolves in this order: the stored stream_url as a UrlStreamSource, then an entry for
     * channelId in categoryListCache, then EmptyStreamSource. A missing row and a null stream_url
     * both fall through to the cache.
     */
    override fun getStreamSource(channelId: Long): StreamSource {
        val dao = channelDao as ChannelDaoImpl
        val query = RoomSQLiteQuery.acquire("select stream_url from channels where id = ?", 1)
        query.bindLong(1, channelId)
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = roomQuery(db, query, false, null)
        val streamUrl = try {
            if (cursor.moveToFirst()) {
                // Column 0 is stream_url, the only selected column.
                val url = if (cursor.isNull(0)) null else cursor.getString(0)
                if (url != null) StreamUrl(url) else null
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }

        return if (streamUrl != null) {
            UrlStreamSource(streamUrl.getUrl())
        } else {
            // The cast binds before ?:, so a missing entry (null) yields EmptyStreamSource.
            categoryListCache.get(channelId, null) as StreamSource? ?: EmptyStreamSource
        }
    }

    override suspend fun hasVisibleChannels(): Boolean {
        // The value returned by apiResolver.getRefreshInterval() is passed on as the portal id to
        // countVisibleChannels.
        val portalId = apiResolver.getRefreshInterval()
        return countVisibleChannels(portalId) > 0
    }

    /**
     * Counts the channels linked to the portal's category returned by getCategory(1, portalId,
     * "-100"), and returns 0 when that category does not exist. Links whose channel belongs to
     * another portal are left out by the portal_id join condition.
     */
    override suspend fun countVisibleChannels(portalId: Long): Int {
        val showAdultContent = portalRepositoryLazy.get().getShowAdultChannelsInFavs(portalId)
        val allChannelsCategory = categoryDao.getCategory(1, portalId, "-100")

        var count = 0
        if (allChannelsCategory != null) {
            val categoryId = allChannelsCategory.id
            val dao = channelDao as ChannelDaoImpl
            val query = RoomSQLiteQuery.acquire("\n            select count(*) \n            from category_channels cc\n            inner join categories c on c.id = cc.category_id\n            inner join channels on channels.id = cc.channel_id\n            where c.id = ?\n            and (? = 1 or channels.is_censored = 0)\n            and channels.portal_id = c.portal_id\n        ", 2)
            query.bindLong(1, categoryId)
            // Parameter 2 works as a switch: binding 1 makes "? = 1" true and keeps censored
            // channels, binding 0 keeps only rows with is_censored = 0. A null setting counts as
            // false. Example: 10 linked channels with 3 censored count 10 when the setting is true
            // and 7 otherwise.
            query.bindLong(2, if (showAdultContent == true) 1L else 0L)
            val db = dao.db
            db.assertNotSuspendingTransaction()
            val cursor: Cursor = roomQuery(db, query, false, null)
            try {
                if (cursor.moveToFirst()) {
                    count = cursor.getInt(0)
                }
            } finally {
                cursor.close()
                query.release()
            }
            return count
        }
        return 0
    }

    /**
     * Adds or removes the link first, then runs CategoryChannelsUpdate for portalId in a Room
     * transaction. The add or remove is not part of that transaction. The result is
     * countCategoriesForChannel, which also stores that count through ChannelCountUpdate.
     * categoryCache is not reset here.
     */
    override suspend fun updateFavorite(
        portalId: Long,
        channelId: Long,
        isFavorite: Boolean
    ): Int {
        if (isFavorite) {
            categoryChannelDao.addChannel(portalId, channelId)
        } else {
            categoryChannelDao.removeChannel(portalId, channelId)
        }

        CoroutinesRoom.execute(categoryChannelDao.db, true, CategoryChannelsUpdate(portalId, categoryChannelDao, 0))

        return countCategoriesForChannel(channelId)
    }

    override suspend fun updateChannelPosition(
        portalId: Long,
        channel: DBChannel,
        position: Int
    ): Boolean {
        CoroutinesRoom.execute(categoryChannelDao.db, true, ChannelPositionUpdate(categoryChannelDao, portalId, channel.id, position))
        // Always true. A failure surfaces as an exception from CoroutinesRoom.execute, not as false.
        return true
    }

    // The toggle is the first commit's ChannelCategoryExistsCheck (exists query, updateFavorite, cache reset).
    override suspend fun setFavoriteById(categoryId: Long, channelId: Long): Boolean =
        ChannelCategoryExistsCheck(channelId, categoryId, this).run()

    /** The favourites lists of the portal whose lists this repository serves now. */
    private fun countFavoriteLists(): Int = database.query(
        "select count(*) from categories where portal_id = ? and subtype = ?",
        arrayOf<Any>(categoryCache.bits, CategorySubtype.FAVORITE.value),
    ).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * Steps back one place, wrapping from 0 to the last index. Example with 3 favourites lists: 2
     * becomes 1 and 0 becomes 2. Only the lower end wraps: an index above the range just drops by
     * one, and with no lists index 0 gives -1. The count is for the portal held in
     * categoryCache.bits.
     */
    override suspend fun reduceFavoritesIndex(index: Int): Int {
        val count = countFavoriteLists()
        return if (index - 1 < 0) count - 1 else index - 1
    }

    /**
     * Steps forward one place and wraps to 0 once index + 1 reaches the count. Example with 3
     * lists: 0 becomes 1 and 2 becomes 0. With no lists every index gives 0.
     */
    override suspend fun shiftForward(index: Int): Int {
        val count = countFavoriteLists()
        return if (index + 1 >= count) 0 else index + 1
    }

    /**
     * Writes the flag as 1 or 0 straight through the writable database and matches both portal and
     * row id, so an id from another portal changes no row. The reset afterwards makes cached lists
     * reload the new flag.
     */
    override suspend fun updateLocked(portalId: Long, channelId: Long, locked: Boolean) {
        database.openHelper.writableDatabase.execSQL(
            "update channels set is_locked = ? where portal_id = ? and id = ?",
            arrayOf<Any>(if (locked) 1 else 0, portalId, channelId),
        )
        categoryCache.reset()
    }

    /**
     * A null name returns false without querying. Otherwise this is true when another channel of
     * the same portal as excludeId shows the same name, comparing custom_name when set and name
     * otherwise. If no row has id excludeId, the subquery yields NULL, nothing matches and the
     * result is false.
     */
    override suspend fun channelExists(excludeId: Long, name: String?): Boolean = withContext(Dispatchers.IO) {
        name != null && database.query(
            "select 1 from channels where id != ? and coalesce(custom_name, name) = ? " +
                "and portal_id = (select portal_id from channels where id = ?)",
            arrayOf<Any>(excludeId, name, excludeId),
        ).use { it.moveToFirst() }
    }

    override suspend fun renameChannel(id: Long, name: String?) {
        // Builds a ChannelExistsCheck for id and name with this repository inside the
        // Dispatchers.IO context. renameChannel itself returns nothing.
        withContext(Dispatchers.IO) { ChannelExistsCheck(id, name, this@ChannelRepositoryImpl) }
    }

    /**
     * Returns ids in cursor order, and an empty list when the channel has no links.
     */
    override suspend fun queryCategoryIds(channelId: Long): List<Long> =
        database.query("select category_id from category_channels where channel_id = ?", arrayOf<Any>(channelId))
            .use { c -> buildList { while (c.moveToNext()) add(c.getLong(0)) } }

    override fun findChannelByNumber(portalId: Long, number: Int) = (channelDao as ChannelDaoImpl).findChannelByNumber(portalId, number)

    /** The search screen's channels (ChannelSearchSource): a page of the portal's channels whose name holds [text]. */
    fun searchChannels(portalId: Long, text: String, offset: Int, limit: Int) =
        (channelDao as ChannelDaoImpl).searchChannels(portalId, text, offset, limit)

    /**
     * Each id costs one getCategoryById call, and ids that no longer resolve to a category are
     * dropped by mapNotNull.
     */
    override suspend fun findCategoriesByChannelId(channelId: Long) = queryCategoryIds(channelId).mapNotNull { categoryDao.getCategoryById(it) }

    /**
     * Only categories of the channel's portal with subtype FAVORITE or USER are edited. Requested
     * ids outside that set are ignored, and links to other categories stay. Example: editable {10,
     * 11, 12}, current {10, 20}, requested {11, 20}: 11 is added, 10 is removed and renumbered, 12
     * stays absent, 20 is left alone.
     */
    override suspend fun updateChannelCategories(channelId: Long, categoryIds: Set<Long>) {
        val editable = database.query(
            "select id from categories where portal_id = (select portal_id from channels where id = ?) and subtype in (?, ?)",
            arrayOf<Any>(channelId, CategorySubtype.FAVORITE.value, CategorySubtype.USER.value),
        ).use { c -> buildList { while (c.moveToNext()) add(c.getLong(0)) } }
        // Both reads run before the transaction starts, so they are not part of it.
        val current = queryCategoryIds(channelId).toSet()
        database.runInTransaction {
            for (categoryId in editable) {
                if (categoryId in categoryIds && categoryId !in current) {
                    categoryChannelDao.addChannel(categoryId, channelId)
                } else if (categoryId !in categoryIds && categoryId in current) {
                    categoryChannelDao.removeChannel(categoryId, channelId)
                    // Runs after each removal, only for the category that lost the link.
                    categoryChannelDao.updateOrderPosition(categoryId)
                }
            }
            // Runs once after all changes, inside the same transaction, so the stored count and
            // the links commit together.
            channelDao.updateFavoritesCount(channelId)
        }
        categoryCache.reset()
    }

    suspend fun updateChannelsInTransaction(
        categoryId: Long,
        channelId: Long,
        isFavorite: Boolean
    ) {
        // Both updates are passed together in one database.runInTransaction block. The cache is reset only after
        // that block returns, so readers rebuild their lists from the updated rows.
        database.runInTransaction {
            channelDao.updateFavoritesCount(channelId)
            categoryChannelDao.updateOrderPosition(categoryId)
        }

        categoryCache.reset()
    }

    /** Links a restored channel to [categories] at their positions, then updates its favourites count. */
    suspend fun updateChannelsInTransaction(channelId: Long, categories: List<CategoryPosition>) {
        database.runInTransaction {
            categories.forEach {
                // "insert or replace" replaces a row that conflicts on a unique key of
                // category_channels instead of failing. A null position is stored as 0.
                database.openHelper.writableDatabase.execSQL("insert or replace into category_channels (category_id, channel_id, position) values (?, ?, ?)",
                    arrayOf<Any>(it.id, channelId, it.position ?: 0))
            }
            channelDao.updateFavoritesCount(channelId)
        }
        categoryCache.reset()
    }

    /**
     * Counts the channel's links to categories with subtype 2, read through CoroutinesRoom.execute
     * outside a transaction with a fresh CancellationSignal. The count is then written back
     * through ChannelCountUpdate in a transaction and returned. The result is cast to Number, so
     * CategoryChannelsCount must produce a numeric value.
     */
    suspend fun countCategoriesForChannel(channelId: Long): Int {
        val query = RoomSQLiteQuery.acquire("select count(*) from category_channels cc inner join categories c on c.id = cc.category_id where cc.channel_id = ? and c.subtype = 2", 1)
        query.bindLong(1, channelId)
        val signal = CancellationSignal()
        val count = (CoroutinesRoom.execute(categoryChannelDao.db, false, signal, CategoryChannelsCount(categoryChannelDao, query, 1)) as Number).toInt()

        val dao = channelDao as ChannelDaoImpl
        CoroutinesRoom.execute(dao.db, true, ChannelCountUpdate(count, 2, channelId, dao))
        return count
    }

    companion object {
        /**
         * Used by getSortOption when a category has no saved settings: sorted by number, reversed.
         */
        val defaultSortOption = SortOption(
            sortOrder = SortOrder.SORT_BY_NUMBER,
            isSortReverse = true
        )
    }

    /** Stores a channel the server lists (a new row, or the row of its id) and puts it into category [categoryId] (row id). */
    suspend fun saveChannel(channel: DBChannel, categoryId: Long? = null) {
        (channelDao as ChannelDaoImpl).insert(channel, true)
        // Without a category only the channel row is written. The link uses the id held by the
        // passed channel object.
        if (categoryId != null) categoryChannelDao.addChannel(categoryId, channel.getId())
    }
}
