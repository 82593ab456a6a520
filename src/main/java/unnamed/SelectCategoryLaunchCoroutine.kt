package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quatetia.core.pvr.activities.SelectCategoryActivity
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time the activity reaches the started state. */
suspend fun SelectCategoryActivity.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    // Cancels block when the activity stops and restarts it on the next start; suspends until the
    // activity is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
