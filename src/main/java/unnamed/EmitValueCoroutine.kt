/*
 * Inline wrapper passing a collector and a nullable value to r.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T : Any?> ValueEmitter<T>.emitValue(
    flowCollector: FlowCollector<T?>,
    value: T?
) {
    r(flowCollector, value)
}
