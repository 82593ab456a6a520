package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What ActivityFavChannelList is opened with (extra "args"): the id of the favourites list it shows. */
public final class FavoriteArgs implements Parcelable {
    private final long id;

    public FavoriteArgs(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
    }

    public static final Creator<FavoriteArgs> CREATOR = new Creator<FavoriteArgs>() {
        @Override
        public FavoriteArgs createFromParcel(Parcel source) {
            return new FavoriteArgs(source.readLong());
        }

        @Override
        public FavoriteArgs[] newArray(int size) {
            return new FavoriteArgs[size];
        }
    };
}
