/*
 * Runs a ScopedEmitTask built from the given collector and join block through
 * CoroutineUtils.runScoped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollector2(private val block: JoinFunction) {
    suspend fun collect(collector: FlowCollector<Throwable?>) {
        CoroutineUtils.runScoped(ScopedEmitTask(collector, block, null))
    }
}
