/*
 * Immutable value holding a channel id and that channel's current and next ProgramItem, either of
 * which may be null. Equality covers all three fields, and hashCode is built from the same three
 * in the same order.
 */
package unnamed;

public final class ChannelPrograms implements ChannelProgramState {

    /**
     * Shared empty value: channel 0 and no programs.
     */
    public static final ChannelPrograms EMPTY = new ChannelPrograms(0, null, null);

    public final long channel;
    public final ProgramItem current;

    public final ProgramItem next;

    public ChannelPrograms(long channel, ProgramItem current, ProgramItem next) {
        this.channel = channel;
        this.current = current;
        this.next = next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelPrograms)) {
            return false;
        }
        ChannelPrograms channelPrograms = (ChannelPrograms) obj;
        // Channel IDs are compared through ChannelId2 rather than with ==.
        if (!ChannelId2.areEqual(this.channel, channelPrograms.channel)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.current, channelPrograms.current)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.next, channelPrograms.next)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31 in field order channel, current, next, with a null item
        // contributing 0. For example, a value with both items null hashes to
        // Long.hashCode(channel) * 961.
        int hashCode = Long.hashCode(this.channel) * 31;
        ProgramItem programItem = this.current;
        int i = 0;
        int hashCode2 = (hashCode + (programItem == null ? 0 : programItem.hashCode())) * 31;
        ProgramItem programItem2 = this.next;
        if (programItem2 != null) {
            i = programItem2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Programs(channel=");
        // The channel is printed through ChannelId2, not as a raw long.
        builder.append(ChannelId2.format(this.channel));
        builder.append(", current=");
        builder.append(this.current);
        builder.append(", next=");
        builder.append(this.next);
        builder.append(')');
        return builder.toString();
    }
}
