/*
 * Carries an activity result (result code, request code and the returned Intent) as an immutable
 * value. It writes itself into a Parcel as three numbered fields between an object header and its
 * closing, and CREATOR is the matching reader.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultData2 extends ParcelableBase2 {
    public static final Parcelable.Creator<ActivityResultData2> CREATOR = new ActivityResultCreator(22);
    public final Intent data;
    public final int requestCode;
    public final int resultCode;

    public ActivityResultData2(int resultCode, int requestCode, Intent data) {
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishObjectHeader once all three fields
        // are written. The fields go out with ids 1, 2 and 3.
        int beginObjectHeader = CommonUtils.beginObjectHeader(parcel, 20293);
        CommonUtils.writeInt(parcel, 1, this.resultCode);
        CommonUtils.writeInt(parcel, 2, this.requestCode);
        CommonUtils.writeParcelable(parcel, 3, this.data, i);
        CommonUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
