package unnamed;

/** Static binding holders of AppComponent (see UnrecordedFactory). */
public final class DbUtil {
    private DbUtil() {
    }

    public static final UnrecordedFactory cursorHelper = new UnrecordedFactory("DbUtil.cursorHelper");
}

