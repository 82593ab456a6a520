package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

object ChannelMapper {
    /** The preview window's card of [channel]; none without a channel. */
    @JvmStatic
    fun toPreviewChannel(channel: DBChannel?): PreviewChannel? = channel?.let { PreviewChannel(it.number, it.getName()) }
}
