package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the block on the main thread while the lifecycle is at least started.
internal suspend fun Lifecycle.RepeatOnLifecycleCoroutine(
    block: suspend CoroutineScope.() -> Unit
) {
    withContext(Dispatchers.Main.immediate) {
        // The block is paused while below STARTED and cancelled on destroy; it is not restarted.
        whenStateAtLeast(Lifecycle.State.STARTED, block)
    }
}
