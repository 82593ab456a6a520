/*
 * Parcelable list of WorkInfo items. Writing wraps each item in an ItemParcel and writes them as
 * one array, and the Parcel constructor reads that array back and unwraps each item.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class WrappedItemList implements Parcelable {
    public static final Parcelable.Creator<WrappedItemList> CREATOR = new ParcelCreators(24);
    public final List items;

    public WrappedItemList(List list) {
        this.items = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ItemParcel[] parcels = new ItemParcel[this.items.size()];
        for (int i = 0; i < this.items.size(); i++) {
            // Every item must be a WorkInfo, or the cast throws ClassCastException.
            parcels[i] = new ItemParcel((WorkInfo) this.items.get(i));
        }
        dest.writeParcelableArray(parcels, flags);
    }

    public WrappedItemList(Parcel parcel) {
        // This class's loader is used to find ItemParcel while reading, and the items come back in
        // a new ArrayList in the order they were written.
        Parcelable[] parcelables = parcel.readParcelableArray(WrappedItemList.class.getClassLoader());
        this.items = new ArrayList(parcelables.length);
        for (Parcelable parcelable : parcelables) {
            this.items.add(((ItemParcel) parcelable).item);
        }
    }
}
