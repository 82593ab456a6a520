package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class ChannelSource {
    private ChannelSource() {
    }

    /** The XTREAM_CODES helper (a MAC portal's flavour): StalkerPortalProvider, as STALKER's (a guess, see ChannelStateManager). */
    public static final dagger.internal.Factory<Object> channelDefaults = StalkerPortalProvider::new;
}

