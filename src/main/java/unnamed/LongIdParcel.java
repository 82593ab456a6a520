/*
 * A Parcelable that carries a single long. writeToParcel stores only that long, so CREATOR must
 * read back exactly one long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongIdParcel implements Parcelable {
    public static final Creator<LongIdParcel> CREATOR = new IndexedParcelCreator(16);
    public final long value;

    public LongIdParcel(long value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.value);
    }
}
