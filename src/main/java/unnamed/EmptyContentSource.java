package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import kotlin.coroutines.Continuation;

/**
 * Source with no content: size 0, never available, and metadata null.
 */
public class EmptyContentSource implements CategoryProvider {

    @Override public final int size() { return 0; }
    @Override public final void release() {}
    @Override public final void reset() {}

    @Override public final Object checkAvailable(Continuation cq) { return Boolean.FALSE; }

    @Override
    public final Flowable streamByCategory(long categoryMarker, String categoryAlias, int bucket, final SortOption sortBy) {
        // Arguments are null-checked even though nothing is produced, so a null argument still
        // fails.
        Intrinsics2.checkNotNullParameter(categoryAlias, "categoryId");
        Intrinsics2.checkNotNullParameter(sortBy, "sortOption");
        Flowable empty = Flowable.p();
        Intrinsics2.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override public final Object loadMetadata(final com.quatetia.features.workers.vod.VodWorkerArgs args) { return null; }

    @Override public final Flowable streamSorted(SortOption sortOption) {
        Intrinsics2.checkNotNullParameter(sortOption, "sortOption");
        Flowable empty = Flowable.p();
        Intrinsics2.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }
}
