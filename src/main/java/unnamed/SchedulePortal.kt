package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The connection a new PVR schedule records from (NewScheduleArgs.portal): its id and name. */
data class SchedulePortal(val id: Long, val name: String?) : Parcelable {
    override fun describeContents(): Int = 0

    /** Read back in this order by IndexedParcelCreator's NewScheduleArgs case. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
    }
}
