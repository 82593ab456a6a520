package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Two ids, two strings and a flag; the strings come first in a parcel. Written: read by MultiTypeParcelCreator kind 22. */
public final class SessionRecord extends ParcelableBase2 {
    public static final Parcelable.Creator<SessionRecord> CREATOR = new MultiTypeParcelCreator(22);
    public final long first;
    public final long second;
    public final String firstText;
    public final String secondText;
    public final boolean flag;

    public SessionRecord(long first, long second, String firstText, String secondText, boolean flag) {
        this.first = first;
        this.second = second;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.firstText);
        out.writeString(this.secondText);
        out.writeLong(this.first);
        out.writeLong(this.second);
        out.writeInt(this.flag ? 1 : 0);
    }
}
