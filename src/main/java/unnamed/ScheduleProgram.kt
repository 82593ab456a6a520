package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The EPG program a new PVR schedule records (NewScheduleArgs.program): its EPG id, name and description. */
data class ScheduleProgram(val id: String?, val name: String?, val description: String?) : Parcelable {
    override fun describeContents(): Int = 0

    /** Read back in this order by IndexedParcelCreator's NewScheduleArgs case. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
    }
}
