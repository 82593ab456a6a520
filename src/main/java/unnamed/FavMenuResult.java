/*
 * Parcelable result holding one flag, moveFavs. Equality, the hash and the readable string are all
 * built from that flag, and it is written to a parcel as a single int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavMenuResult implements Parcelable {
    public static final Parcelable.Creator<FavMenuResult> CREATOR = new ParcelableCreator(8);
    public final boolean moveFavs;

    public FavMenuResult(boolean moveFavs) {
        this.moveFavs = moveFavs;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof FavMenuResult ? this.moveFavs == ((FavMenuResult) obj).moveFavs : false;
        }
        return true;
    }

    /**
     * Gives 1 for true and 0 for false, so equal results share a hash.
     */
    public final int hashCode() {
        boolean value = this.moveFavs;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public final String toString() {
        return "FavMenuResult(moveFavs=" + this.moveFavs + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        // The flag is written as an int, 1 for true and 0 for false, and a reader must decode it
        // the same way.
        parcel.writeInt(this.moveFavs ? 1 : 0);
    }
}
