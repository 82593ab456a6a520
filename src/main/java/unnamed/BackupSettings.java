package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Set;

/** A backup or restore with the ids it covers (in order, no repeats) and two flags. Written: read by MultiTypeParcelCreator kind 17. */
public final class BackupSettings extends ParcelableBase2 {
    public static final Parcelable.Creator<BackupSettings> CREATOR = new MultiTypeParcelCreator(17);
    public final BackupAction action;
    public final boolean first;
    public final Set<Integer> ids;
    public final boolean second;

    public BackupSettings(BackupAction action, boolean first, Set<Integer> ids, boolean second) {
        this.action = action;
        this.first = first;
        this.ids = ids;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.action.name());
        out.writeInt(this.first ? 1 : 0);
        out.writeInt(this.ids.size());
        for (Integer id : this.ids) out.writeInt(id);
        out.writeInt(this.second ? 1 : 0);
    }
}
