package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments of ActivityChangeMac: the portal whose MAC is changed and the flag that
 * ConnectionGridActivity.changeMac passes along.
 */
public final class ChangeMacArgs implements Parcelable {
    public static final Parcelable.Creator<ChangeMacArgs> CREATOR = new Parcelable.Creator<ChangeMacArgs>() {
        @Override
        public ChangeMacArgs createFromParcel(Parcel parcel) {
            return new ChangeMacArgs(parcel.readLong(), parcel.readInt() != 0);
        }

        @Override
        public ChangeMacArgs[] newArray(int size) {
            return new ChangeMacArgs[size];
        }
    };

    public final long portalId;
    public final boolean adultChannels;

    public ChangeMacArgs(long portalId, boolean adultChannels) {
        this.portalId = portalId;
        this.adultChannels = adultChannels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(portalId);
        parcel.writeInt(adultChannels ? 1 : 0);
    }
}
