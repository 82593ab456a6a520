/*
 * Parcelable holder of three booleans. writeToParcel writes each flag as an int, 1 for true and 0
 * for false, in the order isFirst, isSecond, isThird. CREATOR comes from the shared
 * MultiTypeParcelCreator, and reading must follow that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThreeFlags extends ParcelableBase {
    public static final Parcelable.Creator<ThreeFlags> CREATOR = new MultiTypeParcelCreator(18);
    public final boolean isFirst;
    public final boolean isSecond;
    public final boolean isThird;

    public ThreeFlags(boolean isFirst, boolean isSecond, boolean isThird) {
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        this.isThird = isThird;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNull(parcel, "out");
        parcel.writeInt(this.isFirst ? 1 : 0);
        parcel.writeInt(this.isSecond ? 1 : 0);
        parcel.writeInt(this.isThird ? 1 : 0);
    }
}
