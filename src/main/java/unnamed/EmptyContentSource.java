/*
 * A content provider with nothing in it: it reports size zero and no availability, every stream it
 * returns is empty, and its lifecycle and update methods do nothing. The page lookup turns the
 * empty category stream into a page with an empty list and a count of zero.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import java.time.Instant;
import kotlin.coroutines.Continuation;

public class EmptyContentSource implements CategoryProvider {

    public final int size() { return 0; }
    public final void release() {}
    public final void reset() {}

    /**
     * Returns its answer directly, without suspending, and the answer is always false.
     */
    public final Object checkAvailable(Continuation cq) { return Boolean.FALSE; }

    // Never updated, and an update finds nothing.
    @Override public final Instant getNextUpdateTime(Continuation<? super Instant> cq) { return null; }
    @Override public final Object doWork(Continuation<? super Boolean> cq) { return Boolean.FALSE; }
    /**
     * Sorted movie streams come from streamSorted, so both stay empty.
     */
    @Override public final Flowable observeMovies(SortOption sortOption) { return streamSorted(sortOption); }

    /**
     * Only the alias and the sort option are checked for null; the other arguments are ignored.
     */
    public final Flowable streamByCategory(long categoryMarker, String categoryAlias, int bucket, final SortOption sortBy) {
        Intrinsics2.checkNotNullParameter(categoryAlias, "categoryId");
        Intrinsics2.checkNotNullParameter(sortBy, "sortOption");
        Flowable empty = Flowable.empty();
        Intrinsics2.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    /** No page of a category: the stream by category, empty. */
    public final Single<MoviePage> fetchVods(long portalId, String categoryId, int page, SortOption sortOption) {
        Flowable<DbMovie> movies = streamByCategory(portalId, categoryId, page, sortOption);
        // toList on an empty Flowable emits an empty list, so the Single yields MoviePage(empty
        // list, 0) rather than completing with no value.
        return movies.toList().map(list -> new MoviePage(list, list.size()));
    }

    /**
     * Returns null at once; there is no metadata to load.
     */
    public final Object loadMetadata(final com.quatetia.features.workers.vod.VodWorkerArgs args) { return null; }

    public final Flowable streamSorted(SortOption sortOption) {
        Intrinsics2.checkNotNullParameter(sortOption, "sortOption");
        Flowable empty = Flowable.empty();
        Intrinsics2.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }
}
