package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What the rename-channel dialog (RenameChannelActivity, extra "ARGS") renames: the channel of row id [channelId]. */
class RenameArguments(@JvmField val channelId: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(channelId)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RenameArguments> {
            override fun createFromParcel(parcel: Parcel) = RenameArguments(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<RenameArguments>(size)
        }
    }
}
