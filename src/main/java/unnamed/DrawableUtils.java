package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static final UnrecordedFactory tintDefault = new UnrecordedFactory("DrawableUtils.tintDefault");
    public static final UnrecordedFactory tintNone = new UnrecordedFactory("DrawableUtils.tintNone");
}

