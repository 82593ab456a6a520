/*
 * Parcelable arguments for a VOD grid screen, holding a category type and a last page id.
 * Equality, the hash and the string are built from both, and they are written to a parcel as two
 * ints.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VodGridActivityArgs implements Parcelable {
    public static final Parcelable.Creator<VodGridActivityArgs> CREATOR = new ParcelableCreator(29);
    public final int categoryType;
    public final int lastPageId;

    public VodGridActivityArgs(int categoryType, int lastPageId) {
        this.categoryType = categoryType;
        this.lastPageId = lastPageId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof VodGridActivityArgs ? this.categoryType == ((VodGridActivityArgs) obj).categoryType && this.lastPageId == ((VodGridActivityArgs) obj).lastPageId : false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: categoryType 2 and lastPageId 5 give 2 * 31 + 5 = 67.
        return Integer.hashCode(this.lastPageId) + (Integer.hashCode(this.categoryType) * 31);
    }

    public final String toString() {
        return "VodGridActivityArgs(categoryType=" + this.categoryType + ", lastPageId=" + this.lastPageId + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        // The category type is written first, then the last page id; reading must follow the same
        // order or the fields swap.
        parcel.writeInt(this.categoryType);
        parcel.writeInt(this.lastPageId);
    }
}
