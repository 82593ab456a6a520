package unnamed

import java.time.Duration
import java.time.Instant

/**
 * A request moved back by the portal's EPG offset: the guide is stored in the provider's times,
 * and the offset is added again to what is found.
 */
class EpgFallbackRequest(val request: EpgRequest, val offset: Duration) : EpgRequest {
    override val channel: ChannelDetails get() = request.channel
    override val from: Instant get() = request.from.minus(offset)
    override val to: Instant get() = request.to.minus(offset)
    override val limit: Int get() = request.limit

    override fun toString(): String = "EpgFallbackRequest(request=$request, offset=$offset)"
}
