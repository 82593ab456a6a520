package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creators of the app's small parcelable arguments and results, one class for several kinds:
 * kind 4 reads a {@link PositionedRect} (the app menu's arguments, the name it gave this class: PositionedRectCreator),
 * kind 5 an {@link AppMenuResult} or a {@link PlaybackArgs}, kind 12 a {@link ParcelableLong}.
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
                // Kind 5 is named by two classes: AppMenuResult wrote one flag (1 or 0), PlaybackArgs first its
                // wrapper, whose class name's length comes first (never 0 or 1).
                int start = parcel.dataPosition();
                int flag = parcel.readInt();
                if (flag == 0 || flag == 1) return new AppMenuResult(flag != 0);
                parcel.setDataPosition(start);
                return new PlaybackArgs((InfoWrapper) parcel.readSerializable(), parcel.readInt(), parcel.readLong());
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
