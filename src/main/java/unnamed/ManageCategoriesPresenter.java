package unnamed;

/** The VOD categories screen's presenter: its repository loads a series' details. */
public final class ManageCategoriesPresenter {
    public SeriesRepository repository;
}
