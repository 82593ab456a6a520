package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What ActivityChannelHistory receives under "args". By what its loader does with them, [channelId] is the portal,
 * [startTime] the category and [endTime] the channel left out; the callers name it [ChannelHistoryArgs].
 */
class ChannelHistoryParams(@JvmField val channelId: Long, @JvmField val startTime: Long, @JvmField val endTime: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(channelId)
        out.writeLong(startTime)
        out.writeLong(endTime)
    }

    companion object CREATOR : Parcelable.Creator<ChannelHistoryParams> {
        override fun createFromParcel(source: Parcel) = ChannelHistoryParams(source.readLong(), source.readLong(), source.readLong())
        override fun newArray(size: Int) = arrayOfNulls<ChannelHistoryParams>(size)
    }
}

typealias ChannelHistoryArgs = ChannelHistoryParams
