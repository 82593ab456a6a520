package unnamed;

/** A static binding holder of AppComponent (see UnrecordedFactory). */
public final class DbUtil {
    private DbUtil() {
    }

    /** The playlist's (M3U8) helper: the default one, which probes nothing (a guess: a playlist is only read). */
    public static final dagger.internal.Factory<Object> cursorHelper = DefaultPortalInfoSource::new;
}

