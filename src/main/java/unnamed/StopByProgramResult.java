package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The catch-up of this programme on this channel was stopped. */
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

    public final long programId;
    public final long channelId;

    public StopByProgramResult(long programId, long channelId) {
        this.programId = programId;
        this.channelId = channelId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(programId);
        out.writeLong(channelId);
    }
}
