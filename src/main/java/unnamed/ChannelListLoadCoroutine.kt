package unnamed

import com.quatetia.core.pvr.activities.SelectChannelActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the request's category's channels of the portal into the channel list.
 */
internal suspend fun SelectChannelActivity.loadChannels(portalId: Long, request: ChannelSelected) {
    binding.channelList.ChannelListCategorySelector(request.categoryId, request.channelId, portalId)
}

/** The channel picker's load, run from its start: [args]' category, its channel selected, the list focused. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ChannelListLoadCoroutine(
    activity: SelectChannelActivity,
    portalId: Long,
    args: ChannelSelected,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    activity.loadChannels(portalId, args)
    activity.binding.channelList.requestFocus()
}
