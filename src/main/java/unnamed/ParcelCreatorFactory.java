package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of the small parcelables whose CREATOR passes a kind; each case reads back what that
 * class's writeToParcel writes. Kind 7: ProgramEpgMenuArgs (a long, then a ProgramId); kind 17: SentinelParcelable
 * (its one instance, written as the int 1).
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 7) {
            long channelId = parcel.readLong();
            ProgramId program = parcel.readParcelable(ProgramId.class.getClassLoader());
            return new ProgramEpgMenuArgs(channelId, program.value);
        }
        if (kind == 17) {
            parcel.readInt();
            return SentinelParcelable.instance;
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 7) {
            return new ProgramEpgMenuArgs[size];
        }
        if (kind == 17) {
            return new SentinelParcelable[size];
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }
}
