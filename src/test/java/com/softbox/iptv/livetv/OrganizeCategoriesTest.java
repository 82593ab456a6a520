package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity;
import com.quatetia.core.ui.activities.category.OrganizeCategoryListView;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryItem;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.Item;
import unnamed.ItemOptionArgs;
import unnamed.OrganizeCategoriesArgs;

/**
 * Organise categories: pick a category with OK, blue to move, up moves it and the new order is stored; red offers
 * hiding or showing them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class OrganizeCategoriesTest {
    @Test
    public void movingACategoryUpStoresTheNewOrder() throws Exception {
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        app.database = db;
        app.categoryRepository = new CategoryRepository(db, categories);
        String[] names = {"News", "Arts", "Sport"};
        for (int i = 0; i < names.length; i++) {
            categories.insert(new Category(0, 5, "c" + i, 1, CategorySubtype.REGULAR, null, names[i], null, false, false,
                    i, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        }

        Intent intent = new Intent(app, OrganizeCategoriesActivity.class).putExtra("args", new OrganizeCategoriesArgs(1, 5, 0));
        OrganizeCategoriesActivity activity = Robolectric.buildActivity(OrganizeCategoriesActivity.class, intent).setup().get();
        OrganizeCategoryListView view = activity.binding.categoryList;
        waitFor(() -> view.getSize() == 3);

        view.setSelectedItemIndex(2);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        waitFor(() -> names(view.getItems()).equals(List.of("News", "Sport", "Arts")));

        assertEquals(List.of("News", "Sport", "Arts"), names(view.getItems()));
        List<String> stored = new ArrayList<>();
        for (Category category : categories.getCategories(5)) stored.add(category.getName());
        assertEquals(List.of("News", "Sport", "Arts"), stored);
        db.close();
    }

    @Test
    public void redOffersHideAllAndPickingItHidesTheCategories() throws Exception {
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        app.database = db;
        app.categoryRepository = new CategoryRepository(db, categories);
        String[] names = {"News", "Arts"};
        for (int i = 0; i < names.length; i++) {
            categories.insert(new Category(0, 5, "c" + i, 1, CategorySubtype.REGULAR, null, names[i], null, false, false,
                    i, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        }

        Intent intent = new Intent(app, OrganizeCategoriesActivity.class).putExtra("args", new OrganizeCategoriesArgs(1, 5, 0));
        OrganizeCategoriesActivity activity = Robolectric.buildActivity(OrganizeCategoriesActivity.class, intent).setup().get();
        OrganizeCategoryListView view = activity.binding.categoryList;
        waitFor(() -> view.getSize() == 2);

        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED));
        Intent options = shadowOf(activity).getNextStartedActivityForResult().intent;
        ItemOptionArgs offered = options.getParcelableExtra("args");
        assertEquals(List.of("Hide all", "Show all"), offered.items);
        shadowOf(activity).receiveResult(options, Activity.RESULT_OK, new Intent().putExtra("result", 0));
        waitFor(() -> categories.getCategories(5).isEmpty());

        // The list of the portal's shown categories is empty: both are hidden.
        assertTrue(categories.getCategories(5).isEmpty());
        db.close();
    }

    private static List<String> names(List<Item> items) {
        List<String> names = new ArrayList<>();
        for (Item item : items) names.add(((CategoryItem) item).getName());
        return names;
    }

    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
