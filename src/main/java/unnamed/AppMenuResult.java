/*
 * Immutable Parcelable value that carries one flag, moveFavs. Equality, hash and string form all
 * depend on that flag alone. Parceling writes it as a single int, and reading back goes through
 * the shared ParcelableCreators built with argument 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppMenuResult implements Parcelable {

    public static final Parcelable.Creator<AppMenuResult> CREATOR = new ParcelableCreators(5);
    public final boolean moveFavs;

    public AppMenuResult(boolean moveFavs) {
        this.moveFavs = moveFavs;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof AppMenuResult)) return false;
        AppMenuResult groupResult = (AppMenuResult) obj;
        return moveFavs == groupResult.moveFavs;
    }

    @Override
    public final int hashCode() {
        boolean z = moveFavs;
        // Gives 1 for true and 0 for false, which agrees with equals comparing only moveFavs.
        return (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AppMenuResult(moveFavs=" + moveFavs + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        // The flag goes out as an int of 1 or 0, so the reading side must read exactly one int at
        // this position.
        parcel.writeInt(moveFavs ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
