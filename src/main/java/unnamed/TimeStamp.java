/*
 * A parcelable pair of microsecond readings taken together: wall-clock time and time since boot.
 * elapsedSince compares the boot clock against a fresh reading, so changes to the wall clock do
 * not affect it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class TimeStamp implements Parcelable {

	public static final Parcelable.Creator<TimeStamp> CREATOR = new ParcelCreatorFactory(5);
	public long elapsedRealtime;
	public long wallTime;

	public final int describeContents() {
		return 0;
	}

	public TimeStamp() {
		// Both clocks are converted to microseconds, for example 1,500 ms of wall time becomes
		// 1,500,000.
		this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
	}

	public TimeStamp(long j, long j2) {
		this.wallTime = j;
		this.elapsedRealtime = j2;
	}

	public final long elapsedSince() {
		// The result is in microseconds: a stored 2,000,000 and a current 2,500,000 give 500,000,
		// half a second.
		return new TimeStamp().elapsedRealtime - this.elapsedRealtime;
	}

	public final long getWallTime() {
		return this.wallTime;
	}

	public final void refresh() {
		this.wallTime = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
		this.elapsedRealtime = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
	}

	public final void writeToParcel(Parcel parcel, int i) {
		// wallTime is written before elapsedRealtime, and the reading side must use the same
		// order.
		parcel.writeLong(this.wallTime);
		parcel.writeLong(this.elapsedRealtime);
	}
}
