package unnamed

import android.content.Context
import android.widget.TextView

/** A row of the channel history widget: holds the channel it shows. */
class ChannelHistoryItemView(context: Context) : TextView(context) {
    private var item: ChannelItem? = null

    fun setChannel(channel: ChannelItem) {
        item = channel
    }

    fun getChannel(): ChannelItem? = item
}
