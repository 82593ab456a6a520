/*
 * Parcelable value object holding an item id, an aspect ratio and two track numbers. It is
 * compared field by field and hashed from all four fields. writeToParcel emits a long, the aspect
 * ratio's constant name, and two ints in that order. Whatever reads it back through CREATOR has to
 * consume the values in the same sequence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StreamSettingsResult implements Parcelable {
    public final long itemId;
    public final AspectRatio aspectRatio;
    public final int audioTrack;
    public final int subtitleTrack;

    public StreamSettingsResult(long itemId, AspectRatio aspectRatio, int audioTrack, int subtitleTrack) {
        // aspectRatio is enforced non-null here, so hashCode, toString and writeToParcel can
        // dereference it without checks.
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        this.itemId = itemId;
        this.aspectRatio = aspectRatio;
        this.audioTrack = audioTrack;
        this.subtitleTrack = subtitleTrack;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSettingsResult)) {
            return false;
        }
        StreamSettingsResult streamSettingsResult = (StreamSettingsResult) other;
        // aspectRatio is compared with ==, which matches equality for enum constants.
        return this.itemId == streamSettingsResult.itemId && this.aspectRatio == streamSettingsResult.aspectRatio && this.audioTrack == streamSettingsResult.audioTrack && this.subtitleTrack == streamSettingsResult.subtitleTrack;
    }

    @Override
    public final int hashCode() {
        // Folds itemId, then aspectRatio, audioTrack and subtitleTrack, in that order, with
        // multiplier 31. Equal objects under equals therefore hash the same.
        return Integer.hashCode(this.subtitleTrack) + ArrayGrowth.combineInt(this.audioTrack, (this.aspectRatio.hashCode() + (Long.hashCode(this.itemId) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "StreamSettingsResult(itemId=" + this.itemId + ", aspectRatio=" + this.aspectRatio + ", audioTrack=" + this.audioTrack + ", subtitleTrack=" + this.subtitleTrack + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.itemId);
        // The enum is written by its constant name, not its ordinal, so reading it back depends on
        // that name.
        out.writeString(this.aspectRatio.name());
        out.writeInt(this.audioTrack);
        out.writeInt(this.subtitleTrack);
    }

    /**
     * The 19 selects which type this shared ParcelCreator builds.
     */
    public static final Parcelable.Creator<StreamSettingsResult> CREATOR = new ParcelCreator(19);
}
