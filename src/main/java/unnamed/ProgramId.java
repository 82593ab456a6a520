/*
 * Parcelable wrapper around a single program id string, compared and hashed by that string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Id of a specific program.
 */
public final class ProgramId implements Parcelable {

    public static final Parcelable.Creator<ProgramId> CREATOR = new IndexedParcelCreator(22);
    public final String value;

    /**
     * Constructor.
     *
     * @param str The string used to identify the program.
     */
    public ProgramId(String str) {
        // value may be null, and equals and hashCode tolerate that.
        this.value = str;
    }

    public static String formatValue(String str) {
        // Static, so the string form can be built from a raw value without an instance. toString
        // delegates here.
        return ArrayGrowth.wrap("ProgramId(value=", str, ")");
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramId)) {
            return false;
        }
        String str = ((ProgramId) obj).value;
        if (!Intrinsics2.areEqual((Object) this.value, (Object) str)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return formatValue(this.value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        // Only this one string is written, so CREATOR must read back exactly one string.
        parcel.writeString(this.value);
    }
}
