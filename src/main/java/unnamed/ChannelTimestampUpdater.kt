package unnamed

import java.time.Instant

/**
 * Written (no first-commit file): the host of ChannelTimestampContinuation, a holder of a channel's current and next
 * programme whose [resolver] finds them for a channel at a time and hands them to a collector (an UpdateStateFlowJob
 * over this holder). Nothing implements it yet.
 */
interface ChannelTimestampUpdater : EpgStateOwner {
    val resolver: Resolver

    fun interface Resolver {
        suspend fun resolve(channel: ChannelEntry, timestamp: Instant, collector: UpdateStateFlowJob)
    }
}
