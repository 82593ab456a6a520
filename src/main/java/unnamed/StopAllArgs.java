package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stop every catch-up. */
public final class StopAllArgs extends CatchUpStopArgs {
    public static final StopAllArgs instance = new StopAllArgs();
    public static final Parcelable.Creator<StopAllArgs> CREATOR = new Parcelable.Creator<StopAllArgs>() {
        @Override
        public StopAllArgs createFromParcel(Parcel in) {
            in.readInt();
            return instance;
        }

        @Override
        public StopAllArgs[] newArray(int size) {
            return new StopAllArgs[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }
}
