/*
 * Posts a LoadingState unless the current state is already a DataStoreValue. It then collects the
 * state flow through a matcher seeded with that state into collector.
 */
package unnamed

suspend fun observeStateContinuation(owner: ElementValidator, collector: FlowCollector<Any?>) {
    val value: DataStoreState = owner.stateFlow.value
    if (value !is DataStoreValue) {
        owner.eventSink.post(LoadingState(value))
    }
    val stateFlow = owner.stateFlow
    val matcher = DownstreamStateMatcher(value, null)
    val branch = CollectBranch(stateFlow, matcher, 0)
    val wrapper = FlowCollectorWrapper(branch, 0)
    // A ThrowingSuspendFunction collector rethrows its cause before any collection starts.
    if (collector is ThrowingSuspendFunction) {
        throw collector.cause
    }
    wrapper.collect(collector)
}
