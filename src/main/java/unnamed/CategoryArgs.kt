package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What a "put into categories" dialog (a BaseCategoryActivity, extra "args") works on. */
abstract class CategoryArgs : Parcelable {
    override fun describeContents(): Int = 0
}

/** The channel of row id [channelId], whose user categories and favourites lists AddChannelToCategoryActivity edits. */
class AddChannelArgs(@JvmField val channelId: Long) : CategoryArgs() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(channelId)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddChannelArgs> {
            override fun createFromParcel(parcel: Parcel) = AddChannelArgs(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<AddChannelArgs>(size)
        }
    }
}

/** The live TV list's name for the same arguments. */
typealias AddChannelToCategoryArgs = AddChannelArgs
