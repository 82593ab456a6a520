package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** ResumePlaybackDialogActivity's arguments: the episode that has a stored watch position. */
public final class ResumePlaybackArgs implements Parcelable {
    public static final Parcelable.Creator<ResumePlaybackArgs> CREATOR = new Parcelable.Creator<ResumePlaybackArgs>() {
        @Override
        public ResumePlaybackArgs createFromParcel(Parcel parcel) {
            return new ResumePlaybackArgs((EpisodeContract) parcel.readSerializable());
        }

        @Override
        public ResumePlaybackArgs[] newArray(int size) {
            return new ResumePlaybackArgs[size];
        }
    };
    public final EpisodeContract episode;

    public ResumePlaybackArgs(EpisodeContract episode) {
        Intrinsics2.checkNotNullParameter(episode, "episode");
        this.episode = episode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(episode);
    }
}
