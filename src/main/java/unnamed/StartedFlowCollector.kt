/*
 * Starts startTracking each time the view reaches STARTED and cancels it when the view drops below
 * STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun LiveTvFragment.startedFlowCollector() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        startTracking()
    }
}
