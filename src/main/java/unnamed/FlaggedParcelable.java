package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable (null when none) with a flag. Written: read by MultiTypeParcelCreator kind 10. */
public final class FlaggedParcelable extends ParcelableBase2 {
    public static final Parcelable.Creator<FlaggedParcelable> CREATOR = new MultiTypeParcelCreator(10);
    public final boolean flag;
    public final Parcelable value;

    public FlaggedParcelable(boolean flag, Parcelable value) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.flag ? 1 : 0);
        out.writeParcelable(this.value, flags);
    }
}
