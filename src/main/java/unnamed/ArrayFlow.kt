package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow backed by an [Array]. Each collection emits every
 * element of the array, in order, to the downstream collector.
 */
class ArrayFlow<T>(@JvmField val items: Array<out T>) : Flow<T> {
    /**
     * Emits in the caller's coroutine; an exception thrown by emit stops the remaining elements.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        items.forEach { collector.emit(it) }
    }
}
