package coil.util

import unnamed.StartStopObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.jx0
import unnamed.kx0

/**
 * An observer to detect the first ON_START event.
 */
class AwaitStartedObserver(continuation: kx0) : StartStopObserver {

    @JvmField
    val continuation: jx0 = continuation

    /**
     * Each start event passes Unit to the continuation; this class never removes itself.
     */
    override fun onStart(owner: LifecycleOwner) {
        continuation.j(Unit)
    }
}
