/*
 * Collects a periodic flow built by PeriodicFlowLambda, with 60,000 ms passed as both arguments,
 * and suspends for as long as that flow keeps emitting.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

suspend fun AutoShutOffRepository.periodicSync() {
    flow {
        PeriodicFlowLambda(60.seconds.inWholeMilliseconds, 60.seconds.inWholeMilliseconds)(this)
    }.collect(SuspendDispatcher(this, 21))
}
