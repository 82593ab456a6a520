package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** ResumePlaybackDialogActivity's answer: the episode, and whether to resume it (true) or start it over (false). */
public final class ResumeChoice implements Parcelable {
    public static final Parcelable.Creator<ResumeChoice> CREATOR = new Parcelable.Creator<ResumeChoice>() {
        @Override
        public ResumeChoice createFromParcel(Parcel parcel) {
            return new ResumeChoice((EpisodeContract) parcel.readSerializable(), parcel.readInt() != 0);
        }

        @Override
        public ResumeChoice[] newArray(int size) {
            return new ResumeChoice[size];
        }
    };
    public final EpisodeContract episode;
    public final boolean resume;

    public ResumeChoice(EpisodeContract episode, boolean resume) {
        Intrinsics2.checkNotNullParameter(episode, "episode");
        this.episode = episode;
        this.resume = resume;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(episode);
        parcel.writeInt(resume ? 1 : 0);
    }
}
