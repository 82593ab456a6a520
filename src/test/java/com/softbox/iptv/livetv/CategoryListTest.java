package com.softbox.iptv.livetv;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryItem;
import unnamed.CategoryItemView;
import unnamed.CategoryLiveData;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.Item;
import unnamed.SortOption;
import unnamed.SortOrder;

/** The live TV category list: a portal's categories from the database, empty ones left out on request, the "All channels" fallback; a category's stored sort. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    private AppDatabase db;
    private CategoryDaoImpl categories;
    private CategoryListModern list;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        db = Room.inMemoryDatabaseBuilder(activity, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        categories = (CategoryDaoImpl) db.categoryDao();
        list = new CategoryListModern(activity, null);
        list.onFinishInflate();
        list.categoryRepository = new CategoryRepository(db, categories);
        list.setCategoryId(1L);
    }

    @After
    public void close() {
        db.close();
    }

    private void category(String id, String name, CategorySubtype subtype, int order, int items, boolean hidden) {
        Category category = new Category(0, 1, id, 1, subtype, null, name, null, false, false, order, null, hidden,
                CategoryType.REGULAR, CategoryCreator.SERVER);
        category.setItemCount(items);
        categories.insert(category, false);
    }

    private boolean load() throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> list.loadCategories(null, continuation));
    }

    private List<String> shownNames() {
        List<String> names = new ArrayList<>();
        for (View row : list.getRows()) {
            CharSequence text = ((CategoryItemView) row).getNameView().getText();
            if (row.getVisibility() == View.VISIBLE && text.length() > 0) names.add(text.toString());
        }
        return names;
    }

    @Test
    public void listsThePortalsVisibleCategoriesInOrderAndSelectsTheFirst() throws Exception {
        category("7", "Sports", CategorySubtype.REGULAR, 2, 4, false);
        category("3", "News", CategorySubtype.REGULAR, 1, 2, false);
        category("9", "Adult", CategorySubtype.REGULAR, 3, 5, true);

        assertFalse(load());

        assertEquals(List.of("News", "Sports"), shownNames());
        assertEquals("News", ((CategoryItem) list.getSelectedItemOrNull()).getName());
    }

    @Test
    public void reloadKeepsTheSelectedCategoryById() throws Exception {
        category("3", "News", CategorySubtype.REGULAR, 1, 2, false);
        category("7", "Sports", CategorySubtype.REGULAR, 2, 4, false);
        load();
        list.setSelectedItemIndex(1);

        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> list.reloadCategories(continuation)));
        assertEquals("Sports", ((CategoryItem) list.getSelectedItemOrNull()).getName());
    }

    @Test
    public void aCategorysSortIsStoredAndReadBackAndDefaultsToPosition() throws Exception {
        category("3", "News", CategorySubtype.REGULAR, 1, 2, false);
        long news = categories.getCategory(1, 1L, "3").getId();
        CategoryRepository repository = list.categoryRepository;
        assertEquals(new SortOption(SortOrder.SORT_BY_POSITION, true), repository.getSortOrder(news));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.saveSortOrder(news, new SortOption(SortOrder.SORT_BY_NAME, false), continuation));

        assertEquals(new SortOption(SortOrder.SORT_BY_NAME, false), repository.getSortOrder(news));
    }

    @Test
    public void withEmptyCategoriesHiddenAndNothingLeftTheAllChannelsCategoryIsWrittenAndShown() throws Exception {
        category("3", "News", CategorySubtype.REGULAR, 1, 0, false);
        list.setShowEmptyCategories(false);

        load();

        Category all = categories.findCategory(1L, 1, CategorySubtype.ALL_ITEMS);
        assertEquals("0", all.getCategoryId());
        assertEquals(List.of("All channels"), shownNames());
        assertEquals(all.getId(), ((Item) list.getSelectedItemOrNull()).getId());
    }

    /**
     * The observed categories (the organise screen's) follow the table after other queries ran: the flow runs its query
     * again on each change, so that query must not go back to Room's pool, which hands it to the next query of its size.
     */
    @Test
    public void observedCategoriesFollowTheTableAfterOtherQueriesRan() throws Exception {
        category("3", "News", CategorySubtype.REGULAR, 1, 2, false);
        category("7", "Sports", CategorySubtype.REGULAR, 2, 4, false);
        List<List<Category>> seen = new ArrayList<>();
        new CategoryLiveData(list.categoryRepository, 1L, 1, false).getLiveData().observeForever(seen::add);
        waitFor(() -> seen.size() == 1);
        RoomSQLiteQuery other = RoomSQLiteQuery.acquire("select * from channels where id in (?, ?, ?, ?, ?, ?)", 6);
        for (int i = 1; i <= 6; i++) other.bindLong(i, i);
        db.query(other).close();

        long sports = categories.getCategory(1, 1L, "7").getId();
        db.runInTransaction(new unnamed.CategoryUpdateCallable(0, 0, sports, categories));

        waitFor(() -> seen.size() == 2);
        List<String> names = new ArrayList<>();
        for (Category category : seen.get(seen.size() - 1)) names.add(category.getName());
        assertEquals(List.of("Sports", "News"), names);
        other.release();
    }
}
