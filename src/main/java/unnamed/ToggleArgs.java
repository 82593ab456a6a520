package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What ActivityToggleLockedState receives under "args": the channel whose lock is to be switched. */
public final class ToggleArgs implements Parcelable {
    public final long id;
    public final String name;
    public final String logo;
    public final int number;
    public final boolean favorite;
    public final boolean locked;

    public ToggleArgs(long id, String name, String logo, int number, boolean favorite, boolean locked) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.number = number;
        this.favorite = favorite;
        this.locked = locked;
    }

    public long getId() { return id; }
    public String getName() { return name; }
    public String getLogo() { return logo; }
    public int getNumber() { return number; }
    public boolean getFavorite() { return favorite; }
    public boolean getLocked() { return locked; }

    public static final Creator<ToggleArgs> CREATOR = new Creator<ToggleArgs>() {
        @Override
        public ToggleArgs createFromParcel(Parcel in) {
            return new ToggleArgs(in.readLong(), in.readString(), in.readString(), in.readInt(),
                    in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ToggleArgs[] newArray(int size) {
            return new ToggleArgs[size];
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
        out.writeString(logo);
        out.writeInt(number);
        out.writeInt(favorite ? 1 : 0);
        out.writeInt(locked ? 1 : 0);
    }
}
