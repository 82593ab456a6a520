/*
 * Repeats collecting screenFlow() with a CollectStartedBlock for the STARTED lifecycle state.
 */
package unnamed

suspend fun LiveTvFragment.collectWhileStarted() {
        val flow = screenFlow()
        val block = CollectStartedBlock(this)
        LifecycleUtils.repeatOnState(flow, LifecycleState2.STARTED, block)
    }
