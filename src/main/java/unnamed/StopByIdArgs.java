package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stop one catch-up by its id. */
public final class StopByIdArgs extends CatchUpStopArgs {
    public static final Parcelable.Creator<StopByIdArgs> CREATOR = new Parcelable.Creator<StopByIdArgs>() {
        @Override
        public StopByIdArgs createFromParcel(Parcel in) {
            return new StopByIdArgs(in.readLong());
        }

        @Override
        public StopByIdArgs[] newArray(int size) {
            return new StopByIdArgs[size];
        }
    };

    public final long id;

    public StopByIdArgs(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
    }
}
