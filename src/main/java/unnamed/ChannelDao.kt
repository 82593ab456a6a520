package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** DAO of the app database's channels table (AppDatabase.channelDao), as ChannelRepositoryImpl calls it. */
interface ChannelDao {
    /** The channels of the category, in the given order ([ascending] is the stored sort_asc flag). */
    fun getChannels(
        categoryId: Long,
        subtype: CategorySubtype,
        sortOrder: SortOrder,
        ascending: Boolean,
        perCategoryNumbering: Boolean
    ): List<DBChannel>

    /** Stores how many favourites categories hold the channel. */
    fun updateFavoritesCount(channelId: Long)

    /** The channel at 1-based [position] of the portal's channels by number; null past the end. */
    fun findChannelAtPosition(portalId: Long, position: Int): DBChannel?

    /** The same among the portal's censored or locked channels. */
    fun findLockedChannelAtPosition(portalId: Long, position: Int): DBChannel?

    /** The same in the category's own order. */
    fun findCategoryChannelAtPosition(categoryId: Long, position: Int): DBChannel?

    /** Gives channel [id] the name [name] (null: the portal's name again); how many rows changed. */
    fun insertIfMissing(name: String?, id: Long): Int
}
