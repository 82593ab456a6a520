package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A stream settings row's track: its type and its index in the player's track list of that type. */
public final class TrackTag implements Parcelable {
    public static final Parcelable.Creator<TrackTag> CREATOR = new ParcelCreator(20);

    public final TrackType type;
    public final int index;

    public TrackTag(TrackType type, int index) {
        this.type = type;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackTag && ((TrackTag) other).type == type && ((TrackTag) other).index == index;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type.name());
        parcel.writeInt(index);
    }
}
