/*
 * Parcelable value pairing a portal id with a changed flag. Equality and hash cover both fields.
 * The parcel holds the id as a long followed by the flag as an int, so whatever CREATOR reads must
 * take them in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PortalResult implements Parcelable {
    public static final Parcelable.Creator<PortalResult> CREATOR = new IndexedParcelCreator(14);
    public final boolean changed;
    public final long portalId;

    public PortalResult(long j, boolean z) {
        this.portalId = j;
        this.changed = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortalResult)) {
            return false;
        }
        PortalResult portalResult = (PortalResult) obj;
        if (this.portalId != portalResult.portalId) {
            return false;
        }
        return this.changed == portalResult.changed;
    }

    @Override
    public final int hashCode() {
        // The hash is the id's hash times 31, plus 1 when changed: id 5 with changed true gives 5
        // * 31 + 1 = 156.
        int hashCode = Long.hashCode(this.portalId) * 31;
        boolean z = this.changed;
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Result(portalId=" + this.portalId + ", changed=" + this.changed + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics2.checkParam(parcel, "out");
        parcel.writeLong(this.portalId);
        // The flag is written as 1 for true and 0 for false.
        parcel.writeInt(this.changed ? 1 : 0);
    }
}
