/*
 * Holds a category, a channel, an optional program payload and an instant together, and writes all
 * four into a Parcel so the group can be passed between Android components.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.time.Instant;

public final class CategoryChannelTime implements Parcelable {
    public static final Parcelable.Creator<CategoryChannelTime> CREATOR = new ParcelCreator(9);

    public final Category category;
    public final DBChannel channel;
    public final EpgProgram payload;
    public final Instant currentTime;

    /**
     * Payload is the only argument not passed to the null check, so it may be null while the other
     * three must be present.
     */
    public CategoryChannelTime(final Category category, final DBChannel channel, final EpgProgram payload, final Instant currentTime) {
        Intrinsics2.checkParameterNotNull(category, "category");
        Intrinsics2.checkParameterNotNull(channel, "channel");
        Intrinsics2.checkParameterNotNull(currentTime, "currentTime");

        this.category = category;
        this.channel = channel;
        this.payload = payload;
        this.currentTime = currentTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics2.checkParameterNotNull(out, "out");
        // The fields go out in this fixed order; whatever CREATOR uses to rebuild the object must
        // read them back in the same order.
        out.writeSerializable(this.category);
        out.writeSerializable(this.channel);
        out.writeParcelable(this.payload, flags);
        out.writeSerializable(this.currentTime);
    }
}
