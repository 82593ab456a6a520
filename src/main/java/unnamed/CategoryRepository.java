/*
 * Data access for a portal's categories, layered over CategoryDao and AppDatabase. Most methods
 * cast the dao to CategoryDaoImpl and use its Room database and pooled statements, so the injected
 * dao must be that implementation. Synchronous methods run on the calling thread and wrap writes
 * in transactions. loadCategories and saveSortOrder move to the IO dispatcher through coroutine
 * tasks, and the category query is exposed as a Flow that Room re-runs on table changes.
 * countCategoryItems reads a count from one of several tables and writes it back to the category
 * row.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

/** Repository for category-related data operations. */
public final class CategoryRepository {
    public final CategoryDao categoryDao;
    /**
     * Set by the constructor to Dispatchers.getIO(); among these methods only loadCategories reads
     * it.
     */
    public final CoroutineContext ioDispatcher;
    public final AppDatabase database;

    /**
     * Saved settings for the portal are copied into a new SortOption. With none saved, the result
     * is position order with the reverse flag set.
     */
    public final SortOption getSortOrder(long portalId) {
        SortOption sortOrder;
        SortOption option = ((CategoryDaoImpl) this.categoryDao).getSortSettings(portalId);
        if (option != null) {
            SortOrder sortBy = option.getSortOrder();
            Intrinsics.checkNotNullParameter(sortBy, "sortBy");
            sortOrder = new SortOption(sortBy, option.isSortReverse());
        } else {
            sortOrder = new SortOption(SortOrder.SORT_BY_POSITION, true);
        }
        return sortOrder;
    }

    public final void hideCategory(Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        ((CategoryDaoImpl) this.categoryDao).updateCategory(category, true);
    }

