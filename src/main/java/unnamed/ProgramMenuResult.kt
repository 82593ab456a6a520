package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What the EPG item menu hands back: the programme of a channel and whether a recording and a reminder are set on it. */
data class ProgramMenuResult(
    val channelId: Long,
    val program: String,
    val isPvrSet: Boolean,
    val isReminderSet: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(channelId)
        out.writeString(program)
        out.writeInt(if (isPvrSet) 1 else 0)
        out.writeInt(if (isReminderSet) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProgramMenuResult> {
            override fun createFromParcel(parcel: Parcel) =
                ProgramMenuResult(parcel.readLong(), parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<ProgramMenuResult>(size)
        }
    }
}
