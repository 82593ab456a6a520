package unnamed

import android.Manifest
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.util.EnumSet
import java.util.UUID

object RecordingTaskFactory {

    /**
     * A storage read permission plus a custom PVR tasks permission.
     */
    @JvmField
    val requiredPermissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        "com.valneza.permissions.PVR_TASKS"
    )

    /**
     * Builds a one-off scheduled task with a fresh random id. Channel, program and times stay null
     * when the data lacks them.
     */
    @JvmStatic
    fun fromScheduleData(data: PvrData): NewScheduleArgs {
        val portal = data.portal
        // Only Stalker and Xtream Codes portals are marked as programmed recordings.
        val programmedRecording =
            (portal.type == ResourceKey.STALKER || portal.type == ResourceKey.XTREAM_CODES)
        return NewScheduleArgs(
            taskId = UUID.randomUUID(),
            status = TaskStatus.SCHEDULED,
            repeatMode = TaskRepeatMode(EnumSet.of(RepeatType.ONCE)),
            portal = SchedulePortal(portal.id, portal.name),
            recordingInfo = data.channel?.let {
                // The channel must be a DBChannel. hasPvr is true when the channel uses FFmpeg.
                val channel = it as DBChannel
                RecordingInfo(
                    id = channel.id,
                    channelId = channel.realId().toString(),
                    number = channel.number,
                    name = channel.name,
                    hasPvr = channel.usesFfmpeg(),
                    logo = channel.logo()
                )
            },
            program = data.program?.run {
                ScheduleProgram(
                    programId = programId(),
                    name = name,
                    description = description
                )
            },
            starts = data.program?.startTime()?.let(PvrUtils::toLocalDateTime),
            ends = data.program?.endTime()?.let(PvrUtils::toLocalDateTime),
            programmedRecording = programmedRecording,
            startRecordingTask = true,
            mountPoint = null
        )
    }


    /**
     * Rebuilds args from a saved task, keeping its id, status, repeat mode and mount point. It is
     * never programmed and never starts a recording task.
     */
    @JvmStatic
    fun fromTask(task: PvrTask): NewScheduleArgs {
        return NewScheduleArgs(
            taskId = task.id,
            status = task.status,
            repeatMode = task.repeatMode,
            portal = SchedulePortal(task.portalId, task.portalName),
            recordingInfo = RecordingInfo(
                id = task.channelId,
                channelId = task.channelRealId,
                number = task.channelNumber,
                name = task.channelName,
                hasPvr = task.recorder == Recorder.FFMPEG,
                logo = task.channelLogo
            ),
            program = ScheduleProgram(
                programId = task.programId.toString(),
                name = task.programName,
                description = task.programDescription
            ),
            starts = task.starts,
            ends = task.ends,
            programmedRecording = false,
            startRecordingTask = false,
            mountPoint = task.mountPoint
        )
    }

    /**
     * Requires a program and throws IllegalStateException when data.program is null.
     */
    suspend fun scheduleRecording(
        epgDataManager: EpgDataManager,
        data: PvrData
    ): LoadResult {
        val program = data.program ?: error("Program cannot be null")
        val newSchedule = fromScheduleData(data).buildNewSchedule(epgDataManager)
        // Start and end are set again from the program's own times after the schedule is built.
        return newSchedule
            .starts(PvrUtils.toLocalDateTime(program.startTime()))
            .ends(PvrUtils.toLocalDateTime(program.endTime()))
    }
}
