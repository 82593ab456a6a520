package unnamed

class LifecycleStartedCollector(private val liveTvFragment: LiveTvFragment) {
    suspend fun collect() {
        val screenFlow = liveTvFragment.screenFlow
        // Collection is handed to repeatOnLifecycle and tied to the screen's STARTED state.
        LifecycleUtils.repeatOnLifecycle(screenFlow, LifecycleState2.STARTED, { CollectFlowCoroutine(liveTvFragment)() })
    }
}
