package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A menu group with one more parcelable (null when none). Written: read by MultiTypeParcelCreator kind 1. */
public final class MenuGroupWithExtra extends ParcelableBase2 {
    public static final Parcelable.Creator<MenuGroupWithExtra> CREATOR = new MultiTypeParcelCreator(1);
    public final int id;
    public final Enum kind;
    public final List<MenuItemEntry> entries;
    public final Parcelable extra;

    public MenuGroupWithExtra(int id, Enum kind, List<MenuItemEntry> entries, Parcelable extra) {
        this.id = id;
        this.kind = kind;
        this.entries = entries;
        this.extra = extra;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeSerializable(this.kind);
        out.writeInt(this.entries.size());
        for (Parcelable item : this.entries) item.writeToParcel(out, flags);
        out.writeParcelable(this.extra, flags);
    }
}
