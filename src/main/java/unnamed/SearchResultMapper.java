package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * SearchPagingSource's last two steps for an actor's titles on the connection: kind 0 keeps a found title as its
 * stored row (stored first when new, as the search screen's movie search keeps it), kind 1 makes the row the
 * search screen's result card.
 */
public final class SearchResultMapper implements Function {
    public final SearchPagingSource source;
    public final int kind;

    public SearchResultMapper(SearchPagingSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        if (kind == 0) {
            return MovieSearchSource.store(source.movieRepository, source.sourceId, source.searchParams.categoryType, (VodItem) item);
        }
        return new MovieSearchResult((DbMovie) item);
    }
}
