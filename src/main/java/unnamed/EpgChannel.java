/*
 * Wraps a DBChannel together with values read once at construction: its key metadata, its number
 * as text and an EPG flag.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

public final class EpgChannel {
    public final DBChannel channel;
    public final String numberText;
    public final boolean hasEpg;
    public final ChannelMetadata metadata;

    public EpgChannel(DBChannel channel) {
        super();
        this.channel = channel;
        this.metadata = channel.getChannelKey();
        this.numberText = String.valueOf(channel.getNumber());
        // hasEpg is true only when the favorites count is above zero, so a count of 0 gives false
        // and a count of 2 gives true.
        this.hasEpg = channel.getFavoritesCount() > 0;
    }

    public final long getChannelId() {
        return this.channel.getId();
    }

    /**
     * Equality and the hash depend only on the wrapped channel. The derived fields are never
     * compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof EpgChannel) {
            if (!Intrinsics2.areEqual(this.channel, ((EpgChannel) other).channel))
                return false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "EpgChannel(channel=" + this.channel + ")";
    }
}
