package unnamed

import android.content.Context
import android.widget.TextView

/** A row of the channel history widget: holds the channel it shows, and shows its number and name. */
class ChannelHistoryItemView(context: Context) : TextView(context) {
    private var item: ChannelItem? = null

    fun setChannel(channel: ChannelItem) {
        item = channel
        // A history row shows its channel's number and name.
        text = (channel as? ChannelHistoryModel)?.channel?.let { "${it.number} ${it.getName()}" }
    }

    fun getChannel(): ChannelItem? = item
}
