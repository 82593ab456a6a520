package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * A flow decorator that executes a given action when its upstream completes.
 *
 * The [upstream] flow can raise an exception either directly in the [collect] method, or by
 * calling methods of the [FlowCollector] passed to its [collect] method. In all of these cases
 * the given [catchAction] is called with the exception, which is then re-thrown. On normal
 * completion the [catchAction] is called with a null cause.
 */
class ExceptionCatchingFlow<T> constructor(
    val upstream: Flow<T>,
    val catchAction: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(
        collector: FlowCollector<T>
    ) {
        // Failures thrown by upstream or by the downstream collector both land here, so
        // catchAction sees them before the caller does.
        try {
            upstream.collect(collector)
        } catch (exception: Throwable) {
            // Calls the catch action and then re-throws.
            FlowSupport.invokeCatching(ThrowingSuspendFunction(exception), catchAction, exception)
            // The original exception is rethrown after catchAction runs, so a failed flow never
            // looks like normal completion.
            throw exception
        }
        // Normal completion: the action runs with no cause.
        val wrappedCollector = CollectorWrapper(collector, coroutineContext)
        try {
            wrappedCollector.catchAction(null)
        } finally {
            // In finally so the wrapper is released even when catchAction throws.
            wrappedCollector.release()
        }
    }
}
