package unnamed;

import java.time.Instant;

/** The tag of a timeshift window: the instant its media started. */
public final class TimeshiftTag {
    public final Instant startTime;

    public TimeshiftTag(Instant startTime) {
        this.startTime = startTime;
    }
}
