package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** A row of the channel history popup: a channel played before and the programme on it now (null without EPG). */
class ChannelHistoryModel(@JvmField val channel: DBChannel, @JvmField var program: EpgProgram?) : Item, ChannelItem {
    override fun getId(): Any = channel.getId()

    /** The popup's answer for this row, which finishWithModelItem hands back: its channel. */
    val item: ChannelPick get() = ChannelPick(channel.getId())
}
