package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** A backup or restore action with its entries. Written: read by MultiTypeParcelCreator kind 23. */
public final class BackupEntries extends ParcelableBase2 {
    public static final Parcelable.Creator<BackupEntries> CREATOR = new MultiTypeParcelCreator(23);
    public final BackupAction action;
    public final List<BackupEntry> entries;

    public BackupEntries(BackupAction action, List<BackupEntry> entries) {
        this.action = action;
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.action.name());
        out.writeInt(this.entries.size());
        for (Parcelable item : this.entries) item.writeToParcel(out, flags);
    }
}
