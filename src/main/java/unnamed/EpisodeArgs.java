/*
 * Carries one episode and a countdown in milliseconds between Android components as a Parcelable.
 * The episode travels as a Serializable and the countdown as an int. Equality and hashing cover
 * both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EpisodeArgs implements Parcelable {
    /**
     * Android looks up a static field with exactly this name to rebuild instances from a Parcel,
     * so it must stay public and static.
     */
    public static final Parcelable.Creator<EpisodeArgs> CREATOR = new ParcelCreator(4);
    public final int countDownMs;
    public final EpisodeInfoWrapper episode;

    /**
     * Only the episode is checked for null; countDownMs is stored as given, so zero or negative
     * values pass through.
     */
    public EpisodeArgs(EpisodeInfoWrapper episodeItem, int i) {
        Intrinsics2.checkNotNullParameter(episodeItem, "episode");
        this.episode = episodeItem;
        this.countDownMs = i;
    }

    @Override
    public final int describeContents() {
        // Zero tells Parcel that no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeArgs)) {
            return false;
        }
        EpisodeArgs episodeArgs = (EpisodeArgs) obj;
        if (!Intrinsics2.areEqual(this.episode, episodeArgs.episode)) {
            return false;
        }
        return this.countDownMs == episodeArgs.countDownMs;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the episode hash plus the countdown, e.g. an episode hash of 2 and
        // 1000 ms gives 1062.
        return Integer.hashCode(this.countDownMs) + (this.episode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Args(episode=" + this.episode + ", countDownMs=" + this.countDownMs + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        // The episode goes in as a Serializable, so EpisodeInfoWrapper must be serializable. It is
        // written first, then countDownMs.
        parcel.writeSerializable(this.episode);
        parcel.writeInt(this.countDownMs);
    }
}
