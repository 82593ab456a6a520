/*
 * Adapts a collector of Attribution values so it accepts ChainedElement values. Each emitted
 * value, null included, is transformed on a dispatcher that wraps the given executor, and the
 * result is then passed downstream.
 */
package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ThrottledFlowCollector(
    private val source: FlowCollector<Attribution?>,
    private val executor: Executor,
    private val transform: (ChainedElement?) -> Attribution?
) : FlowCollector<ChainedElement?> {

    override suspend fun emit(value: ChainedElement?) {
        val transformed = withContext(executor.asCoroutineDispatcher()) {
            transform(value)
        }
        // This runs after withContext returns, so the source receives the value back in the
        // caller's context and each emit finishes before the next begins.
        source.emit(transformed)
    }
}
