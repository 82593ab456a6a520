/*
 * Shared series content value built with 3 and ContentType3.SERIES. It parcels as the int 1 alone,
 * and reading back goes through ParcelCreator 24.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SeriesSelection extends ContentBase {
    public static final SeriesSelection INSTANCE = new SeriesSelection();
    public static final Parcelable.Creator<SeriesSelection> CREATOR = new ParcelCreator(24);

    public SeriesSelection() {
        super(3, ContentType3.SERIES);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int i) {
        Intrinsics2.checkNotNullParameter(out, "out");
        // Only the int 1 is written; no field of the object goes into the parcel.
        out.writeInt(1);
    }
}
