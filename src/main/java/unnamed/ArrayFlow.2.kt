/*
 * A cold flow that emits each array element in index order, suspending on every emit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArrayFlow<T>(val values: Array<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        for (value in values) {
            collector.emit(value)
        }
    }
}
