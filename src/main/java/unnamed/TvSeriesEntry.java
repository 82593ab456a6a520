package unnamed;

/** A TV series by its TMDB id, as SeriesMapper fetches its details (MovieEntry is a movie's). */
public final class TvSeriesEntry {
    public final long id;

    public TvSeriesEntry(long id) {
        this.id = id;
    }
}
