/*
 * Wraps one long value, ticks, for passing through an Android Parcel: writeToParcel writes only
 * that long, and CREATOR is a shared ParcelableCreator built with the argument 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongParcelable implements Parcelable {
    public static final Parcelable.Creator<LongParcelable> CREATOR = new ParcelableCreator(13);

    public final long ticks;

    public LongParcelable(long ticks) {
        this.ticks = ticks;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics2.checkNotNullParameter(out, "out");
        out.writeLong(this.ticks);
    }
}
