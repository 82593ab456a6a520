package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A point in time. Written: read by MultiTypeParcelCreator kind 26. */
public final class TimeMarker extends ParcelableBase2 {
    public static final Parcelable.Creator<TimeMarker> CREATOR = new MultiTypeParcelCreator(26);
    public final long time;

    public TimeMarker(long time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.time);
    }
}
