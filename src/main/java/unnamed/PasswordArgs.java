package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** What PasswordRequestActivity receives under "args": the channel the password is asked for, if any. */
public final class PasswordArgs implements Parcelable {
    public final Channel channel;

    public PasswordArgs(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }

    public static final Creator<PasswordArgs> CREATOR = new Creator<PasswordArgs>() {
        @Override
        public PasswordArgs createFromParcel(Parcel in) {
            return new PasswordArgs(in.readInt() != 0 ? Channel.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public PasswordArgs[] newArray(int size) {
            return new PasswordArgs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(channel != null ? 1 : 0);
        if (channel != null) {
            channel.writeToParcel(out, flags);
        }
    }
}
