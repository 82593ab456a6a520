/*
 * Immutable value holding a millisecond time span and a speed divisor. It compares and hashes by
 * all three fields and is written to an Android Parcel as two longs and an int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimeSegment implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR when reading a TimeSegment
     * from a Parcel.
     */
    public static final Creator<TimeSegment> CREATOR = new ParcelableCreator(20);

    public final long startTimeMs;
    public final long endTimeMs;
    /**
     * The constructor checks only the two times; the divisor is stored as given.
     */
    public final int speedDivisor;

    /**
     * Takes the divisor first, unlike the field and parcel order. The condition passed to checkArgument is
     * that start comes strictly before end.
     */
    public TimeSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                Class otherClass = o.getClass();
                Class ownClass = TimeSegment.class;
                // Requires the exact same class, then compares all three fields.
                if (ownClass == otherClass) {
                    TimeSegment other = (TimeSegment)o;
                    if (this.startTimeMs != other.startTimeMs || this.endTimeMs != other.endTimeMs || this.speedDivisor != other.speedDivisor) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal segments get equal hashes.
        return Arrays.hashCode(new Object[]{this.startTimeMs, this.endTimeMs, this.speedDivisor});
    }

    @Override
    public String toString() {
        // formatInvariant formats without depending on the device locale.
        return com.google.android.exoplayer2.util.Util.formatInvariant("Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d", this.startTimeMs, this.endTimeMs, this.speedDivisor);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A reader must take two longs and then an int in this order.
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.endTimeMs);
        parcel.writeInt(this.speedDivisor);
    }
}
