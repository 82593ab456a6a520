package unnamed

import android.os.Parcel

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
}

/** A failed backup or restore. */
class BackupFailure(private val action: BackupAction, val details: BackupErrors) : ParcelableItem() {
    override fun getItem() = action
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action.name)
        dest.writeStringList(details.errors)
    }
}
