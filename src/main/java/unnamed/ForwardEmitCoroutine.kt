/*
 * Emits the value unchanged into the given collector, suspending as emit does.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun forwardEmit(downstream: FlowCollector<Any?>, value: Any?) {
        downstream.emit(value)
    }
