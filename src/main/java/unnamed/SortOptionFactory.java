package unnamed;

/**
 * The sort options the menus and the portal APIs offer. SortOption's flag set means ascending: the
 * comparators use the order as is when it is set and reverse it when it is not.
 */
public final class SortOptionFactory {
    private SortOptionFactory() {
    }

    public static SortOption ascending(SortOrder order) {
        return new SortOption(order, true);
    }

    public static SortOption descending(SortOrder order) {
        return new SortOption(order, false);
    }

    /** The order a list takes while the user has chosen none. */
    public static SortOption byDefault() {
        return SortOption.defaultSortOrder();
    }

    public static SortOption defaultOption() {
        return byDefault();
    }
}
