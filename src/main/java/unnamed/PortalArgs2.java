/*
 * Immutable arguments that name a portal, a category in it and a category type, with value
 * equality, a readable toString and parcel support.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PortalArgs2 implements Parcelable {
    public static final Creator<PortalArgs2> CREATOR = new ParcelCreator(2);
    public final long categoryId;
    public final int categoryType;
    public final long portalId;

    /**
     * Both ids must be positive. The portal is tested first, so PortalArgs2(1, 0, 0) fails with
     * "Portal ID not set"; a failing call throws, so no instance escapes.
     */
    public PortalArgs2(int categoryType, long portalId, long categoryId) {
        this.portalId = portalId;
        this.categoryId = categoryId;
        this.categoryType = categoryType;
        if (portalId > 0) {
            if (!(categoryId > 0)) {
                throw new IllegalArgumentException("Category ID not set".toString());
            }
            return;
        }
        throw new IllegalArgumentException("Portal ID not set".toString());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortalArgs2)) {
            return false;
        }
        PortalArgs2 portalArgs2 = (PortalArgs2) other;
        if (this.portalId != portalArgs2.portalId) {
            return false;
        }
        if (this.categoryId != portalArgs2.categoryId) {
            return false;
        }
        return this.categoryType == portalArgs2.categoryType;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal arguments hash alike.
        int a = LongHashCombiner.hashLong(this.categoryId, Long.hashCode(this.portalId) * 31, 31);
        return Integer.hashCode(this.categoryType) + a;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Args(portal=");
        sb.append(this.portalId);
        sb.append(", category=");
        sb.append(this.categoryId);
        sb.append(", categoryType=");
        return LongHashCombiner.finish(sb, this.categoryType, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as portalId, categoryId, categoryType, and CREATOR has to read them in this
        // order.
        Intrinsics2.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.portalId);
        parcel.writeLong(this.categoryId);
        parcel.writeInt(this.categoryType);
    }
}
