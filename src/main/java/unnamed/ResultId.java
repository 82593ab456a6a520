/*
 * Parcelable value holding one long id, equal by id, with ParcelCreator(6) as its CREATOR for
 * reading it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultId implements Parcelable {
    /**
     * writeToParcel writes only the id as one long, so the creator has to read exactly one long to
     * rebuild it.
     */
    public static final Parcelable.Creator<ResultId> CREATOR = new ParcelCreator(6);
    public final long id;

    public ResultId(long id) {
        this.id = id;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ResultId)) {
                return false;
            }
            return this.id == ((ResultId) other).id;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so equal ids give equal hashes, as equals
        // requires.
        return Long.hashCode(this.id);
    }

    public final String toString() {
        // For example, id 42 prints as Result(id=42).
        return "Result(id=" + this.id + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.id);
    }
}
