package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class ChannelLogger {
    private ChannelLogger() {
    }

    public static final UnrecordedFactory stubValue = new UnrecordedFactory("ChannelLogger.stubValue");
}

