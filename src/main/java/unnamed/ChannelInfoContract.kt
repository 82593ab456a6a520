package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.quatetia.features.livetv.info.ChannelInfoActivity

/** Opens the channel info dialog; it gives no answer. */
class ChannelInfoContract : ActivityResultContract<ChannelInfoArgs?, Unit>() {
    override fun createIntent(context: Context, input: ChannelInfoArgs?): Intent =
        Intent(context, ChannelInfoActivity::class.java).putExtra("args", input)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
