package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What the movie info screen (MovieInfoActivity) opens with, under "args": the movie or episode,
 * whether it shows as a popup over playback, and whether the TV extras (the cast) are shown.
 */
class MovieArgs(val movie: MediaItem, val popupWindow: Boolean, val isTv: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(movie)
        parcel.writeInt(if (popupWindow) 1 else 0)
        parcel.writeInt(if (isTv) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieArgs> {
            override fun createFromParcel(parcel: Parcel): MovieArgs =
                MovieArgs(parcel.readSerializable() as MediaItem, parcel.readInt() != 0, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<MovieArgs?> = arrayOfNulls(size)
        }
    }
}
