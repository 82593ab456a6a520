/*
 * Looks up the channel's current programme from EPG data and refreshes that channel's list row
 * with it.
 */
package unnamed

import com.quatetia.core.pvr.activities.views.ChannelListView
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.time.Instant

suspend fun channelProgramNameCoroutine(model: ChannelInfo, fragment: ChannelListView) {
    val channel: DBChannel = model.channel
    val epgDataManager = fragment.repository!!
    val now = Instant.now()
    // Start and end are the same instant, so the query covers only the present moment.
    val query = EpgRequest2(
        ChannelDetails(channel.id, channel.getChannelKey(), channel.getName(), channel.epgId),
        now,
        now,
        1
    )
    val epg = epgDataManager.fetch(query)
    // A null result or an empty list sets model.program to null; only a BaseChannelView row is
    // refreshed.
    val current = epg?.programs?.firstOrNull()
    model.program = current?.let { ProgramLoaded(it) }
    (fragment.getRowView(model.id) as? BaseChannelView)?.setChannel(model)
}
