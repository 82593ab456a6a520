package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stop the catch-up of one programme on one channel. */
public final class StopByProgramArgs extends CatchUpStopArgs {
    public static final Parcelable.Creator<StopByProgramArgs> CREATOR = new Parcelable.Creator<StopByProgramArgs>() {
        @Override
        public StopByProgramArgs createFromParcel(Parcel in) {
            return new StopByProgramArgs(in.readLong(), in.readLong());
        }

        @Override
        public StopByProgramArgs[] newArray(int size) {
            return new StopByProgramArgs[size];
        }
    };

    public final long programId;
    public final long channelId;

    public StopByProgramArgs(long programId, long channelId) {
        this.programId = programId;
        this.channelId = channelId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(programId);
        out.writeLong(channelId);
    }
}
