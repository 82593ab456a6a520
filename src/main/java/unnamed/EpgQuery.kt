package unnamed

import java.time.Instant

/** The query an EPG API gets: the channel's row id, key, name and guide id, a time window and a limit. */
data class EpgQuery(
    val id: Long,
    val channelKey: ChannelMetadata,
    val name: String,
    val ext: String?,
    val from: Instant,
    val to: Instant,
    val limit: Int,
)
