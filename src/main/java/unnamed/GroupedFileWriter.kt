package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Consumes the groups one by one, resolving the cache file of each channel and emitting it with its entries.
 */
internal suspend fun FlowCollector<ChannelEpgFile>.GroupedFileWriter(
    groups: MutableIterator<MutableMap.MutableEntry<String, ArrayList<Program>>>,
    cache: XmlEpgProvider
) {
    while (groups.hasNext()) {
        val (channelId, epgChannelData) = groups.next()
        // Each group is removed from the backing map before it is emitted, so the map is empty
        // when the loop ends.
        groups.remove()
        Timber.v("persisting %d EPG entries for channel ID %s", epgChannelData.size, channelId)
        val xmlOutputFile = cache.resolveCacheFile(channelId, create = true)
        emit(ChannelEpgFile(xmlOutputFile, channelId, epgChannelData))
    }
}
