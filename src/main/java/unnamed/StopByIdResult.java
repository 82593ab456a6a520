package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The catch-up with this id was stopped. */
public final class StopByIdResult extends StopResult {
    public static final Parcelable.Creator<StopByIdResult> CREATOR = new Parcelable.Creator<StopByIdResult>() {
        @Override
        public StopByIdResult createFromParcel(Parcel in) {
            return new StopByIdResult(in.readLong());
        }

        @Override
        public StopByIdResult[] newArray(int size) {
            return new StopByIdResult[size];
        }
    };

    public final long id;

    public StopByIdResult(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
    }
}
