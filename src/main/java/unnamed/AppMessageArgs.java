/*
 * Carries the text of a two-button message, the string resource IDs for its OK and cancel buttons
 * and an optional Parcelable payload, so it can travel in a Parcel. equals and hashCode cover all
 * four fields. writeToParcel writes message, okText, cancelText and extras in that order, and
 * CREATOR must read them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.softbox.iptv.R;

public final class AppMessageArgs implements Parcelable {
    public static final Parcelable.Creator<AppMessageArgs> CREATOR = new MultiTypeParcelCreator(9);

    public final String message;

    public final int okText;

    public final int cancelText;

    public final Parcelable extras;

    /**
     * str must be non-null, and i and i2 must be nonzero resource IDs, otherwise
     * IllegalArgumentException is thrown after the fields are set.
     */
    public AppMessageArgs(String str, int i, int i2, Parcelable parcelable) {
        Intrinsics2.checkParameterNotNull(str, "message");
        this.message = str;
        this.okText = i;
        this.cancelText = i2;
        this.extras = parcelable;
        if (i == 0) {
            throw new IllegalArgumentException("String ID for ok text cannot be 0".toString());
        }
        if (i2 == 0) {
            throw new IllegalArgumentException("String ID for cancel text cannot be 0".toString());
        }
    }

    public AppMessageArgs(String str, int i, int i2) {
        // i2 is a mask of defaults: bit 1 replaces str with "", bit 2 replaces i with
        // R.string.btn_ok, and bit 4 gives R.string.btn_cancel. Without bit 4 the cancel ID is 0
        // and the main constructor throws. With mask 6, str is kept and both button IDs take their
        // defaults.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? R.string.btn_ok : i, (i2 & 4) != 0 ? R.string.btn_cancel : 0, null);
    }

    /** A message with OK and Cancel (the defaults of the form above). */
    public AppMessageArgs(String str) {
        this(str, 0, 6);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppMessageArgs)) {
            return false;
        }
        AppMessageArgs other = (AppMessageArgs) obj;
        if (!Intrinsics2.areEqual(this.message, other.message)) {
            return false;
        }
        if (this.okText != other.okText) {
            return false;
        }
        if (this.cancelText != other.cancelText) {
            return false;
        }
        return Intrinsics2.areEqual(this.extras, other.extras);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.message.hashCode() * 31;
        // The message hash is scaled by 31 and folded with okText, then cancelText, through
        // mixHash. A null extras adds 0.
        int dbAdapter = MathUtil.mixHash(this.cancelText, MathUtil.mixHash(this.okText, hashCode, 31), 31);
        Parcelable parcelable = this.extras;
        return dbAdapter + (parcelable == null ? 0 : parcelable.hashCode());
    }

    @Override
    public final String toString() {
        return "AppMessageArgs(message=" + this.message + ", okText=" + this.okText + ", cancelText=" + this.cancelText + ", extras=" + this.extras + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics2.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.message);
        parcel.writeInt(this.okText);
        parcel.writeInt(this.cancelText);
        parcel.writeParcelable(this.extras, i);
    }
}
