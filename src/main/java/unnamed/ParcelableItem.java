/*
 * A parcelable base whose subclasses each return one BackupAction from getItem.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableItem implements Parcelable {
    public abstract BackupAction getItem();
}
