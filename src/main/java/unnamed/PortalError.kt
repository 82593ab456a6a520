package unnamed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * A failure met while connecting to or loading a connection (portal): the exception and the id of
 * the connection it hit (-1 when none is named). The connections screen gets it as its "args"
 * (ConnectionGridArgs.portalError) and shows its message.
 */
class PortalError @JvmOverloads constructor(val exception: Throwable?, val id: Long = -1L) : Parcelable {

    /** The text shown for the failure: its own message, else the kind of failure. */
    fun message(context: Context): String = exception?.localizedMessage ?: exception?.javaClass?.simpleName ?: ""

    override fun toString(): String = "PortalError(id=$id, exception=$exception)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeSerializable(exception)
    }

    companion object CREATOR : Parcelable.Creator<PortalError> {
        override fun createFromParcel(source: Parcel): PortalError {
            val id = source.readLong()
            return PortalError(source.readSerializable() as Throwable?, id)
        }

        override fun newArray(size: Int): Array<PortalError?> = arrayOfNulls(size)
    }
}
