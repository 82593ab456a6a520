package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The movie player's HDMI receiver (MoviePlaybackActivity registers it for `android.intent.action.HDMI_PLUGGED`
 * while it is started): when the display is unplugged, a playing [player] is paused; [onChange] is told whether the
 * display is plugged.
 */
class HdmiEventListener(private val player: Player, private val onChange: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "android.intent.action.HDMI_PLUGGED") {
            return
        }
        val plugged = intent.getBooleanExtra("state", false)
        if (!plugged && player.isPlaying()) {
            player.pausePlayback(PlayerSource.APP)
        }
        onChange(plugged)
    }
}
