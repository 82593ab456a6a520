/*
 * Starts page-event collection exactly once: it launches an event job plus a producer and a
 * consumer joined by a rendezvous channel, runs the initial load, then keeps collecting unless the
 * refresh load ended in failure.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun PageEventProducer.pagingCollect(scope: EventProducerScope) {
    // A second call finds the flag already set and throws.
    check(collected.compareAndSet(false, true)) {
        "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
    }
    scope.launch(block = ScopeEventBlock(this, scope))
    val channel = Channel<Unit>(0)
    scope.launch(block = ChannelProducerBlock(this, channel))
    scope.launch(block = ChannelConsumerBlock(this, channel))
    performInitialLoad()
    val holder = stateHolder
    // The refresh status is read under the state lock
    val status = holder.lock.withLock {
        holder.state.loadStates.get(LoadKind.REFRESH)
    }
    if (status !is FailedLoadStatus) {
        startCollecting(scope)
    }
}
