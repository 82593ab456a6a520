package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A sort order with three flags. Written: read by MultiTypeParcelCreator kind 16. */
public final class SortState extends ParcelableBase2 {
    public static final Parcelable.Creator<SortState> CREATOR = new MultiTypeParcelCreator(16);
    public final SortOrder sortOrder;
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public SortState(SortOrder sortOrder, boolean first, boolean second, boolean third) {
        this.sortOrder = sortOrder;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.sortOrder.name());
        out.writeInt(this.first ? 1 : 0);
        out.writeInt(this.second ? 1 : 0);
        out.writeInt(this.third ? 1 : 0);
    }
}
