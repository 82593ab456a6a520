/*
 * Parcelable holding a start time and an end time as two longs. writeToParcel writes startTime
 * first and endTime second, so the creator must read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairParcelable implements Parcelable {

    public static final Parcelable.Creator<LongPairParcelable> CREATOR = new ParcelCreator(12);
    public final long startTime;
    public final long endTime;

    public LongPairParcelable(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are carried, so the content flags are 0.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // The parcel must be non-null; a null parcel fails this check before anything is written.
        Intrinsics2.checkNotNullParameter(out, "out");
        out.writeLong(this.startTime);
        out.writeLong(this.endTime);
    }
}
