package unnamed

import java.time.Duration
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

/** A connection API's catch-up (archive) source, its `streamSource()`: Stalker's CatchUpRepository is one. */
typealias CatchUpProvider = CatchUpSource

/**
 * A streaming line's catch-up: the timeshift address that the server's EPG ([epgProvider], whatever EPG the
 * connection shows) gives the programme starting at the asked time ([Instant.MAX]: the one on at startPos), the
 * stream starting with the programme; a channel's listing is kept [cacheTimeout]. [callback] is its API's.
 */
class StreamingLinesCatchUpProvider(
    @JvmField val epgProvider: StreamingLinesEpgProvider,
    @JvmField val storage: Any?,
    @JvmField val cacheTimeout: Duration,
    @JvmField val callback: CatchUpCallback,
) : CatchUpProvider {
    private val listings = ConcurrentHashMap<Long, Pair<Instant, List<PortalEpgProgram>>>()

    override suspend fun requestStream(channel: CatchUpChannel, startTime: Instant, startPos: Instant, config: CatchUpTimeRange?): StreamUrl? {
        val now = Instant.now()
        val programs = listings[channel.id]?.takeIf { it.first.plus(cacheTimeout).isAfter(now) }?.second
            ?: epgProvider.loadStreams { channel.id }.also { listings[channel.id] = now to it }
        val program = programs.firstOrNull {
            if (startTime == Instant.MAX) !startPos.isBefore(it.start) && startPos.isBefore(it.end) else it.start == startTime
        } ?: return null
        return program.streamUrl?.let { StreamUrl(it, program.start) }
    }
}

/** Reports a streaming line's catch-up results to its [api]. */
class CatchUpCallback(@JvmField val api: StalkerPortalProvider2)
