package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creators of the app's small parcelable arguments and results, one class for several kinds:
 * kind 12 reads a {@link ParcelableLong}.
 */
@SuppressWarnings("rawtypes")
public final class ParcelableCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 12:
                return new ParcelableLong(parcel.readLong());
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new ParcelableLong[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }
}
