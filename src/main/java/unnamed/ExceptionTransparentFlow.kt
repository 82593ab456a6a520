/*
 * Runs a collector block against a ScopedCollector built from the upstream collector and the
 * current coroutine context, and closes it even if the block throws; emit forwards values straight
 * to upstream.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ExceptionTransparentFlow<T: Any?>(
    private val downstream: (suspend FlowCollector<T>.() -> Unit),
    private val upstream: (FlowCollector<T>)
) : FlowCollector<T> {
    suspend fun collect() {
        val producer = ScopedCollector(upstream, coroutineContext)
        try {
            downstream.invoke(producer)
        } finally {
            producer.close()
        }
        // A nested upstream of this type is collected only after this block has finished.
        if (upstream is ExceptionTransparentFlow<T>) {
            upstream.collect()
        }
    }

    override suspend fun emit(value: T) {
        upstream.emit(value)
    }
}
