/*
 * Collects the owner's StateSource state through a mapped wrapper flow into an ObserverCollector
 * for the same owner.
 */
package unnamed

object FlowObserver2 {

    suspend fun observe(owner: StateObserver) {
        // Throws ClassCastException if the source is not a StateSource.
        val wrapper = owner.source as StateSource
        val wrapped = StateFlowWrapper(wrapper.state)
        val transformed = MappedFlow(wrapped, 12)
        val collector = ObserverCollector(owner, 15)
        transformed.collect(collector)
    }
}
