/*
 * Refreshes the PVR recordings, schedules the activity's next refresh after one second and clears
 * the binding's current recording.
 */
package unnamed

import com.quatetia.core.pvr.activities.RecordingListActivity
import kotlin.time.Duration.Companion.seconds

class RecordingListRefresher(
    private val activity: RecordingListActivity
) {

    fun refresh() {
        activity.pvrManager.refreshRecordings()
        activity.scheduleRefresh(1.seconds)
        activity.binding.recording = null
    }
}
