/*
 * Checks that a channel with a name and real ID is selected; each failed check logs a warning and
 * returns, leaving the activity open. When the channel is editable, the selection replaces the one
 * in args. It then builds the schedule and adds the form's program, repeat, time and storage
 * values. Finally it hands the schedule to pvrManager and closes the activity with RESULT_OK.
 */
package unnamed

import android.app.Activity
import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity

internal suspend fun NewPvrScheduleActivity.saveNewSchedule() {
    val channelName = model.channelName
    val realId = model.channel?.realId
    if (model.channelIdOrZero == 0L) {
        AppLog.w("Channel not selected")
        return
    }
    if (channelName == null) {
        AppLog.w("Channel name not set")
        return
    }
    if (realId == null) {
        AppLog.w("Real ID not set")
        return
    }

    // supportsPvr is set to null here, so the check below always switches such a replaced channel
    // to the PLAYER recorder.
    if (model.canChangeChannel) {
        //Replace channel in task
        args = args.copy(
            channel = RecordingInfo(
                id = model.channelIdOrZero,
                number = checkNotNull(model.channel?.number),
                realId = realId,
                name = channelName,
                logo = model.channel?.logo,
                ffmpegRecorder = false,
                supportsPvr = null,
            )
        )
    }

    val schedule = args.buildNewSchedule(epgDataManager)
    // A null or false supportsPvr, or forcePlayerPvr, makes the player do the recording.
    if (args.channel?.supportsPvr != true || args.forcePlayerPvr) {
        AppLog.w("PVR is not supported for this channel")
        schedule.recorder(Recorder.PLAYER)
    }

    pvrManager.schedule(
        schedule
            .programName(model.programName)
            .programDescription(model.program?.description)
            .repeatMode(resolveRepeatMode())
            .starts(getStartTime())
            .ends(getEndTime())
            .mountPoint(binding.storageSlider.currentValue.mountPoint)
        )
    // The result is set only after pvrManager.schedule returns.
    setResult(Activity.RESULT_OK)
    finish()
}
