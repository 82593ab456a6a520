/*
 * Writes a batch of channels back to the channel repository. Each channel is placed within its
 * cached category and its stream reference is recorded. The code then logs the batch size and
 * recounts the items of each censored category.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

class ChannelSyncContinuation(
    private val channels: List<DBChannel>,
    private val epgMapper: EpgMapper,
    private val categoryCache: Map<String, CategoryCacheEntry>,
    private val channelStreamMap: Map<Long, EpgChannelRef>,
    private val censoredCategories: List<Category>,
) {
    suspend operator fun invoke() {
        val repository = epgMapper.channelRepository
        for (dbChannel in channels) {
            repository.channelDao.insertOrUpdate(dbChannel, updateOnly = true)
            // Channels whose category is missing from the cache skip the position update.
            categoryCache[dbChannel.categoryId]
                ?.let { category ->
                    repository.updateChannelPosition(category.id, dbChannel, category.order)
                }
            channelStreamMap[dbChannel.channelId]
                ?.let {
                    // This cache is keyed by the channel's id, while the stream lookup above uses
                    // channelId.
                    repository.categoryListCache[dbChannel.id] = it
                }
        }
        LogMessages.channelsUpdated(channels.size, Logger.tree)
        censoredCategories.forEach { category ->
            epgMapper.categoryRepository.countCategoryItems(category)
        }
    }
}
