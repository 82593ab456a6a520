/*
 * Parcelable argument pair of an item id and a stream type, compared by value. writeToParcel
 * writes the id as a long and then the enum constant's name. Whatever reads the parcel back must
 * take the values in that same order and map the name back to the constant.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreamSettingsArgs implements Parcelable {

    public static final Parcelable.Creator<StreamSettingsArgs> CREATOR = new ParcelCreator(18);

    public final long itemId;

    public final StreamType type;

    public StreamSettingsArgs(long itemId, StreamType type) {
        Intrinsics2.checkNotNullParameter(type, "type");
        this.itemId = itemId;
        this.type = type;
    }

    @Override
    public final int describeContents() {
        // The parcel carries no file descriptors, so the flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamSettingsArgs)) {
            return false;
        }
        StreamSettingsArgs tmp = (StreamSettingsArgs) other;


        if (this.itemId != tmp.itemId) {
            return false;
        }

        if (this.type == tmp.type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: itemId 5 has Long.hashCode 5, so the hash is type.hashCode() + 155.
        return this.type.hashCode() + (Long.hashCode(this.itemId) * 31);
    }

    @Override
    public final String toString() {
        return "StreamSettingsArgs(itemId=" + this.itemId + ", type=" + this.type + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.itemId);
        parcel.writeString(this.type.name());
    }
}
