package unnamed;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Set;

/** Loads a series' details by its id for the given content types. */
public interface SeriesRepository {
    Maybe<SeriesDetails> loadSeries(long id, Set<ContentType> types);
}
