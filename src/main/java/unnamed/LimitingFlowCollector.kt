package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class LimitingFlowCollector<T>(
    val counter: Ref.IntRef,
    val limit: Int,
    val collector: FlowCollector<T>
) : FlowCollector<T> {

    // skips values until the counter reaches the limit, then forwards the rest
    override suspend fun emit(value: T) {
        // The shared counter keeps the skip count across emits. A limit of 0 or less skips
        // nothing.
        if (counter.element < limit) {
            counter.element++
            return
        }
        collector.emit(value)
    }
}
