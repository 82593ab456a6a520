package unnamed;

import android.os.Parcelable;

/**
 * What the stop-catch-up dialog is asked: stop and go to a channel of a category ({@link StopByProgramArgs}), stop one
 * catch-up by its id ({@link StopByIdArgs}) or all of them ({@link StopAllArgs}). The confirm answers the matching
 * {@link StopResult}.
 */
public abstract class CatchUpStopArgs implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
