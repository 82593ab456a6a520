package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A position with an int beside it (the creator's default kind). Written: read by MultiTypeParcelCreator kind 29. */
public final class ProgressEvent extends ParcelableBase2 {
    public static final Parcelable.Creator<ProgressEvent> CREATOR = new MultiTypeParcelCreator(29);
    public final long position;
    public final int value;

    public ProgressEvent(long position, int value) {
        this.position = position;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.position);
        out.writeInt(this.value);
    }
}
