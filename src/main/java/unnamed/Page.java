package unnamed;

/**
 * The title of a settings screen as its bindings show it: the header shows names[0], an empty
 * array shows an empty title.
 */
public final class Page {
    public final String[] names;

    public Page(String[] names) {
        this.names = names;
    }

    public Page(String name) {
        this(new String[]{name});
    }
}
