package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class CatchHelper {
    private CatchHelper() {
    }

    public static final UnrecordedFactory catchHandler = new UnrecordedFactory("CatchHelper.catchHandler");
}

