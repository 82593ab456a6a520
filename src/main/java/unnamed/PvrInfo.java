/*
 * Value object for a recording's status and start and end times. Equality, hash and text all use
 * all three fields. The full constructor checks each field for null. The no-argument one gives a
 * FINISHED recording whose start and end are the current time in the system zone.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

public final class PvrInfo {
    public final RecordingStatus status;
    public final LocalDateTime starts;
    public final LocalDateTime ends;

    public PvrInfo(RecordingStatus status, LocalDateTime starts, LocalDateTime ends) {
        // Each field goes through Intrinsics.checkNotNullParameter with its name before it is
        // stored, and hashCode later calls hashCode on all three fields directly.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(starts, "starts");
        Intrinsics.checkNotNullParameter(ends, "ends");
        this.status = status;
        this.starts = starts;
        this.ends = ends;
    }

    public PvrInfo() {
        // The clock is read twice, so starts and ends may differ slightly instead of being equal.
        this(RecordingStatus.FINISHED, LocalDateTime.now(ZoneId.systemDefault()), LocalDateTime.now(ZoneId.systemDefault()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PvrInfo)) {
            return false;
        } else {
            PvrInfo info = (PvrInfo) other;
            if (status != info.status) {
                return false;
            } else if (!Intrinsics.areEqual(starts, info.starts)) {
                return false;
            } else if (!Intrinsics.areEqual(ends, info.ends)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = status.hashCode();
        // Combines the hashes as (s*31 + a)*31 + b for status s, starts a and ends b, the same
        // fields equals compares.
        return ((result * 31 + starts.hashCode()) * 31 + ends.hashCode());
    }

    @Override
    public final String toString() {
        return "PvrInfo(status=" + status + ", starts=" + starts + ", ends=" + ends + ")";
    }
}
