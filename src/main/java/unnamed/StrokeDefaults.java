package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class StrokeDefaults {
    private StrokeDefaults() {
    }

    public static final UnrecordedFactory strokeDefault = new UnrecordedFactory("StrokeDefaults.strokeDefault");
}

