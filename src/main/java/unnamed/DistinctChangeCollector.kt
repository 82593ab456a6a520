package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a request's channel only when its index is greater than the last forwarded index.
 */
internal class DistinctChangeCollector(
        val lastValue: IntRef,
        val downstream: FlowCollector<Channel?>
) : FlowCollector<ChannelRequest2?> {

    override suspend fun emit(value: ChannelRequest2?) {
        emitDistinct(value)
    }

    suspend fun emitDistinct(request: ChannelRequest2?) {
        // A null request throws NullPointerException.
        val current = request!!
        // Equal or lower indices are dropped, so after 5, requests with index 5 or 3 are skipped.
        if (current.index > lastValue.element) {
            downstream.emit(current.channel)
            // The index is recorded only after downstream emit returns, so if emit throws, the
            // next request can retry it.
            lastValue.element = current.index
        }
    }
}
