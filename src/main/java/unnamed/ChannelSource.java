package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class ChannelSource {
    private ChannelSource() {
    }

    /** The XTREAM_CODES helper (the MAC portal's API, ranked above STALKER): the probe that finds the portal's script. */
    public static final dagger.internal.Factory<Object> channelDefaults = MacPortalProvider::new;
}

