package unnamed

/**
 * The channel an EPG request is for: its row id, the portal's channel key, its name and its
 * guide id ([ext], the channel's epgId).
 */
data class ChannelDetails(
    val id: Long,
    val key: ChannelMetadata,
    val name: String,
    val ext: String?,
)
