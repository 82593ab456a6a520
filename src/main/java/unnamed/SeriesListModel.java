package unnamed;

/** A series list: what it shows comes from its source. */
public final class SeriesListModel {
    public Object source;
}
