/*
 * Updates the channel's info only when the current portal does not require pressing OK to play,
 * then runs ChannelPortalUpdate on the main dispatcher.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelPortalCheck(private val fragment: ChannelListFragment, private val channel: DBChannel) {
    suspend operator fun invoke() {
        if (!fragment.portalRepository.isPressOkToPlay(fragment.currentPortalId)) {
            ChannelListFragment.isAndroid11
            fragment.updateChannelInfo(channel, false, true)
        }
        // This runs whether or not the info update happened.
        withContext(Dispatchers.Main) { ChannelPortalUpdate(fragment, channel).invoke() }
    }
}
