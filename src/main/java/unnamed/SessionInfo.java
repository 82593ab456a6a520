/*
 * Message with title and subtitle strings, whose shared default instance is registered with
 * GeneratedMessage when the class loads.
 */
package unnamed;

public final class SessionInfo extends GeneratedMessage {
    private static final SessionInfo DEFAULT_INSTANCE;
    private int bitField0;
    private String title = "";
    private String subtitle = "";

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    // Dispatches on the requested message operation; unknown operations yield null.
    @Override
    public final Object dynamicMethod(int i) {
        // The operation code is shifted down by one. Code 1 returns the byte 1, 3 the schema info,
        // 4 a new empty instance, 5 a builder and 6 the default instance. Code 2 falls through to
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SessionInfo();
            case 4:
                return new SessionInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        SessionInfo sessionInfo = new SessionInfo();
        DEFAULT_INSTANCE = sessionInfo;
        GeneratedMessage.registerDefaultInstance(SessionInfo.class, sessionInfo);
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
