/*
 * Immutable value holding a channel, a from/to time window and a limit for an EPG request. The
 * constructor stores all four fields before it validates both bounds. Equality, hashing and
 * toString all use the same four fields.
 */
package unnamed;

import java.time.Instant;

public final class EpgRequest2 implements EpgRequest {

    public final ChannelDetails channel;

    public final Instant from;

    public final Instant to;

    public final int limit;

    public EpgRequest2(final ChannelDetails channelDetails, final Instant instant, final Instant instant2, final int n) {
        Intrinsics2.checkNotNullParameter(instant, "from");
        this.channel = channelDetails;
        this.from = instant;
        this.to = instant2;
        this.limit = n;
        // Both bounds must be real points in time, not MIN, EPOCH or MAX.
        if (instant == Instant.MIN || instant == Instant.EPOCH || instant == Instant.MAX) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (instant2 == Instant.MIN || instant2 == Instant.EPOCH || instant2 == Instant.MAX) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public ChannelDetails getChannel() {
        return this.channel;
    }

    @Override
    public Instant getFrom() {
        return this.from;
    }

    @Override
    public int getLimit() {
        return this.limit;
    }

    @Override
    public Instant getTo() {
        return this.to;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EpgRequest2)) {
            return false;
        }
        final EpgRequest2 epgRequest2 = (EpgRequest2)object;
        // Object fields are compared with Intrinsics2.areEqual and limit is compared by value; an
        // instance of any other class is never equal.
        return Intrinsics2.areEqual(this.channel, (Object)epgRequest2.channel) && Intrinsics2.areEqual(this.from, (Object)epgRequest2.from) && Intrinsics2.areEqual(this.to, (Object)epgRequest2.to) && this.limit == epgRequest2.limit;
    }

    @Override
    public int hashCode() {
        // Starts from the channel's hash and folds in from and to through
        // ArrayGrowth.combineObject with multiplier 31. It then adds the hash of limit, which for
        // an int is the value itself, so a limit of 20 adds exactly 20.
        final int hashCode = this.channel.hashCode();
        final int e = ArrayGrowth.combineObject(this.from, hashCode * 31, 31);
        final int e2 = ArrayGrowth.combineObject(this.to, e, 31);
        return Integer.hashCode(this.limit) + e2;
    }

    @Override
    public String toString() {
        // Produces text such as EpgRequest(channel=..., from=..., to=..., limit=20).
        final StringBuilder sb = new StringBuilder("EpgRequest(channel=");
        sb.append(this.channel);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(')');
        return sb.toString();
    }
}
