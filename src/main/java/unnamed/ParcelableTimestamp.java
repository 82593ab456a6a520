/*
 * Parcelable wrapper for one long timestamp, compared and hashed by that value alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableTimestamp implements ParcelableValue {
    /**
     * Reading from a parcel is left to IndexedParcelCreator, which is built with the argument 28.
     */
    public static final Parcelable.Creator<ParcelableTimestamp> CREATOR = new IndexedParcelCreator(28);
    public final long timestamp;

    public ParcelableTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParcelableTimestamp)) {
            return false;
        }
        return this.timestamp == ((ParcelableTimestamp) other).timestamp;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.timestamp)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the long is written, so the creator must read back exactly one long to restore the
        // value.
        out.writeLong(this.timestamp);
    }
}
