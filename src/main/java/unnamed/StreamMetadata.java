/*
 * Value type for a channel's time window, with an optional expiry and an expired flag. Equality,
 * hashing and the text form all cover the same five fields. Only start is null-checked on
 * construction, so end and expiresAt may be null.
 */
package unnamed;

import java.time.Instant;

public final class StreamMetadata {
    public final long channelId;
    public final Instant end;
    public final Instant expiresAt;
    public final boolean expired;
    public final Instant start;

    public StreamMetadata(long channelId, Instant start, Instant end, Instant expiresAt, boolean expired) {
        Intrinsics2.checkNotNullParameter(start, "start");
        this.channelId = channelId;
        this.start = start;
        this.end = end;
        this.expiresAt = expiresAt;
        this.expired = expired;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamMetadata)) {
            return false;
        }

        StreamMetadata tmp = (StreamMetadata) other;

        // Channel ids are compared through ChannelId2.isSame rather than plain ==.
        if (!ChannelId2.isSame(this.channelId, tmp.channelId)) {
            return false;
        }

        if (!Intrinsics2.areEqual(this.start, tmp.start)) {
            return false;
        }

        if (!Intrinsics2.areEqual(this.end, tmp.end)) {
            return false;
        }

        if (!Intrinsics2.areEqual(this.expiresAt, tmp.expiresAt)) {
            return false;
        }

        if (this.expired == tmp.expired) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(channelId) * 31, folds in start, end and expiresAt through
        // ArrayGrowth.combineObject with factor 31, then adds 1 when expired.
        return (ArrayGrowth.combineObject(this.expiresAt, ArrayGrowth.combineObject(this.end, ArrayGrowth.combineObject(this.start, Long.hashCode(this.channelId) * 31, 31), 31), 31) + (this.expired ? 1 : 0));
    }

    @Override
    public final String toString() {
        // channelId is printed through ChannelId2.format, not as a raw number.
        String h = ChannelId2.format(this.channelId);
        StringBuilder sb = new StringBuilder("Metadata(channel=");
        sb.append(h);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", expired=");
        sb.append(this.expired);
        sb.append(")");
        return sb.toString();
    }
}
