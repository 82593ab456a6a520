package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Wraps a [FlowCollector], storing any thrown exception in [errorRef] before rethrowing it.
 */
class ExceptionCapturingCollector(@JvmField val delegate: FlowCollector<Any?>, @JvmField val errorRef: Ref.ObjectRef<Throwable?>) : FlowCollector<Any?> {
    /**
     * Catches every Throwable, cancellation included.
     */
    override suspend fun emit(value: Any?) {
        try {
            delegate.emit(value)
        }
        catch (e: Throwable) {
            // The exception is recorded, then rethrown unchanged, so collection still stops.
            errorRef.element = e
            throw e
        }
    }
}
