/*
 * Flow body that emits Unit after initialDelay milliseconds and then every period milliseconds
 * until cancelled; for example, 500 and 1000 give ticks near 500, 1500 and 2500 ms.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ConstructorParameterNaming")
class PeriodicFlowLambda(
    private val initialDelay: Long,
    private val period: Long,
) {
    suspend operator fun invoke(flow: FlowCollector<Unit>) {
        delay(initialDelay)
        flow.emit(Unit)
        while (true) {
            delay(period)
            flow.emit(Unit)
        }
    }
}
