package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Stop the catch-up and go to this channel of this category (the live TV screen's channel input during catch-up
 * builds it).
 */
class StopByProgramArgs(@JvmField val categoryId: Long, @JvmField val channelId: Long) : CatchUpStopArgs() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(categoryId)
        out.writeLong(channelId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StopByProgramArgs> = object : Parcelable.Creator<StopByProgramArgs> {
            override fun createFromParcel(parcel: Parcel) = StopByProgramArgs(parcel.readLong(), parcel.readLong())

            override fun newArray(size: Int) = arrayOfNulls<StopByProgramArgs>(size)
        }
    }
}
