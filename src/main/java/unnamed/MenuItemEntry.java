package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of a menu: its kind and title. Written: read by MultiTypeParcelCreator kind 3. */
public final class MenuItemEntry extends ParcelableBase2 {
    public static final Parcelable.Creator<MenuItemEntry> CREATOR = new MultiTypeParcelCreator(3);
    public final Enum kind;
    public final String title;

    public MenuItemEntry(Enum kind, String title) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.kind);
        out.writeString(this.title);
    }
}
