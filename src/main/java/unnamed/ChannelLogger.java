package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class ChannelLogger {
    private ChannelLogger() {
    }

    /** The STUB API's helper: the default one, which answers any portal without a request. */
    public static final dagger.internal.Factory<Object> stubValue = DefaultPortalInfoSource::new;
}

