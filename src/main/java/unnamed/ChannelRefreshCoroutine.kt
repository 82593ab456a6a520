package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/**
 * Suspends until loadChannelForArgs finishes for the given channel.
 */
internal suspend fun ChannelListFragment.ChannelRefreshCoroutine(channel: DBChannel) {
    loadChannelForArgs(channel)
}
