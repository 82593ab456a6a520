/*
 * Runs CollectFlowCoroutine for the fragment each time screenFlow reaches STARTED, and cancels it
 * when it falls below.
 */
package unnamed

import androidx.lifecycle.repeatOnLifecycle

class LifecycleStartedCollector(private val liveTvFragment: LiveTvFragment) {
    suspend fun collect() {
        val screenFlow = liveTvFragment.screenFlow
        screenFlow.repeatOnLifecycle(LifecycleState2.STARTED, { CollectFlowCoroutine(liveTvFragment)() })
    }
}
