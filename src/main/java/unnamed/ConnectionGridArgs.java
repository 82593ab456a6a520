/*
 * Wraps a single non-null PortalError so it can be carried inside an Android Parcel. Equality,
 * hashing and the string form all come from that one field, and writeToParcel stores it as a
 * nested parcelable that the shared CREATOR reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionGridArgs implements Parcelable {

    /**
     * Android looks up this static field when unparcelling. Whatever it reads must match the
     * single nested parcelable that writeToParcel writes.
     */
    public static final Parcelable.Creator<ConnectionGridArgs> CREATOR = new ParcelCreator(17);
    public final PortalError portalError;

    public ConnectionGridArgs(PortalError portalError) {
        // Rejecting null here is what lets hashCode call portalError.hashCode() without its own
        // null check.
        Intrinsics2.checkNotNullParameter(portalError, "portalError");
        this.portalError = portalError;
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
        if (!(obj instanceof ConnectionGridArgs)) {
            return false;
        }
        ConnectionGridArgs connectionGridArgs = (ConnectionGridArgs) obj;
        return Intrinsics2.areEqual(this.portalError, connectionGridArgs.portalError);
    }

    @Override
    public final int hashCode() {
        return this.portalError.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectionGridArgs(portalError=" + this.portalError + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        // The flags argument goes unchanged to the nested parcelable's own write.
        parcel.writeParcelable(this.portalError, i);
    }
}
