package unnamed

import kotlinx.coroutines.flow.collect

suspend fun launchInCollectContinuation(flow: Flow2<Any?>) {
    // Suspends until the flow completes or fails, and every emitted value is discarded (kotlinx's no-op collector).
    flow.collect()
}
