/*
 * Suspend action that shows a channel's info on the controller, then loads that channel's EPG into
 * the current EPG list model.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.CoroutineScope

class ChannelUpdateAction(
    private val controller: ChannelController,
    private val channel: DBChannel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.showChannelInfo(channel)

        controller.epgCurrentListModel.loadChannelEpg(channel)
    }
}
