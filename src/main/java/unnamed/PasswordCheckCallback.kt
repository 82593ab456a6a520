package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.launch

/**
 * The answer of the password check before a channel plays: granted, the channel becomes the one shown
 * (history) and its playback is launched; refused, nothing plays.
 */
class PasswordCheckCallback(
    private val controller: PlaybackController2,
    private val category: Category,
    private val channel: DBChannel,
    private val request: PlaybackRequest,
    private val callback: ResultCallback2,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        controller.publishHistory(ChannelHistoryEntry(category, channel))
        controller.scope.launch { controller.launchPlayback(request, callback) }
    }
}
