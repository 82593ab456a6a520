/*
 * Rebuilds a portal's live TV channels by clearing the portal and then saving each channel in
 * order. Each channel that has a cached category is linked to that category and to the all-items
 * category at increasing positions. Both position counters are mutated in place. Channels with no
 * cached category are saved but only logged.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlin.jvm.internal.Ref
import timber.log.Timber

class SyncChannelsCoroutine(
    private val syncer: LiveTvSyncer,
    private val portalId: Long,
    private val channels: List<DBChannel>,
    private val categoryCache: Map<String, CategoryCacheEntry>,
    private val streamUrlMap: Map<Long, ImageRequestInfo>,
    private val allItemsId: Long,
    private val channelIndex: Ref.IntRef
) : suspend () -> Unit {

    override suspend fun invoke() {
        LiveTvSyncer.clearPortal(syncer, portalId)
        for (channel in channels) {
            val repository = syncer.channelRepository as ChannelRepositoryImpl
            (repository.channelDao as ChannelDao).save(channel, true)
            // Save must assign a generated id, and a zero id aborts the whole sync after the
            // portal has already been cleared.
            if (channel.id == 0L) {
                throw IllegalStateException("Channel not saved!")
            }
            val categoryCacheEntry: CategoryCacheEntry? = categoryCache[channel.categoryId]
            if (categoryCacheEntry != null) {
                // Stream URL info is keyed by the channel's own channelId, not by its database id.
                val imageRequestInfo: ImageRequestInfo? = streamUrlMap[channel.channelId]
                if (imageRequestInfo != null) {
                    (syncer.channelRepository as ChannelRepositoryImpl).streamUrls.save(channel.id, imageRequestInfo)
                }
                (syncer.channelRepository as ChannelRepositoryImpl).addToCategory(
                    categoryCacheEntry.categoryId,
                    channel,
                    categoryCacheEntry.nextIndex
                )
                (syncer.channelRepository as ChannelRepositoryImpl).addToCategory(
                    allItemsId,
                    channel,
                    channelIndex.element
                )
                // For example, a channel placed at category index 4 and all-items index 17 leaves
                // 5 and 18 for the next one.
                channelIndex.element++
                categoryCacheEntry.nextIndex++
            } else {
                ChannelLog.missingCategory(channel.number, Timber.Forest)
            }
        }
    }
}
