package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ResultCallbackAdapter's lock kind: suspends until the channel list has reloaded the given channel's row.
 */
class ChannelRefreshCoroutine(val controller: ChannelListFragment, val channel: DBChannel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = controller.channelListView()
        list.refreshLiveChannel(list.categoryOrNull, channel)
    }
}
