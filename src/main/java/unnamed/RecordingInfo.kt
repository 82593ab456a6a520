package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The channel a new PVR schedule records (NewScheduleArgs.channel): its row id, number, real
 * (portal) id, name and logo; [ffmpegRecorder] when the PVR service's own recorder can record it,
 * [supportsPvr] when the channel allows recording at all.
 */
data class RecordingInfo(
    val id: Long,
    val number: String?,
    val realId: String?,
    val name: String?,
    val logo: String?,
    val ffmpegRecorder: Boolean,
    val supportsPvr: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Read back in this order by IndexedParcelCreator's NewScheduleArgs case. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(number)
        dest.writeString(realId)
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeInt(if (ffmpegRecorder) 1 else 0)
        dest.writeValue(supportsPvr)
    }
}
