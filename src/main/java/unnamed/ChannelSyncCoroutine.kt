/*
 * Saves a portal's categories, logging how long that took, then saves its channels and records the
 * sync time, returning how many channels were saved.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

suspend fun LiveTvSyncer.channelSyncCoroutine(portalId: Long, categories: List<ChannelCategory>, channels: List<DBChannel>, streamUrlMap: Map<Long, ImageRequestInfo>): Int {
        val startTime = System.currentTimeMillis()
        saveCategories(portalId, categories)
        MathUtil.logElapsed(System.currentTimeMillis() - startTime, AppLog.logger)
        val numSavedChannels = saveChannelsTimed(portalId, categories, channels, streamUrlMap)
        recordSyncTime(categories)
        return numSavedChannels
}
