/*
 * Holds an activity's result code and optional result Intent as an immutable value, with equality,
 * hash code and string form all built from both fields.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultData {

    public final int resultCode;

    public final Intent data;

    /**
     * The Intent comes first and the result code second, the reverse of the field order.
     */
    public ActivityResultData(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == (obj)) {
            return true;
        } else {
            if (!(obj instanceof ActivityResultData)) {
                return false;
            } else {
                ActivityResultData other = (ActivityResultData) obj;
                // The cheap integer check runs first, so the Intents are only compared when the
                // result codes match.
                if (this.resultCode != (other.resultCode)) {
                    return false;
                } else {
                    if (!Intrinsics2.areEqual(this.data, other.data)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is resultCode * 31 plus the Intent's hash, or plus 0 when there is no Intent;
        // for example, result code -1 with no data gives -31.
        int numHash = Integer.hashCode(this.resultCode) * 31;
        Intent data = this.data;
        return numHash + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivityResultData(resultCode=" + this.resultCode
                + ", data=" + this.data + ')';
    }
}
