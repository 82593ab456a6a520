package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** ResumePlaybackDialogActivity's answer: the episode, and whether to resume it (true) or start it over (false). */
public final class ResumeResult implements Parcelable {
    public static final Parcelable.Creator<ResumeResult> CREATOR = new Parcelable.Creator<ResumeResult>() {
        @Override
        public ResumeResult createFromParcel(Parcel parcel) {
            return new ResumeResult((EpisodeContract) parcel.readSerializable(), parcel.readInt() != 0);
        }

        @Override
        public ResumeResult[] newArray(int size) {
            return new ResumeResult[size];
        }
    };
    public final EpisodeContract episode;
    public final boolean resume;

    public ResumeResult(EpisodeContract episode, boolean resume) {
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
