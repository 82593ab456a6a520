package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The few fields of a channel that a popup shows: the lock dialog and the password prompt bind it.
 * The number is kept as text, the way it is shown.
 */
public final class Channel implements Parcelable {
    public final long id;
    public final String name;
    public final String logoUrl;
    public final String number;
    public final boolean favorite;
    public final boolean locked;

    public Channel(long id, String name, String logoUrl, String number, boolean favorite, boolean locked) {
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.number = number;
        this.favorite = favorite;
        this.locked = locked;
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in.readLong(), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
        out.writeString(logoUrl);
        out.writeString(number);
        out.writeInt(favorite ? 1 : 0);
        out.writeInt(locked ? 1 : 0);
    }
}
