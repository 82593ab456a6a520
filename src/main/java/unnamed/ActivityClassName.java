package unnamed;

/** The main activity's class name, as the application hands it to the dependency graph. */
public final class ActivityClassName {
    public final String name;

    public ActivityClassName(String name) {
        this.name = name;
    }
}
