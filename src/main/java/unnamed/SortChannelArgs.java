package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What SortChannelMenuActivity receives under "args": the order in use and the options to offer. */
public final class SortChannelArgs implements Parcelable {
    public final SortOrder sortOrder;
    public final boolean showDefault;
    public final boolean showByNumber;
    public final boolean showByPosition;

    public SortChannelArgs(SortOrder sortOrder, boolean showDefault, boolean showByNumber, boolean showByPosition) {
        this.sortOrder = sortOrder;
        this.showDefault = showDefault;
        this.showByNumber = showByNumber;
        this.showByPosition = showByPosition;
    }

    public SortOrder getSortOrder() { return sortOrder; }
    public boolean getShowDefault() { return showDefault; }
    public boolean getShowByNumber() { return showByNumber; }
    public boolean getShowByPosition() { return showByPosition; }

    public static final Creator<SortChannelArgs> CREATOR = new Creator<SortChannelArgs>() {
        @Override
        public SortChannelArgs createFromParcel(Parcel in) {
            return new SortChannelArgs(SortOrder.valueOf(in.readString()), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public SortChannelArgs[] newArray(int size) {
            return new SortChannelArgs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sortOrder.name());
        out.writeInt(showDefault ? 1 : 0);
        out.writeInt(showByNumber ? 1 : 0);
        out.writeInt(showByPosition ? 1 : 0);
    }
}
