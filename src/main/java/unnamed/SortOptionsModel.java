package unnamed;

/** The sort menu's state: the order in use and which of the three options the caller offers. */
public final class SortOptionsModel {
    public final SortOrder sortOrder;
    public final boolean byNameVisible;
    public final boolean byNumberVisible;
    public final boolean byPositionVisible;

    public SortOptionsModel(SortOrder sortOrder, boolean byNameVisible, boolean byNumberVisible, boolean byPositionVisible) {
        this.sortOrder = sortOrder;
        this.byNameVisible = byNameVisible;
        this.byNumberVisible = byNumberVisible;
        this.byPositionVisible = byPositionVisible;
    }

    /** 1 for the order in use, 0 otherwise. */
    public int stateFor(SortOrder order) {
        return order == sortOrder ? 1 : 0;
    }
}
