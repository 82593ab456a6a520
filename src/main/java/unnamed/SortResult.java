/*
 * Wraps a single non-null SortOrder choice as a Parcelable result. Equality and hash depend only
 * on that value. The parcel form is just the constant's name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SortResult implements Parcelable {

    public final SortOrder sortBy;

    public SortResult(SortOrder sortBy) {
        Intrinsics2.checkNotNullParameter(sortBy, "sortBy");
        this.sortBy = sortBy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortResult)) {
            return false;
        }
        SortResult sortResult = (SortResult) other;
        // SortOrder constants are compared by identity, so two results are equal exactly when they
        // hold the same constant.
        return this.sortBy == sortResult.sortBy;
    }

    @Override
    public final int hashCode() {
        return this.sortBy.hashCode();
    }

    @Override
    public final String toString() {
        return "Result(sortBy=" + sortBy + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics2.checkNotNullParameter(out, "out");
        // Only the constant's name is written, so renaming a SortOrder constant changes what is
        // stored, and the reading side has to resolve the constant by that name.
        out.writeString(sortBy.name());
    }

    public static final Parcelable.Creator<SortResult> CREATOR = new MultiTypeParcelCreator(15);
}
