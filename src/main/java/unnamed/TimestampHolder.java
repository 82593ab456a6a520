/*
 * Immutable holder for a single millisecond timestamp.
 */
package unnamed;

public final class TimestampHolder {
    public final long timestampMillis;

    public TimestampHolder(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }
}
