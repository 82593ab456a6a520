package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.concurrent.TimeUnit;

/** A timer: its id, duration and the unit of the duration. Written: read by MultiTypeParcelCreator kind 11. */
public final class TimerSchedule extends ParcelableBase2 {
    public static final Parcelable.Creator<TimerSchedule> CREATOR = new MultiTypeParcelCreator(11);
    public final int id;
    public final long duration;
    public final TimeUnit unit;

    public TimerSchedule(int id, long duration, TimeUnit unit) {
        this.id = id;
        this.duration = duration;
        this.unit = unit;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeLong(this.duration);
        out.writeString(this.unit.name());
    }
}
