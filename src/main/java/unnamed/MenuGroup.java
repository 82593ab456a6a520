package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A menu's id, its kind and its entries. Written: read by MultiTypeParcelCreator kind 0. */
public final class MenuGroup extends ParcelableBase2 {
    public static final Parcelable.Creator<MenuGroup> CREATOR = new MultiTypeParcelCreator(0);
    public final int id;
    public final Enum kind;
    public final List<MenuItemEntry> entries;

    public MenuGroup(int id, Enum kind, List<MenuItemEntry> entries) {
        this.id = id;
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeSerializable(this.kind);
        out.writeInt(this.entries.size());
        for (Parcelable item : this.entries) item.writeToParcel(out, flags);
    }
}
