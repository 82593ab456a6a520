package unnamed

import java.time.Instant

/** A request for a channel's programmes from [from] to [to], at most [limit] of them. */
interface EpgRequest {
    val channel: ChannelDetails
    val from: Instant
    val to: Instant
    val limit: Int
}
