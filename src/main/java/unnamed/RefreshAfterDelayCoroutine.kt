package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Waits 100 ms, then links the focus chain of the fragment's pending items.
 */
internal class RefreshAfterDelayCoroutine(private val fragment: FocusRestoringFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling during the wait skips linking entirely.
        delay(100.milliseconds)
        // pendingItems is read after the delay, so items added while waiting are included.
        AppUtils2.linkFocusChain(fragment.pendingItems)
    }
}
