package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Shows the list's new items (updateWindow) and resumes once the row changes it posted have run. */
suspend fun RowListView.awaitItemsUpdate() {
    updateWindow(false)
    suspendCancellableCoroutine<Unit> { continuation -> post { continuation.resume(Unit) } }
}
