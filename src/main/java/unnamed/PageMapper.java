/*
 * An RxJava Function whose apply turns one load result into the next paging step, with mode, a
 * context object and a page index fixed at construction. The context's expected type changes with
 * the mode: a PlaybackEpisodesOverlayActivity, a VodCategoryPager or a PortalPageState. A mismatch
 * therefore throws ClassCastException inside apply. Both page-building modes wrap each raw item,
 * work out the next key and the counts around the page from a total, and set the previous key to
 * page minus one for any page above 0.
 */
package unnamed;

import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity;

import androidx.paging.PagingSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 loads a TV-show page for the movie's id. Mode 1 maps a MoviePage to a paging page. Any
 * other mode maps a portal's page (PageData2).
 */
public final class PageMapper implements Function {
    public final int mode;
    public final Object context;
    public final int page;

    /**
     * Arguments come as page, mode, context, which is not the field order; swapping the two ints
     * silently selects a different mode.
     */
    public PageMapper(int i, int i1, Object object) {
        this.mode = i1;
        this.context = object;
        this.page = i;
    }

    @Override
    public final Object apply(Object object) {
        int mode = this.mode;
        Integer prevKey = null;
        int page = this.page;
        Object context = this.context;
        switch (mode) {
            case 0: {
                MovieDetails details = (MovieDetails) object;
                Intrinsics2.checkNotNullParameter(details, "details");
                // Throws if the activity's tmdbProvider was never set. Otherwise the page value
                // becomes the first argument to fetchSeason, beside the movie's id, and the
                // returned source is handed on.
                ProviderHolder tmdbProvider = ((PlaybackEpisodesOverlayActivity) context).tmdbProvider;
                if (tmdbProvider == null) {
                    Intrinsics2.throwUninitialized("tmdbProvider");
                    throw null;
                }
                return ((TmdbConfigProvider) tmdbProvider).tvShows.fetchSeason(page, details.id);
            }
            case 1: {
                MoviePage result = (MoviePage) object;
                Intrinsics2.checkNotNullParameter(result, "result");
                AppLog.Logger logger = Log2.logger;
                VodCategoryPager pager = (VodCategoryPager) context;
                long categoryId = pager.category.getId();
                logger.getClass();
                Iterable movies = (Iterable) result.movies;
                // The capacity is the size of movies when it is a Collection, else 10.
                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(movies, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (DbMovie entry : (Iterable<DbMovie>) movies) {
                    MovieDataWrapper data = new MovieDataWrapper(entry, null);
                    list.add(new MovieInfoWrapper(data));
                }
                AppLog.Logger pageLogger = Log2.logger;
                long loadedCategoryId = pager.category.getId();
                list.size();
                pageLogger.getClass();
                list.size();
                int size = list.size();
                int total = result.totalCount;
                boolean adjustTotal = pager.adjustTotal;
                int pageSize = pager.pageSize;
                // A short page before the end means the reported total is too high
                if (adjustTotal && size + 1 <= pageSize && pageSize < total) {
                    // Example: pageSize 20, total 100 and a 15-item page satisfy 15 + 1 <= 20 and
                    // 20 < 100, so total drops by 5 to 95. A full page, or a total no larger than
                    // pageSize, leaves the total untouched.
                    total -= pageSize - size;
                }
                // itemsBefore assumes every earlier page was full: page 3 with pageSize 20 gives
                // 60.
                int itemsBefore = page * pageSize;
                // Example: total 45, page 2 and pageSize 20 give 45 > 60 false, so nextKey is null.
                Integer nextKey = total > itemsBefore + pageSize ? Integer.valueOf(page + 1) : null;
                // Example: total 30, page 1, pageSize 20 and 20 items give 30 - 20 - 20 = -10.
                // That value is logged and swapped for Integer.MIN_VALUE, the paging library's
                // marker for an unknown count.
                int itemsAfter = total - itemsBefore - list.size();
                if (itemsAfter < 0) {
                    pageLogger.w("Invalid value %d for itemsAfter, must be >= 0. Total items: %d, list size: %d, page: %d, page size: %d",
                            itemsAfter, total, size, page, pageSize);
                    itemsAfter = Integer.MIN_VALUE;
                }
                // On page 0, prevKey stays null, so no earlier page is requested; later pages
                // point back to page minus one.
                if (page > 0) {
                    page--;
                    prevKey = page;
                }
                return new PagingSource.LoadResult.Page(list, prevKey, nextKey, itemsBefore, itemsAfter);
            }
            default: {
                PageData2 response = (PageData2) object;
                Intrinsics2.checkNotNullParameter(response, "it");
                PortalPageState state = (PortalPageState) context;
                state.getClass();
                int total = response.totalItems;
                // The response's maxPageItems overwrites the shared state's pageSize, so this call
                // and any later reader of state.pageSize use the server's figure.
                state.pageSize = response.maxPageItems;
                List items = response.items;
                response.items.size();
                int nextPage = page + 1;
                // Example: total 25, pageSize 10 and page 1 give min(25, 20) = 20, so nextKey is 2
                // and itemsAfter is 5. On page 2, min(25, 30) = 25 gives a null nextKey and
                // itemsAfter 0.
                int loadedCount = Math.min(total, state.pageSize * nextPage);
                Log2.logger.getClass();
                Integer nextKey;
                if (total > loadedCount) {
                    nextKey = nextPage;
                } else {
                    nextKey = null;
                }
                int pageSize = state.pageSize;
                if (pageSize > 0) {
                    int pageCount = total / pageSize;
                }
                // As in mode 1, itemsBefore assumes full earlier pages of the server's pageSize.
                int itemsBefore = page > 0 ? pageSize * page : 0;
                int itemsAfter = nextKey != null ? total - loadedCount : 0;
                Iterable iterable = (Iterable) items;
                int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList wrapped = new ArrayList<>(capacity);
                for (PageItem item : (Iterable<PageItem>) iterable) {
                    // Each item is wrapped with a provider holding the shared state and the item,
                    // paired with the item's id.
                    ItemProvider provider = new ItemProvider(state, item);
                    int id = item.getId();
                    wrapped.add(new ItemWrapper(provider, id));
                }
                if (page > 0) {
                    page--;
                    prevKey = page;
                }
                return new PagingSource.LoadResult.Page(wrapped, prevKey, nextKey, itemsBefore, itemsAfter);
            }
        }
    }
}
