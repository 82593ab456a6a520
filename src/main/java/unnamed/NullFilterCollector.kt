/*
 * Passes every non-null value to the downstream collector and drops nulls.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NullFilterCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { if (value != null) downstream.emit(value) }
}
