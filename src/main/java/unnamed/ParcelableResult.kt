package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The search screen's answer, under "result": the stored id of the movie picked there. */
class ParcelableResult(@JvmField val movieId: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(movieId)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableResult> {
            override fun createFromParcel(parcel: Parcel) = ParcelableResult(parcel.readLong())
            override fun newArray(size: Int): Array<ParcelableResult?> = arrayOfNulls(size)
        }
    }
}
