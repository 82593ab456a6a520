/*
 * A single shared StopResult that is Parcelable. It writes only the int 1 to a parcel, and its
 * CREATOR comes from ParcelCreatorFactory with code 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SentinelParcelable extends StopResult {
    public static final SentinelParcelable instance = new SentinelParcelable();
    public static final Parcelable.Creator<SentinelParcelable> CREATOR = new ParcelCreatorFactory(17);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
