/*
 * Immutable Parcelable carrying a Rect, a Corner and a package name, each null-checked on
 * construction, plus two booleans, written out field by field for passing in a Parcel.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rectangle with a corner position, a package name and two flags.
 */
public final class PositionedRect implements Parcelable
{
   public static final Parcelable.Creator<PositionedRect> CREATOR = new ParcelableCreators(4);

   public final Rect bounds;

   public final Corner position;

   public final String packageName;

   public final boolean hasFocus;

   public final boolean isActive;

   public PositionedRect(Rect rect, Corner position, String packageName, boolean hasFocus, boolean isActive) {
      Intrinsics2.checkNotNullParameter(rect, "rect");
      Intrinsics2.checkNotNullParameter(position, "position");
      Intrinsics2.checkNotNullParameter(packageName, "packageName");
      this.bounds = rect;
      this.position = position;
      this.packageName = packageName;
      this.hasFocus = hasFocus;
      this.isActive = isActive;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics2.checkNotNullParameter(out, "out");
      // Fields go out in a fixed order (bounds, position as its constant name, package name,
      // hasFocus, isActive) with each boolean as 1 or 0, so the reading side must consume them in
      // exactly this order; hasFocus true and isActive false write 1 then 0.
      out.writeParcelable(this.bounds, flags);
      out.writeString(this.position.name());
      out.writeString(this.packageName);
      out.writeInt(this.hasFocus ? 1 : 0);
      out.writeInt(this.isActive ? 1 : 0);
   }
}
