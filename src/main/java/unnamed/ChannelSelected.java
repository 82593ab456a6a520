package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The PVR channel picker's argument (SelectChannelActivity): the category shown and the channel selected so far (0 for none). */
public final class ChannelSelected implements Parcelable {
    public static final Parcelable.Creator<ChannelSelected> CREATOR = new Parcelable.Creator<ChannelSelected>() {
        @Override
        public ChannelSelected createFromParcel(Parcel in) {
            return new ChannelSelected(in.readLong(), in.readLong());
        }

        @Override
        public ChannelSelected[] newArray(int size) {
            return new ChannelSelected[size];
        }
    };

    public final long categoryId;
    public final long channelId;

    public ChannelSelected(long categoryId, long channelId) {
        this.categoryId = categoryId;
        this.channelId = channelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(categoryId);
        out.writeLong(channelId);
    }
}
