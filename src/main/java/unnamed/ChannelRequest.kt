package unnamed

/** A channel whose guide the XMLTV provider is asked for: its feed id (the group id) and its display name. */
class ChannelRequest(val groupId: String?, val channelName: String)
