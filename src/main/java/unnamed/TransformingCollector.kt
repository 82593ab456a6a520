/*
 * Emits a running accumulation of every value, kept in the shared state ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class TransformingCollector<T>(
    private val state: Ref.ObjectRef<Any?>,
    private val transform: suspend (accumulator: T?, value: T?) -> T?,
    private val downstream: FlowCollector<T?>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // The first value, seen while state still holds NoValue.VALUE, is stored as-is without
        // calling transform.
        state.element =
            if (state.element === NoValue.VALUE) value else transform(state.element as T?, value)
        downstream.emit(state.element as T?)
    }
}
