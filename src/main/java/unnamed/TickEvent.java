package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A tick at a time. Written: read by MultiTypeParcelCreator kind 28. */
public final class TickEvent extends ParcelableBase2 {
    public static final Parcelable.Creator<TickEvent> CREATOR = new MultiTypeParcelCreator(28);
    public final long time;

    public TickEvent(long time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.time);
    }
}
