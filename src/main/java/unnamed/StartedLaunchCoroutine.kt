package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time the activity reaches the started state. */
suspend fun BaseBrowseActivity.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    // Cancels block when the activity stops and restarts it on the next start; suspends until the
    // activity is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
