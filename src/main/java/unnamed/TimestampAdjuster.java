/*
 * Maps media sample timestamps onto an output timeline by adding an offset fixed at the first
 * sample. adjustTsTimestamp takes 90 kHz PTS values, unwraps their 33-bit rollover against the
 * last sample, converts them to microseconds and passes them to adjustSampleTimestamp. That method
 * fixes the offset on first use and records the last sample. Every method synchronizes on the
 * instance.
 */
package unnamed;

import java.util.Objects;

public final class TimestampAdjuster {
    public long firstSampleTimestampUs;
    public long lastSampleTimestampUs;
    public long timestampOffsetUs;
    public final ThreadLocal threadValue = new ThreadLocal();

    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public final synchronized long adjustSampleTimestamp(long timeUs) {
        // This sentinel, which also marks the offset as not yet set, is passed through unchanged
        // and neither sets the offset nor records a last sample.
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.timestampOffsetUs == -9223372036854775807L) {
            long baseTimestampUs = this.firstSampleTimestampUs;
            // When firstSampleTimestampUs is Long.MAX_VALUE - 1, the base comes from this thread's
            // threadValue, which must hold a Long or requireNonNull throws.
            if (baseTimestampUs == 9223372036854775806L) {
                Long threadTimestampUs = (Long) this.threadValue.get();
                Objects.requireNonNull(threadTimestampUs);
                baseTimestampUs = threadTimestampUs.longValue();
            }
            // For example, first 1,000,000 and first sample 40,000 give offset 960,000, so 40,000
            // maps to 1,000,000.
            this.timestampOffsetUs = baseTimestampUs - timeUs;
            // Wakes any thread waiting on this object now that the offset is set.
            notifyAll();
        }
        this.lastSampleTimestampUs = timeUs;
        return timeUs + this.timestampOffsetUs;
    }

    public final synchronized long adjustTsTimestamp(long pts90Khz) {
        long adjustedPts;
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimestampUs = this.lastSampleTimestampUs;
        if (lastTimestampUs != -9223372036854775807L) {
            // choose the 33-bit wrap of the 90 kHz value that lies closest to the last sample
            long lastPts = (lastTimestampUs * 90000) / 1000000;
            // wrapCount is lastPts divided by 2^33, rounded to the nearest; e.g. lastPts
            // 8,589,934,000 gives 12,884,901,296 / 8,589,934,592 = 1, so the candidates are pts +
            // 0 and pts + 2^33, and pts 100 picks 8,589,934,692.
            long wrapCount = (4294967296L + lastPts) / 8589934592L;
            long ptsWrapBelow = ((wrapCount - 1) * 8589934592L) + pts90Khz;
            long ptsWrapAbove = pts90Khz + (wrapCount * 8589934592L);
            adjustedPts = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        } else {
            adjustedPts = pts90Khz;
        }
        // Converts 90 kHz ticks to microseconds: 90,000 ticks become 1,000,000 us.
        return adjustSampleTimestamp((adjustedPts * 1000000) / 90000);
    }

    public final synchronized long getFirstSampleTimestampUs() {
        // Long.MAX_VALUE and Long.MAX_VALUE - 1 both report as the not-set sentinel rather than a
        // real first timestamp.
        if (this.firstSampleTimestampUs == Long.MAX_VALUE || this.firstSampleTimestampUs == 9223372036854775806L) {
            return -9223372036854775807L;
        }
        return this.firstSampleTimestampUs;
    }

    public final synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        // Long.MAX_VALUE gives an offset of 0, so samples pass unchanged; any other value leaves
        // the offset unset until the first sample.
        this.timestampOffsetUs = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        // Clearing the last sample makes the next TS timestamp skip the wrap adjustment.
        this.lastSampleTimestampUs = -9223372036854775807L;
    }
}
