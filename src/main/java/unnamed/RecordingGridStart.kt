/*
 * Asks the PVR manager to refresh recordings, waits one second, then reloads the grid with false
 * and clears the binding's recording.
 */
package unnamed

import com.quatetia.core.pvr.activities.RecordingGridActivity

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

class RecordingGridStart(private val recordingGridActivity: RecordingGridActivity) {
    suspend operator fun invoke() {
        recordingGridActivity.pvrManager.refreshRecordings()
        delay(1.seconds)
        recordingGridActivity.loadRecordings(false)
        recordingGridActivity.binding.setRecording(null)
    }
}
