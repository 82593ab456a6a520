package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A titled on/off entry. Written: read by MultiTypeParcelCreator kind 2. */
public final class ToggleItem extends ParcelableBase2 {
    public static final Parcelable.Creator<ToggleItem> CREATOR = new MultiTypeParcelCreator(2);
    public final boolean checked;
    public final String title;

    public ToggleItem(boolean checked, String title) {
        this.checked = checked;
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.checked ? 1 : 0);
        out.writeString(this.title);
    }
}
