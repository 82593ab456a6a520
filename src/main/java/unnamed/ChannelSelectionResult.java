package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The PVR channel picker's answer (SelectChannelActivity, "result"): the chosen channel's id. */
public final class ChannelSelectionResult implements Parcelable {
    public static final Parcelable.Creator<ChannelSelectionResult> CREATOR = new Parcelable.Creator<ChannelSelectionResult>() {
        @Override
        public ChannelSelectionResult createFromParcel(Parcel in) {
            return new ChannelSelectionResult(in.readLong());
        }

        @Override
        public ChannelSelectionResult[] newArray(int size) {
            return new ChannelSelectionResult[size];
        }
    };

    public final long channelId;

    public ChannelSelectionResult(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(channelId);
    }
}
