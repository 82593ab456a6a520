package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A PVR dialog's answer about the programme a task records: its id, and whether its task changed (true: cancelled). */
public final class TaskEvent implements Parcelable {
    public static final Parcelable.Creator<TaskEvent> CREATOR = new Parcelable.Creator<TaskEvent>() {
        @Override
        public TaskEvent createFromParcel(Parcel in) {
            return new TaskEvent(in.readLong(), in.readInt() != 0);
        }

        @Override
        public TaskEvent[] newArray(int size) {
            return new TaskEvent[size];
        }
    };

    public final long id;
    public final boolean changed;

    public TaskEvent(long id, boolean changed) {
        this.id = id;
        this.changed = changed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeInt(changed ? 1 : 0);
    }
}
