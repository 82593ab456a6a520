package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The portal password screen's answer under "result": the portal it was asked for (-1: none). */
class PasswordResult(@JvmField val portalId: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(portalId)

    companion object CREATOR : Parcelable.Creator<PasswordResult> {
        override fun createFromParcel(source: Parcel) = PasswordResult(source.readLong())

        override fun newArray(size: Int): Array<PasswordResult?> = arrayOfNulls(size)
    }
}
