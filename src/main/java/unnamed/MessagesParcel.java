/*
 * Wraps a non-null list of messages as a Parcelable, written with Parcel.writeStringList; reading
 * back goes through a MultiTypeParcelCreator built with the constant 19.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class MessagesParcel extends ParcelableBase {
    public static final Parcelable.Creator<MessagesParcel> CREATOR;
    public final        List                               messages;

    static {
        CREATOR = new MultiTypeParcelCreator(19);
    }

    public MessagesParcel(final List list) {
        super();
        Intrinsics2.checkNotNullParameter(list, "messages");
        this.messages = list;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics2.checkNotNullParameter(parcel, "out");
        // Only the list is written, and the flags argument is ignored.
        parcel.writeStringList(this.messages);
    }
}
