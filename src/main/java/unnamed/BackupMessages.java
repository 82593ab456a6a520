package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A backup or restore action with its messages. Written: read by MultiTypeParcelCreator kind 20. */
public final class BackupMessages extends ParcelableBase2 {
    public static final Parcelable.Creator<BackupMessages> CREATOR = new MultiTypeParcelCreator(20);
    public final BackupAction action;
    public final MessagesParcel messages;

    public BackupMessages(BackupAction action, MessagesParcel messages) {
        this.action = action;
        this.messages = messages;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.action.name());
        this.messages.writeToParcel(out, flags);
    }
}
