/*
 * Saves edits to an existing PVR recording by sending an update-task message to the PVR manager.
 * The fields it sends depend on whether the recording is scheduled or running, and on the model's
 * repeat type.
 */
package unnamed

import com.quatetia.common.PvrManagerImpl
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runPvrScheduleSave(activity: NewPvrScheduleActivity) {
    val task = RecordingLookup.findRecording(activity, activity.args.id)
    // A missing recording shows a toast on the main thread, then closes without a result.
    if (!task.isPresent) {
        withContext(Dispatchers.Main) {
            TaskMissingToastCoroutine(activity).run()
        }
        activity.finish()
        return
    }
    val r = task.get()
    val isScheduled = r.status == RecordingStatus2.SCHEDULED
    // Running covers any active status plus thumbnail creation.
    val isRecording = r.status.isActive || r.status == RecordingStatus2.CREATING_THUMBNAIL

    val manager = activity.pvrManager as PvrManagerImpl
    manager.sendMessage(
        manager.messenger,
        MessageType.MSG_UPDATE_TASK,
        TaskRequest.builder()
            .taskId(activity.args.id)
            .repeatMode(activity.resolveRepeatMode())
            // A start time is only sent when it can still change
            .starts(if (isScheduled || activity.model.isMultiDays) activity.getStartTime() else null)
            // A running one-time recording keeps its end time
            .ends(
                if (isRecording && activity.model.isOneTime) null else activity.getEndTime()
            )
            .mountPoint(
                if (isScheduled || activity.model.isMultiDays)
                    activity.binding.storageSlider.currentValue.mountPoint else null
            )
            .build(),
        null
    )
    // -1 is RESULT_OK, which reports the save to the caller.
    activity.setResult(-1)
    activity.finish()
}
