/*
 * Wraps one ActionType as an Android Parcelable result; equality, hashing and the text form all
 * derive from that single action. The parcel carries only the action's name() string, written by
 * writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActionResult implements Parcelable {
    public static final Parcelable.Creator<ActionResult> CREATOR = new ParcelCreator(7);
    public final ActionType action;

    public ActionResult(ActionType actionType) {
        // Rejecting null here lets hashCode, toString and writeToParcel dereference action without
        // checks.
        Intrinsics2.checkParameterNotNull(actionType, "action");
        this.action = actionType;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionResult)) {
            return false;
        }
        // Compares by reference, so two results are equal only when they hold the same ActionType
        // instance.
        if (this.action == ((ActionResult) obj).action) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.action.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Result(action=");
        stringBuilder.append(this.action);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics2.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.action.name());
    }
}
