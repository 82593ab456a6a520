package unnamed

/** A channel row of the categories screens' channel lists (SelectableListView, FavChannelList): id, number, name, logo. */
data class ChannelListItem(
    @JvmField val channelId: Long,
    @JvmField val number: Long,
    @JvmField val name: String,
    @JvmField val logo: String?,
) : Item {
    override fun getId(): Long = channelId

    companion object {
        /** The row of a stored channel, under its custom name where the user gave one. */
        @JvmStatic
        fun of(channel: com.quatetia.getbuzz.core.db.impl.room.DBChannel) =
            ChannelListItem(channel.getId(), channel.number.toLong(), channel.getName(), channel.logo)
    }
}

/** The edit-favourites screen names its channel rows so. */
typealias FavChannelModel = ChannelListItem
