/*
 * Wraps an Iterable as a cold Flow that emits its items in iteration order. Each collect walks the
 * source again.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IterableFlow<T>(val source: Iterable<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        for (item in source) {
            collector.emit(item)
        }
    }
}
