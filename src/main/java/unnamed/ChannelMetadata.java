package unnamed;

import java.io.Serializable;

/** Identifies a channel by the portal's own channel id (DBChannel.getChannelKey, EpgChannel.metadata). */
public final class ChannelMetadata implements Serializable {
    public final long channelId;

    public ChannelMetadata(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelMetadata && ((ChannelMetadata) other).channelId == channelId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(channelId);
    }

    @Override
    public String toString() {
        return "ChannelMetadata(channelId=" + channelId + ")";
    }
}
