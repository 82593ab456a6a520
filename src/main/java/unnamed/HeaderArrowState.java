package unnamed;

/** The favourites popup header's paging arrows (FavoritesHeaderBinding): which of them has a page to go to. */
public final class HeaderArrowState {
    public final boolean showLeftArrow;
    public final boolean showRightArrow;

    public HeaderArrowState(boolean showLeftArrow, boolean showRightArrow) {
        this.showLeftArrow = showLeftArrow;
        this.showRightArrow = showRightArrow;
    }
}
