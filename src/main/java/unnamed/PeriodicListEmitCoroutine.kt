/*
 * Emits the list items in order after an initial delay, pausing one period after each, even the
 * last.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.emitPeriodically(
    initialDelay: Long,
    list: List<Any?>,
    period: Long
) {
    delay(initialDelay)
    list.forEach {
        emit(it)
        delay(period)
    }
}
