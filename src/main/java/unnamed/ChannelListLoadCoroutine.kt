package unnamed

import com.quatetia.core.pvr.activities.SelectChannelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads channels for the request's start–end window and portal on IO into the channel list.
 */
internal suspend fun SelectChannelActivity.loadChannels(portalId: Long, request: ChannelSelected) {
    val channelList = binding.channelList
    withContext(
        Dispatchers.IO,
        ChannelListLoader(
            request.startTime,
            request.endTime,
            channelList,
            portalId,
            null
        )
    )
}
