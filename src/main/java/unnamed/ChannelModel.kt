package unnamed

/** The rename-channel dialog's model: the channel [channelId], its name as shown now ([title]) and the name to edit. */
class ChannelModel(val channelId: Long, val title: String, val name: String)
