/*
 * Value key pairing a channel id with a start Instant. Equality needs both parts to match, with
 * the channel compared through ChannelId2.areEqual and shown through ChannelId2.toDisplayString.
 */
package unnamed;

import java.time.Instant;

public final class ScheduledProgram {
    public final long channel;
    public final Instant start;

    public ScheduledProgram(long channel, Instant start) {
        Intrinsics2.checkNotNullParameter(start, "start");
        this.channel = channel;
        this.start = start;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledProgram)) {
            return false;
        }
        ScheduledProgram scheduledProgram = (ScheduledProgram) obj;
        return ChannelId2.areEqual(this.channel, scheduledProgram.channel) && Intrinsics2.areEqual(this.start, scheduledProgram.start);
    }

    @Override
    public final int hashCode() {
        // Example: channel 1 and a start whose hash is h give 31 + h, since Long.hashCode(1) is 1.
        return this.start.hashCode() + (Long.hashCode(this.channel) * 31);
    }

    @Override
    public final String toString() {
        return "ScheduledProgram(channel=" + ChannelId2.toDisplayString(this.channel) + ", start=" + this.start + ")";
    }
}
