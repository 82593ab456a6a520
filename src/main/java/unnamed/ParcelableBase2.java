package unnamed;

import android.os.Parcelable;

/**
 * Parcelable base whose contents contain no special objects.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class ParcelableBase2 implements Parcelable
{
    @Override
    public final int describeContents()
    {
        // Zero declares no file descriptors. Final, so subclasses cannot change it.
        return 0;
    }
}
