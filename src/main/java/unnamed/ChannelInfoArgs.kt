package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What the channel info dialog shows: the category, the channel and the programme on now (null when unknown). */
class ChannelInfoArgs(
    @JvmField val categoryName: String,
    @JvmField val channelName: String,
    @JvmField val channelNumber: Int,
    @JvmField val channelLogo: String?,
    @JvmField val program: ProgramInfo?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeString(channelName)
        dest.writeInt(channelNumber)
        dest.writeString(channelLogo)
        dest.writeInt(if (program == null) 0 else 1)
        if (program != null) {
            dest.writeString(program.name)
            dest.writeString(program.description)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelInfoArgs> {
            override fun createFromParcel(p: Parcel) = ChannelInfoArgs(p.readString()!!, p.readString()!!, p.readInt(),
                p.readString(), if (p.readInt() == 0) null else ProgramInfo(p.readString(), p.readString()))

            override fun newArray(size: Int) = arrayOfNulls<ChannelInfoArgs>(size)
        }
    }
}
