package unnamed;

import android.os.Parcelable;

/**
 * A value that travels in a Parcel (ParcelableTimestamp's type; in no file of the first commit).
 */
public interface ParcelableValue extends Parcelable {
}
