/*
 * Protocol buffer style message holding creation time, title, code, elapsed milliseconds and a
 * level value. Static setters and clearers write a field and set or clear its presence bit in
 * mBitField, and the has methods test those bits. One default instance is created and registered
 * when the class loads; newBuilder and dynamicMethod use it as the source of builders and new
 * instances.
 */
package unnamed;

public final class SessionStats extends GeneratedMessage {

    public static void setCreatedAt(SessionStats stats, long value) {
        // Bit 0x1 records createdAt; the other bits are 0x2 title, 0x4 code, 0x8 elapsed time and
        // 0x20 level.
        stats.mBitField |= 0x00000001;
        stats.mCreatedAt = value;
    }

    public static void setTitle(SessionStats stats, String value) {
        // Calling getClass on the value throws NullPointerException for null, so a null string is
        // never stored.
        value.getClass();
        stats.mBitField |= 0x00000002;
        stats.mTitle = value;
    }

    public static void setCode(SessionStats stats, String value) {
        value.getClass();
        stats.mBitField |= 0x00000004;
        stats.mCode = value;
    }

    private static final SessionStats DEFAULT_INSTANCE;

    static {
        SessionStats defaultInstance = new SessionStats();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SessionStats.class, defaultInstance);
    }

    public static SessionStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int mBitField;
    private long mCreatedAt;
    private String mTitle = "";
    private String mCode = "";
    private long mElapsedMs;
    private float mRate;
    private double mLevel;

    public static void clearCode(SessionStats stats) {
        stats.mBitField = (stats.mBitField & ~0x00000004);
        // Restores the default instance's value, which is the initial empty string.
        stats.mCode = DEFAULT_INSTANCE.mCode;
    }

    public static void setElapsedMs(SessionStats stats, long value) {
        stats.mBitField |= 0x00000008;
        stats.mElapsedMs = value;
    }

    public static void clearElapsedMs(SessionStats stats) {
        stats.mBitField = (stats.mBitField & ~0x00000008);
        // Clearing both resets the value and drops the presence bit, so hasElapsedMs then returns
        // false.
        stats.mElapsedMs = 0L;
    }

    public static void setLevel(SessionStats stats, double value) {
        stats.mBitField |= 0x00000020;
        stats.mLevel = value;
    }

    public static void clearLevel(SessionStats stats) {
        stats.mBitField = (stats.mBitField & ~0x00000020);
        stats.mLevel = 0.0;
    }

    public final boolean hasCreatedAt() {
        return ((mBitField & 0x00000001) != 0);
    }

    public final boolean hasCode() {
        return ((mBitField & 0x00000004) != 0);
    }

    public final boolean hasElapsedMs() {
        return ((mBitField & 0x00000008) != 0);
    }

    public final boolean hasLevel() {
        return ((mBitField & 0x00000020) != 0);
    }

    public final long getCreatedAt() {
        return mCreatedAt;
    }

    public final String getTitle() {
        return mTitle;
    }

    public final String getCode() {
        return mCode;
    }

    public final long getElapsedMs() {
        return mElapsedMs;
    }

    public final double getLevel() {
        return mLevel;
    }

    public static SessionStatsBuilder newBuilder() {
        // Builders come from the default instance, so the class initializer must have run first.
        return (SessionStatsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Operation codes are offset by one
        int operation = method - 1;
        if (operation == 0) {
            // Operation 0 returns the byte 1.
            return (byte) 1;
        }
        if (operation == 2) {
            Object[] objects = {"", "", "", "", "", "", ""};
            // Operation 2 wraps the default instance and a seven-element descriptor array in
            // RawMessageInfo.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (operation == 3) {
            return new SessionStats();
        }
        if (operation == 4) {
            return new SessionStatsBuilder();
        }
        if (operation == 5) {
            return DEFAULT_INSTANCE;
        }
        // Any operation not listed, including 1, returns null.
        return null;
    }

}
