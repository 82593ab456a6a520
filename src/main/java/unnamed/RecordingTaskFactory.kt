/*
 * Builds NewScheduleArgs either for a new recording from PvrData or from a stored PvrTask.
 * scheduleRecording chains fromScheduleData into buildNewSchedule and then sets the program's
 * start and end on the resulting builder.
 */
package unnamed

import android.Manifest
import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import java.util.EnumSet
import java.util.UUID

object RecordingTaskFactory {

    /**
     * Permissions listed for PVR tasks: external storage read plus a custom permission string.
     */
    @JvmField
    val requiredPermissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        "com.valneza.permissions.PVR_TASKS"
    )

    @JvmStatic
    fun fromScheduleData(data: PvrData): NewScheduleArgs {
        val portal = data.portal
        // Only Stalker and Xtream Codes portals force player-side PVR. Every other api leaves
        // forcePlayerPvr false.
        val programmedRecording =
            (portal.api == ResourceKey.STALKER || portal.api == ResourceKey.XTREAM_CODES)
        // Each call gets a fresh random UUID, status SCHEDULED and a one-time repeat mode, and is
        // marked as a new task with no mount point.
        return NewScheduleArgs(
            id = UUID.randomUUID(),
            status = RecordingStatus.SCHEDULED,
            repeatMode = TaskRepeatMode(EnumSet.of(RepeatMode.ONCE)),
            portal = SchedulePortal(portal.id, portal.name),
            channel = data.channel?.let {
                // The channel must be a DBChannel or the cast throws. Its channelId and number
                // become strings, and supportsPvr stays null.
                val channel = it as DBChannel
                RecordingInfo(
                    id = channel.id,
                    realId = channel.channelId.toString(),
                    number = channel.number.toString(),
                    name = channel.getName(),
                    ffmpegRecorder = channel.hasPvr(),
                    logo = channel.logo,
                    supportsPvr = null
                )
            },
            program = data.program?.run {
                // With no program in the data, program, starts and ends are all null.
                ScheduleProgram(
                    id = id,
                    name = name,
                    description = description
                )
            },
            starts = data.program?.start?.toLocalDateTime(),
            ends = data.program?.end?.toLocalDateTime(),
            forcePlayerPvr = programmedRecording,
            isNewTask = true,
            mountPoint = null
        )
    }


    @JvmStatic
    fun fromTask(task: PvrTask): NewScheduleArgs {
        // Copies the task's fields as they are, with three exceptions: ffmpegRecorder is true only
        // for Recorder.FFMPEG, programId becomes a string, and forcePlayerPvr is always false for
        // an existing task.
        return NewScheduleArgs(
            id = task.id,
            status = task.status,
            repeatMode = task.repeatMode,
            portal = SchedulePortal(task.portalId, task.portalName),
            channel = RecordingInfo(
                id = task.channelId,
                realId = task.channelRealId,
                number = task.channelNumber,
                name = task.channelName,
                ffmpegRecorder = task.recorder == Recorder.FFMPEG,
                logo = task.channelLogo,
                supportsPvr = null
            ),
            program = ScheduleProgram(
                id = task.programId.toString(),
                name = task.programName,
                description = task.programDescription
            ),
            starts = task.starts,
            ends = task.ends,
            forcePlayerPvr = false,
            isNewTask = false,
            mountPoint = task.mountPoint
        )
    }

    suspend fun scheduleRecording(
        epgDataManager: EpgDataManager,
        data: PvrData
    ): PvrTaskBuilder {
        // Throws IllegalStateException when the data has no program, before any args are built.
        val program = data.program ?: error("Program cannot be null")
        val newSchedule = fromScheduleData(data).buildNewSchedule(epgDataManager)
        // The program's start and end are applied again on the builder after buildNewSchedule.
        return newSchedule
            .starts(program.start.toLocalDateTime())
            .ends(program.end.toLocalDateTime())
    }
}
