package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The catch-up was stopped to go to this channel of this category. */
public final class StopByProgramResult extends StopResult {
    public static final Parcelable.Creator<StopByProgramResult> CREATOR = new Parcelable.Creator<StopByProgramResult>() {
        @Override
        public StopByProgramResult createFromParcel(Parcel in) {
            return new StopByProgramResult(in.readLong(), in.readLong());
        }

        @Override
        public StopByProgramResult[] newArray(int size) {
            return new StopByProgramResult[size];
        }
    };

    public final long categoryId;
    public final long channelId;

    public StopByProgramResult(long categoryId, long channelId) {
        this.categoryId = categoryId;
        this.channelId = channelId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(categoryId);
        out.writeLong(channelId);
    }
}
