package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class NullSafeDefaults {
    private NullSafeDefaults() {
    }

    public static final UnrecordedFactory nullSafe = new UnrecordedFactory("NullSafeDefaults.nullSafe");
}

