package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class ChannelSource {
    private ChannelSource() {
    }

    public static final UnrecordedFactory channelDefaults = new UnrecordedFactory("ChannelSource.channelDefaults");
}

