package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The track of one type chosen by index. Written: read by MultiTypeParcelCreator kind 8. */
public final class TrackSelection extends ParcelableBase2 {
    public static final Parcelable.Creator<TrackSelection> CREATOR = new MultiTypeParcelCreator(8);
    public final TrackType type;
    public final int index;

    public TrackSelection(TrackType type, int index) {
        this.type = type;
        this.index = index;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.type.name());
        out.writeInt(this.index);
    }
}
