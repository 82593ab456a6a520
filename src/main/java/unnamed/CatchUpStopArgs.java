package unnamed;

import android.os.Parcelable;

/**
 * What the stop-catch-up dialog is asked to stop: one programme of a channel ({@link StopByProgramArgs}), one
 * catch-up by its id ({@link StopByIdArgs}) or all of them ({@link StopAllArgs}). The confirm answers the matching
 * {@link StopResult}.
 */
public abstract class CatchUpStopArgs implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
