package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A backup or restore action with its three flags. Written: read by MultiTypeParcelCreator kind 21. */
public final class BackupFlags extends ParcelableBase2 {
    public static final Parcelable.Creator<BackupFlags> CREATOR = new MultiTypeParcelCreator(21);
    public final BackupAction action;
    public final ThreeFlags flags;

    public BackupFlags(BackupAction action, ThreeFlags flags) {
        this.action = action;
        this.flags = flags;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.action.name());
        this.flags.writeToParcel(out, flags);
    }
}
