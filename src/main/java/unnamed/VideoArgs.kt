package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What the movie info screen opens the VOD player with (VideoContract): the movie or episode and
 * where to start, in ms (0 from the beginning). The playback screen's own reading of it
 * (MoviePlaybackArgs, PlaybackArgs) is still out with MoviePlaybackActivity.
 */
class VideoArgs(val movie: MediaItem, val position: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(movie)
        parcel.writeLong(position)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoArgs> {
            override fun createFromParcel(parcel: Parcel): VideoArgs =
                VideoArgs(parcel.readSerializable() as MediaItem, parcel.readLong())

            override fun newArray(size: Int): Array<VideoArgs?> = arrayOfNulls(size)
        }
    }
}
