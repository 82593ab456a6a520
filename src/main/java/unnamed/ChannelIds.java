package unnamed;

/** Written (no first-commit file): a channel id (a Kotlin value class over a long) compared and printed as ChannelPrograms does. */
public final class ChannelIds {
    private ChannelIds() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String asString(long channel) {
        return "ChannelId(value=" + channel + ")";
    }
}
