package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles one received channel result: a value becomes the latest value; on close the failure
 * cause is rethrown, otherwise the pending latest value is emitted once and the slot is marked done.
 */
internal object LatestValueCollector {

    /**
     * Rethrowing the close cause comes before emitting, so a failed channel never delivers its
     * pending value.
     */
    internal suspend fun FlowCollector<Any?>.collectLatestValue(wrapped: Any, lastValue: Ref.ObjectRef<Any?>) {
        val valueOrClosed = (wrapped as ValueBox).value
        val isFailure = valueOrClosed is Failure
        if (!isFailure) lastValue.element = valueOrClosed
        if (isFailure) {
            ValueBox.exceptionOf(valueOrClosed)?.let { throw it }
            lastValue.element?.let {
                // A stored NULL_SENTINEL stands for a real null value, so it is emitted as null.
                emit(if (it === NULL_SENTINEL) null else it)
            }
            lastValue.element = UNSET
        }
    }

}
