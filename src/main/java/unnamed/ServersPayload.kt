package unnamed

import android.os.Parcel
import android.os.Parcelable

/** A server of a backup as the server selection lists it. */
data class ServerInfo(val api: PortalType, val name: String?, val url: String?)

/** What the backup configuration screen is opened with: the action and the backup's servers. */
data class ServersPayload(val action: BackupAction, val servers: List<ServerInfo>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action.name)
        parcel.writeInt(servers.size)
        for (server in servers) {
            parcel.writeString(server.api.name)
            parcel.writeString(server.name)
            parcel.writeString(server.url)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServersPayload> {
            override fun createFromParcel(parcel: Parcel): ServersPayload {
                val action = BackupAction.valueOf(parcel.readString()!!)
                val servers = List(parcel.readInt()) { ServerInfo(PortalType.valueOf(parcel.readString()!!), parcel.readString(), parcel.readString()) }
                return ServersPayload(action, servers)
            }

            override fun newArray(size: Int) = arrayOfNulls<ServersPayload>(size)
        }
    }
}
