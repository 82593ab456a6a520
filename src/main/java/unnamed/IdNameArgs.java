/*
 * Parcelable argument pair of a numeric id and a required name, compared by value. writeToParcel
 * writes the id first and then the name, and reading goes through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdNameArgs implements Parcelable {

    public static final Parcelable.Creator<IdNameArgs> CREATOR = new ParcelCreator(5);

    public final long id;
    public final String name;

    public IdNameArgs(final long id, final String name) {
        // Rejects a null name up front; hashCode depends on this because it calls name.hashCode()
        // directly.
        Intrinsics2.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof IdNameArgs)) {
            return false;
        }

        final IdNameArgs idNameArgs = (IdNameArgs) o;
        return this.id == idNameArgs.id && Intrinsics2.areEqual(this.name, idNameArgs.name);
    }

    @Override
    public final int hashCode() {
        // Example: id 1 with name "a" gives 97 + 1 * 31 = 128.
        return this.name.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "Args(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics2.checkNotNullParameter(parcel, "out");

        parcel.writeLong(this.id);
        parcel.writeString(this.name);
    }
}
