package unnamed;

/** A movie, series or episode as a category dialog's item: its stored id. */
public final class VodTarget extends CategoryTarget {
    public final long id;

    public VodTarget(long id) {
        this.id = id;
    }
}
