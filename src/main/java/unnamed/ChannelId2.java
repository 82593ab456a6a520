package unnamed;

/**
 * A channel's row id as a key (the EPG loader's per-channel locks, the channel list's EPG cache),
 * with the static forms that Java callers use on a plain long.
 */
public final class ChannelId2 {
    public final long value;

    public ChannelId2(long value) {
        this.value = value;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static String format(long value) {
        return "ChannelId(value=" + value + ")";
    }

    public static String toDisplayString(long value) {
        return format(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChannelId2 && ((ChannelId2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
