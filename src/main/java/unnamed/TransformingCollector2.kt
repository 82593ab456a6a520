/*
 * Maps each emitted value through transform before passing it downstream to collector, in emission
 * order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector2(
    val transform: suspend Any?.() -> Any?,
    val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val transformed = transform(value)
        collector.emit(transformed)
    }
}
