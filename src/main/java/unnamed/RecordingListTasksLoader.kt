/*
 * Looks up the recordings "tasks" content URI with the recording list's context and returns what
 * RecordingLookup.find returns.
 */
package unnamed

import com.quatetia.core.pvr.activities.schedule.RecordingList

class RecordingListTasksLoader(private val recordingList: RecordingList) {

    suspend operator fun invoke() =
        RecordingsContract.buildUri("tasks").let { uri -> RecordingLookup.find(recordingList.context, uri) }

}
