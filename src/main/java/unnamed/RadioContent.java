/*
 * Radio content with a shared INSTANCE, built with code 4 and ContentType3.RADIO; writeToParcel
 * writes only the int 1, and CREATOR is a ParcelCreator given 23.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RadioContent extends ContentBase {

	public static final RadioContent INSTANCE = new RadioContent();
	public static final Parcelable.Creator<RadioContent> CREATOR = new ParcelCreator(23);

	public RadioContent() {
		super(4, ContentType3.RADIO);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics2.checkNotNullParameter(out, "out");
		out.writeInt(1);
	}
	
}
