package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The answer ConstantCheck kind 8 takes from a VOD categories screen: the category and whether it was updated (as addCategoryResult puts it). */
public final class VodEvent extends ParcelableBase2 {
    public static final Parcelable.Creator<VodEvent> CREATOR = new MultiTypeParcelCreator(27);
    public final long categoryId;
    public final boolean updated;

    public VodEvent(long categoryId, boolean updated) {
        this.categoryId = categoryId;
        this.updated = updated;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.categoryId);
        out.writeInt(this.updated ? 1 : 0);
    }
}
