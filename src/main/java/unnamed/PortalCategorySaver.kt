package unnamed

import java.time.Instant

suspend fun Saver.portalCategorySaver(
    portalId: Long,
    categories: List<ChannelEntry2>,
    previousChannels: List<RadioChannel>,
): Int {
    insertChannels(portalId, categories)
    val newChannelsCount = countUpdatedChannels(previousChannels)
    portalRepository.updateVodUpdatedAt(
        id = portalId,
        updatedAt = Instant.now()
    )
    return newChannelsCount
}
