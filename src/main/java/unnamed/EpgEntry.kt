package unnamed

/**
 * One live channel as a connection's API lists it for the channels table (LiveTvSyncer): the server's stream id, its
 * category's key, number, title, logo, flags and stream address; [epgChannelRef] names its EPG (an [UnknownEpgType]
 * holds the key the channel row keeps).
 */
data class EpgEntry(
    val id: Long,
    val channelKey: String,
    val number: Int,
    val title: String,
    val logo: String?,
    val catchup: Boolean,
    val locked: Boolean,
    val adult: Boolean,
    val favorite: Boolean,
    val pvr: Boolean,
    val url: StreamUrl?,
    val epgChannelRef: ImageRequestInfo,
)
