package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Arguments of the portal password screen (ActivityPortalPassword): the portal asked for. */
public final class PortalPasswordArgs implements Parcelable {
    public static final Parcelable.Creator<PortalPasswordArgs> CREATOR = new Parcelable.Creator<PortalPasswordArgs>() {
        @Override
        public PortalPasswordArgs createFromParcel(Parcel parcel) {
            return new PortalPasswordArgs(parcel.readLong(), (PortalPasswordAction) parcel.readSerializable());
        }

        @Override
        public PortalPasswordArgs[] newArray(int size) {
            return new PortalPasswordArgs[size];
        }
    };

    public final long portalId;

    /** What the screen does once the password is right (none: only the answer). */
    public final PortalPasswordAction action;

    public PortalPasswordArgs(long portalId) {
        this(portalId, null);
    }

    public PortalPasswordArgs(long portalId, PortalPasswordAction action) {
        this.portalId = portalId;
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(portalId);
        parcel.writeSerializable(action);
    }
}
