/*
 * Parcelable arguments for playback: the content wrapper plus a season number and an episode id.
 * getEpisode picks the playable item by the wrapper's concrete type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackArgs implements Parcelable {
    public static final Parcelable.Creator<PlaybackArgs> CREATOR = new ParcelableCreators(5);
    public final InfoWrapper infoWrapper;
    public final int seasonNumber;
    public final long episodeId;

    public PlaybackArgs(final InfoWrapper infoWrapper, final int seasonNumber, final long episodeId) {
        Intrinsics2.checkParameterNotNull(infoWrapper, "infoWrapper");
        this.infoWrapper = infoWrapper;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
    }

    public final EpisodeContract getEpisode() {
        final InfoWrapper infoWrapper = this.infoWrapper;
        // Episode wrappers yield their episode, EmptyContentInfo yields its season, and any other
        // wrapper falls back to baseMovie().
        if (infoWrapper instanceof EpisodeInfoWrapper) {
            final EpisodeInfoWrapper episodeInfoWrapper = (EpisodeInfoWrapper)infoWrapper;
            final EpisodeContract episode = episodeInfoWrapper.episode;
            Intrinsics2.checkExpressionNotNull(episode, "infoWrapper.getEpisode()");
            return episode;
        }
        if (infoWrapper instanceof EmptyContentInfo) {
            final EpisodeContract season = ((EmptyContentInfo)infoWrapper).getSeason();
            Intrinsics2.checkExpressionNotNull(season, "infoWrapper.season");
            return season;
        }
        return infoWrapper.baseMovie();
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics2.checkParameterNotNull(parcel, "out");
        // Fields are written as serializable, then int, then long. CREATOR must read them back in
        // this same order, or the values shift.
        parcel.writeSerializable(this.infoWrapper);
        parcel.writeInt(this.seasonNumber);
        parcel.writeLong(this.episodeId);
    }
}
