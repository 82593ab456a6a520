package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One movie of a MovieSet, written to a parcel as its id. */
public final class MovieEntry implements Parcelable {
    public final long id;

    public MovieEntry(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
    }
}
