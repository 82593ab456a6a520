package unnamed;

import java.util.Objects;

/** A point in time or a duration in epoch milliseconds, as RPC DTOs carry them. */
public final class MillisTimestamp implements EpochMillisProvider {
    private static final long serialVersionUID = 1L;

    private final long msec;

    public MillisTimestamp(long msec) {
        this.msec = msec;
    }

    public long msec() {
        return msec;
    }

    public long now() {
        return msec;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MillisTimestamp && ((MillisTimestamp) o).msec == msec;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(msec);
    }

    @Override
    public String toString() {
        return "MillisTimestamp(" + msec + ")";
    }
}
