/*
 * Parcelable metadata for a list of slow-motion time segments, which must be in time order without
 * overlaps. equals and hashCode follow the list, and writeToParcel writes the list as it is.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SlowMotionSegments implements MetadataEntry {
    public static final Parcelable.Creator<SlowMotionSegments> CREATOR = new SegmentCreator(19);
    public final List segments;

    public SlowMotionSegments(ArrayList arrayList) {
        this.segments = arrayList;
        boolean z2 = true;
        // Each segment may start no earlier than the previous one ends. For example, [0,100] then
        // [100,200] passes, but [0,100] then [50,150] fails checkArgument. Empty and single-item
        // lists always pass.
        for (int i = 1; i < arrayList.size(); i++) {
            if (((TimeSegment) arrayList.get(i)).startTimeMs < ((TimeSegment) arrayList.get(i - 1)).endTimeMs) {
                z2 = false;
            }
        }
        SqlStatementUtils.checkArgument(z2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares classes exactly, so a subclass instance is never equal to this one.
        if (obj != null && SlowMotionSegments.class == obj.getClass()) {
            return this.segments.equals(((SlowMotionSegments) obj).segments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.segments);
    }
}
