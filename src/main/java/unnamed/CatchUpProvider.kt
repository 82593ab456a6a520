package unnamed

import java.time.Duration

/** A connection API's catch-up (archive) source. */
interface CatchUpProvider

/** A streaming line's catch-up: its programmes from the server's EPG, kept [cacheTimeout]; [callback] is its API's. */
class StreamingLinesCatchUpProvider(
    @JvmField val epgProvider: StreamingLinesEpgProvider,
    @JvmField val storage: Any?,
    @JvmField val cacheTimeout: Duration,
    @JvmField val callback: CatchUpCallback,
) : CatchUpProvider

/** Reports a streaming line's catch-up results to its [api]. */
class CatchUpCallback(@JvmField val api: StalkerPortalProvider2)
