package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of several small argument classes, chosen by a kind number: each case
 * reads the fields in the order the class's writeToParcel writes them.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 8:
                return new FavMenuResult(parcel.readInt() != 0);
            case 13:
                return new LongParcelable(parcel.readLong());
            case 20: {
                long start = parcel.readLong();
                long end = parcel.readLong();
                return new TimeSegment(parcel.readInt(), start, end);
            }
            case 26: {
                long downloadId = parcel.readLong();
                DownloadCommand command = DownloadCommand.valueOf(parcel.readString());
                return new DownloadServiceArgs(downloadId, command, parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 29: {
                int categoryType = parcel.readInt();
                return new VodGridActivityArgs(categoryType, parcel.readInt());
            }
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 8:
                return new FavMenuResult[size];
            case 13:
                return new LongParcelable[size];
            case 20:
                return new TimeSegment[size];
            case 26:
                return new DownloadServiceArgs[size];
            case 29:
                return new VodGridActivityArgs[size];
            default:
                throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
    }
}
