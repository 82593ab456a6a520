package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The connection line that ActivityRemoveConnectionLineDialog asks about: its id (returned as the
 * result when the user confirms), name and URL (shown in the dialog).
 */
public final class ConnectionLineArgs implements Parcelable {
    public static final Parcelable.Creator<ConnectionLineArgs> CREATOR = new Parcelable.Creator<ConnectionLineArgs>() {
        @Override
        public ConnectionLineArgs createFromParcel(Parcel parcel) {
            return new ConnectionLineArgs(parcel.readLong(), parcel.readString(), parcel.readString());
        }

        @Override
        public ConnectionLineArgs[] newArray(int size) {
            return new ConnectionLineArgs[size];
        }
    };

    public final long id;
    public final String name;
    public final String url;

    public ConnectionLineArgs(long id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeString(url);
    }
}
