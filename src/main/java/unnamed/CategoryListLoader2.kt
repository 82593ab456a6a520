/*
 * Returns one category's channels from the repository's category cache when present, or otherwise
 * queries the DAO with the subtype, sort order, direction and numbering flag, then caches the
 * result.
 */
package unnamed

import androidx.collection.LongSparseArray
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.lang.ref.SoftReference

internal class CategoryListLoader2(
    private val owner: ChannelRepositoryImpl,
    private val categoryId: Long,
    private val subtype: CategorySubtype,
    private val sortOption: SortOption,
    private val perCategoryNumbering: Boolean
) {

    suspend fun load(): List<DBChannel> {
        @Suppress("UNCHECKED_CAST")
        var cachedAccount = owner.categoryCache.getCachedList(categoryId) as List<DBChannel>?
        if (cachedAccount != null) {
            return cachedAccount
        }

        // The result is cached by category id behind a SoftReference, which the garbage collector
        // may clear under memory pressure.
        val channels = owner.channelDao.getChannels(
            categoryId,
            subtype,
            sortOption.sortOrder,
            sortOption.isSortReverse,
            perCategoryNumbering
        )

        (owner.categoryCache.child as LongSparseArray<Any?>).put(categoryId, SoftReference(channels))

        return channels
    }
}
