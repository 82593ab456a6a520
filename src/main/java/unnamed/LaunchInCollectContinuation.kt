package unnamed

suspend fun launchInCollectContinuation(flow: Flow2<Any?>) {
    // Suspends until the flow completes or fails, and every emitted value goes to NoOpCollector.
    flow.collect(NoOpCollector)
}
