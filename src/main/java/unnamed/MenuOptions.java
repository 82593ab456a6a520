package unnamed;

/**
 * What the side menu's main page shows, as OptionsMenuBinding reads it: the content items (live TV to
 * recordings) when a connection is in use, and each of them when its feature is on. The flags keep
 * the names the binding reads them by.
 */
public final class MenuOptions {
    /** The content items: a connection is in use. */
    public final boolean showContent;
    /** Live TV. */
    public final boolean showDuration;
    /** Movies. */
    public final boolean showSummary;
    /** TV series. */
    public final boolean showCast;
    /** The TV guide. */
    public final boolean showTitle;
    /** Radio. */
    public final boolean showRating;
    /** Recordings. */
    public final boolean showGenre;

    public MenuOptions(boolean showContent, boolean showDuration, boolean showSummary, boolean showCast,
                       boolean showTitle, boolean showRating, boolean showGenre) {
        this.showContent = showContent;
        this.showDuration = showDuration;
        this.showSummary = showSummary;
        this.showCast = showCast;
        this.showTitle = showTitle;
        this.showRating = showRating;
        this.showGenre = showGenre;
    }
}
