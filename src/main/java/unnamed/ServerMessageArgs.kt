package unnamed

import android.os.Parcel
import android.os.Parcelable

/** The "args" extra of ServerMessageActivity: the text of a message from the server. */
class ServerMessageArgs(val message: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ServerMessageArgs> {
        override fun createFromParcel(source: Parcel): ServerMessageArgs = ServerMessageArgs(source.readString())

        override fun newArray(size: Int): Array<ServerMessageArgs?> = arrayOfNulls(size)
    }
}
