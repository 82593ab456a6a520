package unnamed

// Marks the load type as pending under the mutex and forwards the matching load flow to the collector.
suspend fun LoadTypeFlowTransform(collector: ValueCollector, value: Any?, accessor: MediatorAccessor, loadType: PageLoadType) {
    val count = (value as Number).toInt()
    val holder = accessor.stateHolder
    val mutex = holder.mutex
    mutex.lock(null)
    var result: SourceFlow? = null
    try {
        val loadStates = holder.state.loadStates
        if (loadStates.stateOf(loadType) == LoadStatus.finished) {
            // Nothing more to load for this type: an empty merged flow.
            result = MergedFlow(arrayOf<MergeSource>())
        } else if (loadStates.stateOf(loadType) !is LoadError) {
            // An error state is kept as is; other unfinished states become pending.
            loadStates.update(loadType, LoadStatus.pending)
        }
    } finally {
        // Unlocked in finally so a failure while reading state cannot leave the mutex held.
        mutex.unlock(null)
    }

    val flow: SourceFlow = result ?: run {
        val trigger = accessor.loadTrigger.flowFor(loadType)
        // A count of 0 drops nothing; any other count drops one emission.
        val dropCount = if (count == 0) 0 else 1
        if (dropCount < 0) {
            throw IllegalArgumentException(MiscUtils.concat("Drop count should be non-negative, but had ", dropCount).toString())
        }
        CountedFlow(CountedFlow(trigger, dropCount, 1), count, 0)
    }

    if (collector is ThrowingCollector) {
        throw collector.error
    }
    flow.collect(collector)
}
