/*
 * Parcelable type that also exposes a key object and a name.
 */
package unnamed;

import android.os.Parcelable;

public interface KeyedNamedParcelable extends Parcelable {
    Object getKey();

    String getName();
}
