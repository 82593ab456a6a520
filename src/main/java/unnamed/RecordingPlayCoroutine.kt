/*
 * Finds the recording behind a list row by its id. When one is present, it updates the activity's
 * footer from that recording and the row on the main thread. Otherwise nothing changes.
 */
package unnamed

import com.quatetia.core.pvr.activities.RecordingListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecordingPlayCoroutine(activity: RecordingListActivity, row: Recording2) {
    val recording = RecordingLookup.find(activity, row.id)
    if (recording.isPresent) {
        // The UI is updated on the main thread
        withContext(Dispatchers.Main) {
            RecordingFooterUpdater(activity, recording, row).update()
        }
    }
}
