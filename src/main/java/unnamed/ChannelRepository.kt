package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/**
 * Channel rows of the current portal by category, id and number, their sort options, favourite
 * flags and positions. ChannelRepositoryImpl serves it from the database.
 */
interface ChannelRepository {
    suspend fun loadChannelsForCategory(
        portalId: Long,
        categoryId: Long,
        subtype: CategorySubtype,
        sortOption: SortOption
    ): List<DBChannel>

    fun getChannelsForCategory(category: Category): List<DBChannel>

    fun getChannelsByCategoryId(categoryId: Long): List<DBChannel>

    fun getSortOption(category: CategoryItem): SortOption

    fun setSortOption(category: Category, sortOption: SortOption)

    fun getChannelById(id: Long): DBChannel?

    fun getChannelByPortalAndChannelId(portalId: Long, channelId: Long): DBChannel?

    fun getFirstChannelInPortal(portalId: Long): DBChannel?

    fun getStreamSource(channelId: Long): StreamSource

    suspend fun hasVisibleChannels(): Boolean

    suspend fun countVisibleChannels(portalId: Long): Int

    suspend fun updateFavorite(portalId: Long, channelId: Long, isFavorite: Boolean): Int

    suspend fun updateChannelPosition(portalId: Long, channel: DBChannel, position: Int): Boolean

    /** Puts the channel (row id) into the favourites list [categoryId], or takes it out when it is in; true when it is in a favourites list now. */
    suspend fun setFavoriteById(categoryId: Long, channelId: Long): Boolean

    /** The index of the favourites list before [index] among the portal's lists; before the first comes the last. */
    suspend fun reduceFavoritesIndex(index: Int): Int

    /** The index of the favourites list after [index] among the portal's lists; after the last comes the first. */
    suspend fun shiftForward(index: Int): Int

    /** Locks or unlocks a channel (row id) of a portal. */
    suspend fun updateLocked(portalId: Long, channelId: Long, locked: Boolean)

    /** True when another channel of the same portal than [excludeId] shows the name [name]. */
    suspend fun channelExists(excludeId: Long, name: String?): Boolean

    /** Gives the channel (row id) the name [name]; null gives it back the name the portal sent. */
    suspend fun renameChannel(id: Long, name: String?)

    /** The row ids of the categories that hold the channel (row id). */
    suspend fun queryCategoryIds(channelId: Long): List<Long>

    /** The portal's channel of number [number]; null when none has it. */
    fun findChannelByNumber(portalId: Long, number: Int): DBChannel?

    /** The categories that hold the channel (row id). */
    suspend fun findCategoriesByChannelId(channelId: Long): List<Category>

    /** Puts the channel (row id) into exactly [categoryIds] among its portal's user categories and favourites lists. */
    suspend fun updateChannelCategories(channelId: Long, categoryIds: Set<Long>)
}
