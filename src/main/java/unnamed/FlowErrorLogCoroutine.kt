package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing and never reads e.
 */
internal suspend fun FlowCollector<*>.logFlowError(e: Throwable) {
    // The error is swallowed and the flow completes
}
