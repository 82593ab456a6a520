/*
 * Holds the arguments for a new recording schedule, can be written to a Parcel, and turns them
 * into a PvrTask builder. buildNewSchedule checks the channel, looks up the program in the EPG and
 * fills the builder step by step. writeToParcel writes the fields in a fixed order, so anything
 * that reads them back through CREATOR must use the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDateTime
import java.util.UUID

data class NewScheduleArgs(
    val id: UUID,
    val portal: SchedulePortal,
    val channel: RecordingInfo?,
    val program: ScheduleProgram?,
    val starts: LocalDateTime?,
    val ends: LocalDateTime?,
    val status: RecordingStatus,
    val repeatMode: TaskRepeatMode,
    val forcePlayerPvr: Boolean,
    val isNewTask: Boolean,
    val mountPoint: String?,
) : Parcelable {
    /**
     * Throws IllegalStateException when channel, its realId or its name is null, and suspends
     * during the EPG lookup.
     */
    suspend fun buildNewSchedule(epgDataManager: EpgDataManager): PvrTaskBuilder {
        checkNotNull(channel) { "Channel not set" }

        val channelId = channel.id
        val channelNumber = channel.number
        val channelRealId = checkNotNull(channel.realId) { "Channel real ID not set" }
        val channelName = checkNotNull(channel.name) { "Channel name not set" }
        val channelLogo = channel.logo
        val streamUrl = ""
        // FFMPEG is chosen only when the channel asks for it and forcePlayerPvr is false; e.g.
        // ffmpegRecorder true with forcePlayerPvr true gives PLAYER.
        val recorder = if (channel.ffmpegRecorder && !forcePlayerPvr) Recorder.FFMPEG else Recorder.PLAYER

        // Without a program, or when the EPG has no entry for it, the program id stays 0
        val programId = program?.let {
            epgDataManager.fetchChannelEpg(channelId, it.id)?.id
        } ?: 0L
        val programName = program?.name
        val programDescription = program?.description

        return PvrTask.builder()
            .id(id)
            .status(status)
            .repeatMode(repeatMode)
            .originalFileName("test.mkv")
            .also {
                // uuid is copied from the id set a few steps earlier, so id(id) must stay ahead of
                // this step.
                it.uuid = it.id.toString()
            }
            .portalId(portal.id)
            .portalName(portal.name)
            .channelId(channelId)
            .channelNumber(channelNumber)
            .channelLogo(channelLogo)
            .channelRealId(channelRealId)
            .channelName(channelName)
            .recorder(recorder)
            .programId(programId)
            .programName(programName)
            .programDescription(programDescription)
            .streamUrl(streamUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
        portal.writeToParcel(dest, flags)
        // Each nullable parcelable is preceded by a presence flag, 1 when it is written and 0 when
        // it is null.
        if (channel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            channel.writeToParcel(dest, flags)
        }
        if (program == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            program.writeToParcel(dest, flags)
        }
        dest.writeSerializable(starts)
        dest.writeSerializable(ends)
        // status is stored as its enum constant name, so renaming a constant changes what is
        // written.
        dest.writeString(status.name)
        dest.writeSerializable(repeatMode)
        dest.writeInt(if (forcePlayerPvr) 1 else 0)
        dest.writeInt(if (isNewTask) 1 else 0)
        dest.writeString(mountPoint)
    }

    companion object {
        @JvmField
        val CREATOR = IndexedParcelCreator(17)
    }
}
