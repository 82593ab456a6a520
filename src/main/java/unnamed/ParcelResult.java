package unnamed;

import android.os.Parcelable;

/**
 * A dialog's answer as a launcher result: whether it was confirmed and what it carries (the app selection's
 * picked app, the stream settings' track: ObserverDispatcher kinds 3 and 17).
 */
public final class ParcelResult {
    public final boolean success;
    public final Parcelable payload;

    public ParcelResult(boolean success, Parcelable payload) {
        this.success = success;
        this.payload = payload;
    }
}
