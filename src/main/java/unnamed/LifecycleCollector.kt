/*
 * Runs WaitForSignal each time the activity reaches STARTED, cancelling it whenever the activity
 * drops below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
    private val activity: BaseBrowseActivity
) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            { WaitForSignal(activity)() }
        )
    }
}
