/*
 * Emits each EventTracker to the given collector, wrapped in a ScopedCollector with the held
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SuspendingFlowCollector(
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(flowCollector: FlowCollector<ScopedCollector>, value: EventTracker) {
        flowCollector.emit(ScopedCollector(scope, value))
    }
}
