package unnamed;

import android.os.Parcelable;

/**
 * The stop-catch-up dialog's answer: {@link StopByProgramResult}, {@link StopByIdResult}, or
 * {@link SentinelParcelable#instance} when all were stopped.
 */
public abstract class StopResult implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
