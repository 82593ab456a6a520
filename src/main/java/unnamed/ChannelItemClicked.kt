package unnamed

import android.app.Activity
import android.content.Intent
import com.quatetia.core.pvr.activities.SelectChannelActivity

/** A click on a channel of the PVR channel picker: the picker answers with the channel's id and closes. */
class ChannelItemClicked(private val activity: SelectChannelActivity) : (Item) -> Unit {
    override fun invoke(item: Item) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", ChannelSelectionResult((item as ChannelInfo).channel.id)))
        activity.finish()
    }
}
