/*
 * Runs as an RxJava mapping step over a VodPageResult. Each item is converted by
 * VodCategoryUpdater.toEntity with the updater's serverId and this mapper's type. A
 * DispatchRunnable5 writes the list inside AppDatabase.runInTransaction, and then each row is
 * looked up again through the movie repository. The page returned holds the rows that were found
 * and the response total.
 */
package unnamed;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Maps one page of API items: stores them, reloads the stored rows and stores the server's total as the category's
 * item count (VodCategoryUpdater.fetchVods; categoryRowId is the category's row).
 */
public final class VodPageResultMapper implements Function {
    public final VodCategoryUpdater repository;
    /**
     * Passed unchanged to countItems together with the clamped total.
     */
    public final long cutoffTime;
    /**
     * Movie type used for every item, both in toEntity and in findMovie.
     */
    public final int type;

    public VodPageResultMapper(VodCategoryUpdater repository, long cutoffTime, int type, int type0) {
        this.repository = repository;
        this.cutoffTime = cutoffTime;
        this.type = type0;
    }

    @Override
    public final Object apply(Object responseObject) {
        VodPageResult response = (VodPageResult) responseObject;
        Intrinsics2.checkNotNullParameter(response, "result");
        int totalCount = response.total;
        // Negative totals become 0 only for countItems. MoviePage still receives the raw
        // total, so -1 gives 0 and -1.
        int clampedCount = totalCount < 0 ? 0 : totalCount;
        Iterable entities = (Iterable) response.items;
        // collectionSizeOrDefault gives the item count when items is a Collection and 10
        // otherwise; it sets the list's initial capacity.
        ArrayList result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator itemIterator = entities.iterator();
        int movieType;
        VodCategoryUpdater vodCategoryUpdater;
        // type and repository are read into locals on every pass, including the final one. They
        // are therefore set after the break even for an empty page.
        while (true) {
            boolean hasNext = itemIterator.hasNext();
            movieType = this.type;
            vodCategoryUpdater = this.repository;
            if (!hasNext) {
                break;
            }
            VodItem apiRecord = (VodItem) itemIterator.next();
            result.add(VodCategoryUpdater.toEntity(vodCategoryUpdater.serverId, movieType, apiRecord));
        }

        vodCategoryUpdater.getClass();
        Log2.logger.getClass();
        DispatchRunnable5 dbRunnable = new DispatchRunnable5(9, result, vodCategoryUpdater);
        AppDatabase db = vodCategoryUpdater.database;
        // Room's runInTransaction applies the runnable's work as one transaction. If the runnable
        // throws, the work is rolled back and apply throws.
        db.runInTransaction(dbRunnable);
        ArrayList dbItems = new ArrayList<>();
        Iterator dbItemIterator = result.iterator();

        // Rows that findMovie does not return are dropped, so three items with one missing give a
        // two-row page. Order follows the response.
        while (dbItemIterator.hasNext()) {
            DbMovie dbMovie = (DbMovie) dbItemIterator.next();
            long playlistId = vodCategoryUpdater.serverId;
            String itemId = dbMovie.getPortalMovieId();
            DbMovie item = ((MovieRepositoryImpl) vodCategoryUpdater.getMovieRepository()).findMovie(movieType, playlistId, itemId);
            if (item != null) {
                dbItems.add(item);
            }
        }
        CategoryDao categoryDao = db.categoryDao();
        // The count is stored only after the insert and the read-back.
        long cutoff = this.cutoffTime;
        ((CategoryDaoImpl) categoryDao).countItems(clampedCount, cutoff);
        return new MoviePage(dbItems, totalCount);
    }
}
