package unnamed;

import android.os.Parcelable;

/** Parcelable base of ThreeFlags and MessagesParcel, which give their own describeContents. Written. */
public abstract class ParcelableBase implements Parcelable {}
