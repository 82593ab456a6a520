package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * What opens the VOD player (VideoContract; MoviePlaybackActivity's args): the movie and where to start, in ms
 * (0 from the beginning); for an episode played in its series, [episodeInfo] (series, season, episode).
 */
class VideoArgs @JvmOverloads constructor(
    val movie: MediaItem,
    val position: Long,
    val episodeInfo: EpisodeInfoWrapper? = null,
) : Parcelable {
    /** The episode with its series, or the movie alone. */
    val infoWrapper: InfoWrapper
        get() = episodeInfo ?: movie as InfoWrapper

    /** What plays: the episode of [episodeInfo], else the movie. */
    fun movie(): EpisodeContract = episodeInfo?.episode ?: movie as EpisodeContract

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(movie)
        parcel.writeLong(position)
        parcel.writeSerializable(episodeInfo)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoArgs> {
            override fun createFromParcel(parcel: Parcel): VideoArgs =
                VideoArgs(parcel.readSerializable() as MediaItem, parcel.readLong(), parcel.readSerializable() as EpisodeInfoWrapper?)

            override fun newArray(size: Int): Array<VideoArgs?> = arrayOfNulls(size)
        }
    }
}
