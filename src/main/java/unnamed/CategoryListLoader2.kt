package unnamed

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
        // The cache is keyed by category only, so sort and numbering options do not affect a hit.
        var cachedAccount = owner.categoryCache.getCachedList(categoryId)
        if (cachedAccount != null) {
            return cachedAccount
        }

        // Results are cached behind a soft reference and may be dropped.
        val channels = owner.channelDao.loadChannels(
            categoryId,
            subtype,
            sortOption.sortType,
            sortOption.descending,
            perCategoryNumbering
        )

        (owner.categoryCache.entries as LongKeyMap).put(categoryId, SoftReference(channels))

        return channels
    }
}
