package unnamed

import android.app.Activity
import android.content.Intent
import java.io.Serializable

/** The channel a picking screen hands back under "result" (the history, favourites, search and category pickers). */
data class ChannelPick(val channelId: Long) : Serializable {
    companion object {
        /** The picked channel of a screen that ended with OK, else null. */
        @JvmStatic
        fun of(resultCode: Int, intent: Intent?): ChannelPick? =
            if (resultCode == Activity.RESULT_OK) intent?.getSerializableExtra("result") as? ChannelPick else null
    }
}
