package unnamed

class DistinctFlowCollector(
    val matched: BooleanRef,
    val collector: FlowCollector<Any?>,
    val predicate: JoinFunction
) : FlowCollector<Any?> {

    // Once the predicate has returned false for a value, that value and every later one are forwarded.
    override suspend fun emit(value: Any?) {
        if (matched.element) {
            collector.emit(value)
            return
        }
        // While matched is false, values for which the predicate returns true are dropped.
        val result = predicate.join(value) as Boolean
        if (!result) {
            // The flag lives in the shared BooleanRef, so later emits skip the predicate.
            matched.element = true
            collector.emit(value)
        }
    }
}
