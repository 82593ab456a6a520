package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What the season screen (SeasonInfoActivity) opens with, under "args" (the movie info screen's seasons click,
 * ClickRouter): the series, its seasons as the info screen lists them and the index of the one clicked.
 */
class SeasonInfoArgs(val movie: MovieInfoWrapper, val seasons: List<SeasonInfo2>, val selectedIndex: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(movie)
        parcel.writeSerializable(ArrayList(seasons))
        parcel.writeInt(selectedIndex)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeasonInfoArgs> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SeasonInfoArgs = SeasonInfoArgs(
                parcel.readSerializable() as MovieInfoWrapper,
                parcel.readSerializable() as ArrayList<SeasonInfo2>,
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<SeasonInfoArgs?> = arrayOfNulls(size)
        }
    }
}
