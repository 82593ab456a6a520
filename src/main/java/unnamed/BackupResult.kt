package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What the backup result screen shows. */
typealias BackupResult = ParcelableItem

/** Errors a failed backup or restore reports. */
class BackupErrors(val errors: List<String>)

/** A finished backup or restore and which parts it covered (preferences, servers, favorites). */
class BackupSuccess(private val action: BackupAction, val selection: Triple<Boolean, Boolean, Boolean>) : ParcelableItem() {
    override fun getItem() = action
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action.name)
        selection.toList().forEach { dest.writeInt(if (it) 1 else 0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackupSuccess> {
            override fun createFromParcel(p: Parcel) =
                BackupSuccess(BackupAction.valueOf(p.readString()!!), Triple(p.readInt() == 1, p.readInt() == 1, p.readInt() == 1))

            override fun newArray(size: Int) = arrayOfNulls<BackupSuccess>(size)
        }
    }
}

/** A failed backup or restore. */
class BackupFailure(private val action: BackupAction, val details: BackupErrors) : ParcelableItem() {
    override fun getItem() = action
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action.name)
        dest.writeStringList(details.errors)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackupFailure> {
            override fun createFromParcel(p: Parcel) =
                BackupFailure(BackupAction.valueOf(p.readString()!!), BackupErrors(p.createStringArrayList()!!))

            override fun newArray(size: Int) = arrayOfNulls<BackupFailure>(size)
        }
    }
}
