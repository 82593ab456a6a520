/*
 * Parcelable pair of a version number and extras, written as one framed object; instances are
 * rebuilt through the creator in CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry extends ParcelableBase2 {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new EntryCreator(24);
    public final int version;
    public final Extras extra;

    public ParcelableEntry(int version, Extras extra) {
        this.version = version;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens a framed block, writes the version as field 1 and the extras as field 2, then
        // closes the block opened here; the two header calls must stay paired.
        int block = Intrinsics2.beginObjectHeader(dest, 20293);
        Intrinsics2.writeInt(dest, 1, this.version);
        Intrinsics2.writeParcelable(dest, 2, this.extra, flags);
        Intrinsics2.finishObjectHeader(dest, block);
    }
}
