package com.quatetia.core.pvr.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.core.pvr.activities.views.CategoryListView;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;
import com.softbox.iptv.livetv.LiveTvTestApp;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ApiResolver;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryItem;
import unnamed.CategorySelected;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.EpgSettings;
import unnamed.LongParcelable;
import unnamed.MovieRepository2;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/** The new schedule's category picker: the connection's categories, the chosen one selected; a click answers with its id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class SelectCategoryActivityTest {
    private AppDatabase db;
    private CategoryDaoImpl categories;

    @Before
    public void setUp() {
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        categories = (CategoryDaoImpl) db.categoryDao();
        app.database = db;
        // The connection in use is portal 1 (the picker reads its id from the API's connection row).
        EpgSettings portal = new EpgSettings(1, "p", "http://127.0.0.1/c/", null, false, null, null, null, null, null, null,
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        MovieRepository2 api = (MovieRepository2) Proxy.newProxyInstance(MovieRepository2.class.getClassLoader(),
                new Class<?>[]{MovieRepository2.class}, (proxy, method, args) -> method.getName().equals("getSettings") ? portal : null);
        app.apiResolver = (ApiResolver) Proxy.newProxyInstance(ApiResolver.class.getClassLoader(), new Class<?>[]{ApiResolver.class},
                (proxy, method, args) -> method.getName().equals("getCurrentPortalId") ? (Object) 1L
                        : method.getName().equals("getOptionalApi") ? Optional.of(api) : null);
    }

    @After
    public void close() {
        db.close();
    }

    private long category(long portalId, String id, String name) {
        categories.insert(new Category(0, portalId, id, 1, CategorySubtype.REGULAR, null, name, null, false, false, null, null, false,
                CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        return categories.getCategory(1, portalId, id).getId();
    }

    private SelectCategoryActivity open(Intent intent) {
        SelectCategoryActivity picker = Robolectric.buildActivity(SelectCategoryActivity.class, intent).setup().get();
        long deadline = System.currentTimeMillis() + 5000;
        CategoryListView list = picker.findViewById(R.id.categories);
        while (list != null && list.getSize() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return picker;
    }

    @Test
    public void listsTheConnectionsCategoriesAndAnswersWithTheOneClicked() {
        long news = category(1, "10", "News");
        long sport = category(1, "11", "Sport");
        category(2, "12", "Other connection");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectCategoryActivity.class)
                .putExtra("args", new CategorySelected(sport));

        SelectCategoryActivity picker = open(intent);
        CategoryListView list = picker.findViewById(R.id.categories);
        assertEquals(2, list.getSize());
        assertEquals(sport, ((CategoryItem) list.getSelectedItemOrNull()).getCategoryId());

        list.notifyItemClicked(list.getItemAt(0));
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(news, ((LongParcelable) shadow.getResultIntent().getParcelableExtra("result")).ticks);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void withoutArgumentsThePickerClosesCancelled() {
        SelectCategoryActivity picker = Robolectric.buildActivity(SelectCategoryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SelectCategoryActivity.class)).setup().get();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
