package unnamed

import android.os.Parcel
import android.os.Parcelable

/** An app picked in the app selection, and whether it is to be a favourite (ObserverDispatcher kind 3, TaskWrapper kind 15). */
class AppSelection(@JvmField val packageName: String, @JvmField val favorite: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeInt(if (favorite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppSelection> {
            override fun createFromParcel(parcel: Parcel) = AppSelection(parcel.readString() ?: "", parcel.readInt() != 0)
            override fun newArray(size: Int): Array<AppSelection?> = arrayOfNulls(size)
        }
    }
}
