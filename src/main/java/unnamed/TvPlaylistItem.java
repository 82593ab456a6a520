/*
 * Wraps a single non-null DBChannel as a playlist entry. equals and hashCode delegate to the
 * channel, so two items are equal exactly when their channels are, and toString embeds the
 * channel's own text.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

public final class TvPlaylistItem {
    public final DBChannel channel;
    public TvPlaylistItem(final DBChannel channel) {
        Intrinsics2.checkParameterNotNull(channel, "channel");
        this.channel = channel;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TvPlaylistItem) {
            return Intrinsics2.areEqual(this.channel, ((TvPlaylistItem)o).channel);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "TvPlaylistItem(channel=" + this.channel + ")";
    }
}
