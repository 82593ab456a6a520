package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** The main-thread part of ChannelPortalCheck: the channel's footer and page line. */
class ChannelPortalUpdate(private val fragment: ChannelListFragment, private val channel: DBChannel) {
    operator fun invoke() = fragment.bindChannelFooter(channel)
}
