/*
 * Parcelable wrapper around one long. writeToParcel writes only that value, so CREATOR, the
 * Parcelable.Creator for this class, must read exactly one long back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLong implements Parcelable {
    public static final Parcelable.Creator<ParcelableLong> CREATOR = new ParcelableCreators(12);
    public final long value;

    public ParcelableLong(long j) {
        this.value = j;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcelled content carries no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.value);
    }
}
