package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creators of the app's small parcelable arguments and results, one class for several kinds:
 * kind 4 reads a {@link PositionedRect} (the app menu's arguments, the name it gave this class: PositionedRectCreator),
 * kind 5 an {@link AppMenuResult}, kind 12 a {@link ParcelableLong}.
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
            case 4:
                return new PositionedRect(parcel.readParcelable(android.graphics.Rect.class.getClassLoader()),
                        Corner.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 5:
                return new AppMenuResult(parcel.readInt() != 0);
            case 12:
                return new ParcelableLong(parcel.readLong());
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new PositionedRect[size];
            case 5:
                return new AppMenuResult[size];
            case 12:
                return new ParcelableLong[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }
}