    public final void updateCategoryVisibility(long portalId, int type, boolean hidden, boolean includeCollection) {
        CategoryDaoImpl categoryDaoImpl = (CategoryDaoImpl) this.categoryDao;
        RoomDatabase roomDatabase = categoryDaoImpl.database;
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement visibilityPool = categoryDaoImpl.visibilityPool;
        SupportSQLiteStatement statement = visibilityPool.acquire();
        // Booleans are bound as 1 or 0. The four values go in the order hidden, portal, type,
        // include-collection.
        statement.bindLong(1, hidden ? 1L : 0L);
        statement.bindLong(2, portalId);
        statement.bindLong(3, type);
        statement.bindLong(4, includeCollection ? 1L : 0L);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            // Runs whether or not the update threw. Without setTransactionSuccessful the change
            // rolls back, and the shared statement goes back to its pool either way.
            roomDatabase.endTransaction();
            visibilityPool.release(statement);
        }
    }

    public final Category findCategory(int type, long portalId, String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        return ((CategoryDaoImpl) this.categoryDao).findCategory(type, portalId, categoryId);
    }

    public final Category getCategoryById(long id) {
        return this.categoryDao.getCategoryById(id);
    }

    /** The category of row id [id] (FavoritesChannelLoader's name for getCategoryById). */
    public final Category findByPortalId(long id) {
        return getCategoryById(id);
    }

    public final Category findCategoryByPortal(long portalId) {
        return ((CategoryDaoImpl) this.categoryDao).findCategoryByPortal(portalId);
    }

    public final Category findCategoriesBySubtype(long portalId, int type, CategorySubtype subtype) {
        Intrinsics.checkNotNullParameter(subtype, "subtype");
        // Unlike findCategory, this dao overload takes the portal id before the type.
        return ((CategoryDaoImpl) this.categoryDao).findCategory(portalId, type, subtype);
    }

    /**
     * Kotlin default-argument bridge: mask bit 4 clears subtype, bit 8 forces visibleOnly to true
     * and bit 16 forces nonEmptyOnly to true. Mask 28 applies all three. Portal and type have no
     * defaults.
     */
    public static Flow<List<Category>> observeCategories$default(CategoryRepository categoryRepository, long portalId, int type, CategorySubtype subtype, boolean visibleOnly, boolean nonEmptyOnly, int mask) {
        Integer subtypeValue2 = null;
        if ((mask & 4) != 0) {
            subtype = null;
        }
        if ((mask & 8) != 0) {
            visibleOnly = true;
        }
        if ((mask & 16) != 0) {
            nonEmptyOnly = true;
        }
        CategoryDao categoryDao = categoryRepository.categoryDao;
        CategoryDaoImpl categoryDaoImpl = (CategoryDaoImpl) categoryDao;
        categoryDaoImpl.getClass();
        // Each flag feeds a "(not ?) or ..." clause: bound 0, the clause is true for every row;
        // bound 1, it keeps only visible rows, or only rows with items or marked censored. The
        // subtype uses two placeholders, so a null value makes its clause true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            select * \n            from categories \n            where portal_id = ? \n                and type = ? \n                and ((not ?) or is_hidden = 0)\n                and (? is null or categories.subtype = ?)\n                and ((not ?) or (items > 0 or is_censored = 1))\n            order by priority desc, position\n        ", 6);
        query.bindLong(1, portalId);
        query.bindLong(2, type);
        query.bindLong(3, visibleOnly ? 1L : 0L);
        Integer subtypeValue = subtype != null ? subtype.getValue() : null;
        if (subtypeValue == null) {
            query.bindNull(4);
        } else {
            query.bindLong(4, subtypeValue.intValue());
        }
        // The subtype value is read again for placeholder 5, so placeholders 4 and 5 are both null
        // or both equal.
        if (subtype != null) {
            subtypeValue2 = subtype.getValue();
        }
        if (subtypeValue2 == null) {
            query.bindNull(5);
        } else {
            query.bindLong(5, subtypeValue2.intValue());
        }
        query.bindLong(6, nonEmptyOnly ? 1L : 0L);
        String[] tableNames = {"categories"};
        CategoryQueryCallable callable = new CategoryQueryCallable(categoryDaoImpl, query, 3);
        // Room re-runs the query and emits a new list whenever the categories table changes.
        return CoroutinesRoom.createFlow(categoryDaoImpl.database, false, tableNames, callable);
    }

    public static Object loadCategories$default(CategoryRepository categoryRepository, long portalId, int type, CategorySubtype subtype, Continuation continuation, int mask) {
        if ((mask & 4) != 0) {
            subtype = null;
        }
        // visibleOnly comes only from bit 8: set gives true, clear gives false.
        return categoryRepository.loadCategories(portalId, type, subtype, (mask & 8) != 0, continuation);
    }

    public final Object loadCategories(long portalId, int type, CategorySubtype subtype, boolean visibleOnly, Continuation<? super List<Category>> continuation) {
        LoadCategoriesTask task = new LoadCategoriesTask(this, portalId, type, subtype, visibleOnly, null);
        // Returns the list, or Kotlin's COROUTINE_SUSPENDED marker when the call suspends.
        return CoroutineUtils.withContext(continuation, this.ioDispatcher, task);
    }

    public final Object saveSortOrder(long portalId, SortOption sortOrder, Continuation<? super Unit> continuation) {
        // Uses Dispatchers.getIO() directly rather than the field. The suspended marker passes
        // through, and any other result becomes Unit.
        Object withContext = CoroutineUtils.withContext(continuation, Dispatchers.getIO(), new SaveSortOrderTask(this, portalId, sortOrder, null));
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final int deleteCategoriesNotIn(List<String> categoryIds, long portalId, int type, CategorySubtype subtype) {
        return ((CategoryDaoImpl) this.categoryDao).deleteCategoriesNotIn(categoryIds, portalId, type, subtype);
    }

    public final Long findCategoryRowId(int type, long portalId, String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        CategoryDaoImpl categoryDaoImpl = (CategoryDaoImpl) this.categoryDao;
        categoryDaoImpl.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select id from categories where portal_id = ? and type = ? and category_id = ? limit 1", 3);
        statement.bindLong(1, portalId);
        statement.bindLong(2, type);
        statement.bindString(3, categoryId);
        categoryDaoImpl.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(categoryDaoImpl.database, statement, false, null);
        try {
            // Null when no row matches or the id column is null; limit 1 takes the first match.
            // The cursor and statement are released on both paths, and any error is rethrown.
            Long rowId = cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
            cursor.close();
            statement.release();
            return rowId;
        } catch (Throwable throwable) {
            cursor.close();
            statement.release();
            throw throwable;
        }
    }

    public final Integer countCategoryItems(Category category) {
        CategoryDaoImpl categoryDaoImpl = (CategoryDaoImpl) this.categoryDao;
        categoryDaoImpl.getClass();
        Intrinsics.checkNotNullParameter(category, "category");
        long portalId = category.getPortalId();
        long id = category.getId();
        CategorySubtype subtype = category.getSubtype();
        Intrinsics.checkNotNullParameter(subtype, "subtype");
        // Branches on the enum ordinal, so reordering the CategorySubtype constants changes which
        // count each subtype gets.
        int ordinal = subtype.ordinal();
        RoomDatabase roomDatabase = categoryDaoImpl.database;
        int itemCount = 0;
        switch (ordinal) {
            // Ordinal 1 counts every channel of the portal.
            case 1: {
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from channels where portal_id = ?", 1);
                query.bindLong(1, portalId);
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        itemCount = cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                Log2.logger.getClass();
                break;
            }
            // Ordinals 0, 2 and 4 count the links for this category's row id in category_channels.
            case 0:
            case 2:
            case 4: {
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) \n            from category_channels cc \n            where cc.category_id = ?", 1);
                query.bindLong(1, id);
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        itemCount = cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                Log2.logger.getClass();
                break;
            }
            // Ordinal 3 counts only the portal's locked channels.
            case 3: {
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from channels where portal_id = ? and is_locked = 1", 1);
                query.bindLong(1, portalId);
                roomDatabase.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        itemCount = cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                Log2.logger.getClass();
                break;
            }
            // Any other ordinal is logged and leaves the count at 0, which is still written back.
            default:
                Log2.logger.log("Category subtype is not supported: %s", subtype);
                break;
        }
        // The count is set on the passed object and written to the row by id. The returned number
        // is the value countItems gives back.
        category.setItemCount(itemCount);
        Log2.logger.getClass();
        int updated = categoryDaoImpl.countItems(itemCount, category.getId());
        return new Integer(updated);
    }

    /**
     * Makes the channels of the category (row id) exactly channelIds: links of others are removed, new ones
     * added after its last channel (the edit-favourites screen's save).
     */
    public final void saveChannelFavorites(long categoryId, java.util.Set<Long> channelIds) {
        // Runs as one Room transaction, which rolls back if anything throws. Existing links
        // missing from channelIds are removed while the cursor is open. Then addChannel runs for
        // every id in the set, including ones already linked, and an empty set removes every link.
        CategoryChannelDao links = this.database.categoryChannelDao();
        this.database.runInTransaction(() -> {
            try (android.database.Cursor cursor = this.database.query(
                    "select channel_id from category_channels where category_id = ?", new Object[]{categoryId})) {
                while (cursor.moveToNext()) {
                    if (!channelIds.contains(cursor.getLong(0))) {
                        links.removeChannel(categoryId, cursor.getLong(0));
                    }
                }
            }
            for (Long channelId : channelIds) {
                links.addChannel(categoryId, channelId);
            }
        });
    }

    /**
     * Only the dao is null-checked; the database is stored as given.
     */
    public CategoryRepository(AppDatabase appDatabase, CategoryDao categoryDao) {
        Intrinsics.checkNotNullParameter(categoryDao, "categoryDao");
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.database = appDatabase;
        this.categoryDao = categoryDao;
        this.ioDispatcher = ioDispatcher;
    }
}
