package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The answer of the password check before a channel plays: granted, its playback is launched and, once the
 * player has its stream, the channel is saved as the history's last (the controller's history manager) and, when it
 * is another channel than the last, becomes the one shown (published on the main thread). The TV page that follows it
 * plays the channel again unless it finds it playing from its stored address, which a streaming line's channel lacks:
 * published again, that play would start it again and again. Refused, nothing plays.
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
        val started = object : ResultCallback2 {
            override fun onResult(streamUrl: StreamUrl) {
                val history = controller.channelHistoryManager.get()
                val changed = history.getHistoryEntry(true)?.channel?.getId() != channel.getId()
                history.save(category, channel)
                if (changed) controller.scope.launch(Dispatchers.Main) { controller.publishHistory(ChannelHistoryEntry(category, channel)) }
                callback.onResult(streamUrl)
            }

            override fun onError(error: Throwable) = callback.onError(error)
        }
        controller.scope.launch { controller.launchPlayback(request, started) }
    }
}
