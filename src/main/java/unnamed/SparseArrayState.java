/*
 * Saved state that carries a SparseArray of Parcelables through a Parcel. The parcel holds, in
 * order, the superclass state, an int count, an int array of keys and a Parcelable array of
 * values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseArrayState extends SavedStateBase {

  public static final Parcelable.Creator<SparseArrayState> CREATOR = new StateCreator(2);

  public SparseArray sparseArray;

  public SparseArrayState(Parcel source, ClassLoader loader) {
    super(source, loader);

    int size = source.readInt();
    int[] keys = new int[size];

    // readIntArray needs an array of exactly the written length, so the count is read first. For
    // {3:a, 7:b} the parcel holds 2, [3, 7], [a, b].
    source.readIntArray(keys);
    Parcelable[] values = source.readParcelableArray(loader);

    sparseArray = new SparseArray(size);
    for (int i = 0; i < size; i++) {
      sparseArray.append(keys[i], values[i]);
    }
  }

  public SparseArrayState(Parcelable parcelable) {
    super(parcelable);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int size;

    dest.writeParcelable(superState, flags);
    // A null sparseArray is written with size 0 and comes back as an empty SparseArray, not null.
    size = sparseArray != null ? sparseArray.size() : 0;
    dest.writeInt(size);
    int[] keys = new int[size];
    Parcelable[] values = new Parcelable[size];
    for (int i = 0; i < size; i++) {
      keys[i] = sparseArray.keyAt(i);
      values[i] = (Parcelable) sparseArray.valueAt(i);
    }

    dest.writeIntArray(keys);
    dest.writeParcelableArray(values, flags);
  }
}
