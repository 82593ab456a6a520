package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.plus

// Emits everything from a channel produced in this scope extended by the flow's own context.
@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> CoroutineScope.collectWithSubscription(
    collector: FlowCollector<T>,
    flow: ChannelFlow<T>
) {
    // The producer is a child of this scope. The flow's context elements override the matching
    // ones here.
    collector.emitAll(flow.produceImpl(this + flow.context))
}
