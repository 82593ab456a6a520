package unnamed

import java.time.Instant

/**
 * A connection's catch-up streams (its API's streamSource(); Stalker's CatchUpRepository is one): the address
 * [channel] plays from at [startTime] (Instant.MAX: its live stream from [startPos]), with the programme's archive
 * range [config]; null when there is none.
 */
interface CatchUpSource {
    suspend fun requestStream(channel: CatchUpChannel, startTime: Instant, startPos: Instant, config: CatchUpTimeRange?): StreamUrl?
}

/** The channel a catch-up stream is asked for; [isCatchup]: for a download. */
data class CatchUpChannel(val id: Long, val name: String, val epgId: String?, val isCatchup: Boolean)
