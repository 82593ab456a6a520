package unnamed;

/** A TMDB series search (SeriesApi.search): the title, a language, the first-air year, adult titles, the page. */
public final class SeriesRequest {
    public final String query;
    public final String language;
    public final Integer year;
    public final boolean includeAdult;
    public final int page;

    /** defaultsMask bits mark the arguments that take their default: 2 language (null), 4 year (0; a null year is 0 too), 8 includeAdult (false), 16 page (1). */
    public SeriesRequest(String query, String language, Integer year, boolean includeAdult, int defaultsMask) {
        Intrinsics2.checkNotNullParameter(query, "query");
        this.query = query;
        this.language = (defaultsMask & 2) != 0 ? null : language;
        this.year = (defaultsMask & 4) != 0 || year == null ? Integer.valueOf(0) : year;
        this.includeAdult = (defaultsMask & 8) == 0 && includeAdult;
        this.page = 1;
    }
}
