/*
 * Parcelable value pairing a portal id with a non-null message; equality compares both fields, and
 * writeToParcel writes the long and then the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Arguments holding a portal id and an error message.
 */
public final class PortalErrorArgs implements Parcelable {
  public final long portalId;
  public final String message;

  public PortalErrorArgs(long portalId, String message) {
    Intrinsics2.checkNotNullParam(message, "message");
    this.portalId = portalId;
    this.message = message;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PortalErrorArgs)) {
      return false;
    } else {
      PortalErrorArgs that = (PortalErrorArgs) other;
      if (this.portalId != that.portalId) {
        return false;
      } else {
        return Intrinsics2.areEqual(this.message, that.message);
      }
    }
  }

  public int hashCode() {
    // Example: id 2 adds 2 * 31 = 62 to the message's hash.
    return this.message.hashCode() + Long.hashCode(this.portalId) * 31;
  }

  public String toString() {
    return "ActivityPortalErrorArgs(portalId="
        + this.portalId
        + ", message="
        + this.message
        + ")";
  }

  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics2.checkNotNullParam(dest, "out");
    // The wire order is id, then message; the reader behind CREATOR must take them in the same
    // order.
    dest.writeLong(this.portalId);
    dest.writeString(this.message);
  }

  public static final Parcelable.Creator<PortalErrorArgs> CREATOR = new IndexedCreator(26);
}
