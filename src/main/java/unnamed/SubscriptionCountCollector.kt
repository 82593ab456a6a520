package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [subscriptionCount] and forwards the first value to the collector.
 */
internal class SubscriptionCountCollector<T>(
    private val subscriptionCount: ValueHolder6<T>
) : suspend (FlowCollector<T>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>) {
        var started = false
        // Values after the first are dropped, but collection goes on until the source completes or
        // is cancelled.
        subscriptionCount.collect { value ->
            if (!started) {
                started = true
                collector.emit(value)
            }
        }
    }
}
