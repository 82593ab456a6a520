package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A time with an int beside it. Written: read by MultiTypeParcelCreator kind 25. */
public final class ProgramTimestamp extends ParcelableBase2 {
    public static final Parcelable.Creator<ProgramTimestamp> CREATOR = new MultiTypeParcelCreator(25);
    public final long time;
    public final int value;

    public ProgramTimestamp(long time, int value) {
        this.time = time;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.time);
        out.writeInt(this.value);
    }
}
