package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Thrown by a collector to end the collection it belongs to early; [owner] is the collector that threw it,
 * so the flow that started that collection can tell its own abort from another's and end normally.
 */
class AbortException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
