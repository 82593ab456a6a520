/*
 * Inserts a portal's radio categories and counts the changed channels against previousChannels. It
 * then stamps the portal's radio update time with the current instant and returns the count.
 */
package unnamed

import java.time.Instant

suspend fun ChannelSync.portalCategorySaver(
    portalId: Long,
    categories: List<ChannelEntry2>,
    previousChannels: List<RadioChannel>,
): Int {
    insertChannels(portalId, categories)
    val newChannelsCount = countUpdatedChannels(previousChannels)
    portalRepository.updateRadioUpdatedAt(
        portalId = portalId,
        updatedAt = Instant.now()
    )
    return newChannelsCount
}
