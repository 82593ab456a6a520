/*
 * Reloads the activity's recordings after a one-second delay, passing false to loadRecordings.
 */
package unnamed

import com.quatetia.core.pvr.activities.RecordingGridActivity
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class RecordingGridRefresher(
    private val activity: RecordingGridActivity
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during this wait, loadRecordings is never called.
        delay(1.seconds)
        activity.loadRecordings(false)
    }
}
