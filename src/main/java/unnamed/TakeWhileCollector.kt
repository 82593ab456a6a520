package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values pass until the first false result; that value itself is never emitted.
        if (predicate(value)) {
            downstream.emit(value)
            return
        }

        // Aborts the enclosing collect once the predicate becomes false.
        throw AbortException(this)
    }
}
