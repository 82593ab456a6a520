package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What a backup writes or restores: the settings or not, and which of the servers (indices into the list). */
data class BackupOptions(val includeSettings: Boolean, val selectedServerIndices: Set<Int>, val type: BackupAction = BackupAction.BACKUP) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (includeSettings) 1 else 0)
        parcel.writeIntArray(selectedServerIndices.toIntArray())
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackupOptions> {
            override fun createFromParcel(parcel: Parcel) =
                BackupOptions(parcel.readInt() != 0, parcel.createIntArray()!!.toSet(), BackupAction.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<BackupOptions>(size)
        }
    }
}
