/*
 * Adapts a flow collector: each emitted value is cast to ChainedElement, processed with the
 * transform, and sent downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChainedFlowCollector(
    val transform: JoinFunction,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a ChainedElement throws ClassCastException here.
        val element = value as ChainedElement
        downstream.emit(element.process(transform, null))
    }
}
