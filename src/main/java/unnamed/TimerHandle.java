package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The id of a timer. Written: read by MultiTypeParcelCreator kind 12. */
public final class TimerHandle extends ParcelableBase2 {
    public static final Parcelable.Creator<TimerHandle> CREATOR = new MultiTypeParcelCreator(12);
    public final int id;

    public TimerHandle(int id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
    }
}
