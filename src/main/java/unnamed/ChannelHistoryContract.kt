package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Opens the channel history popup; its answer is the channel picked there. */
class ChannelHistoryContract : ActivityResultContract<ChannelHistoryArgs?, ChannelPick?>() {
    override fun createIntent(context: Context, input: ChannelHistoryArgs?): Intent =
        // Named by class name: the screen (out) is in the manifest.
        Intent().setClassName(context, "com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory").putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?): ChannelPick? = ChannelPick.of(resultCode, intent)
}
