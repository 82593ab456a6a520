package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One entry of a backup: its type and two strings. Written: read by MultiTypeParcelCreator kind 24. */
public final class BackupEntry extends ParcelableBase2 {
    public static final Parcelable.Creator<BackupEntry> CREATOR = new MultiTypeParcelCreator(24);
    public final BackupType type;
    public final String name;
    public final String value;

    public BackupEntry(BackupType type, String name, String value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.type.name());
        out.writeString(this.name);
        out.writeString(this.value);
    }
}
