/*
 * Syncs the channel's id through the ResourceKey, logging verbosely once sync returns.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import timber.log.Timber

internal suspend fun ChannelSyncCoroutine2(api: ResourceKey, channel: DBChannel) {
    api.sync(channel.getChannelId())
    Timber.v("channel synchronized")
}
