package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity;
import com.quatetia.features.livetv.favorites.OrganizeFavoritesListView;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AspectRatio;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelRepositoryImpl;
import unnamed.EpgSettings;
import unnamed.FavoriteItem;
import unnamed.LongPairParcelable;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.SortFilter;
import unnamed.SortOption;
import unnamed.SortOrder;
import unnamed.StreamFormat;

/**
 * Organise favourites: pick a channel with OK, blue to move, up moves it, blue again stores the new order; green sorts
 * the list by the order the sort screen answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class OrganizeFavoritesTest {
    private final LiveTvTestApp app = ApplicationProvider.getApplicationContext();
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
            .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
    private ChannelRepositoryImpl repository;
    private long list;

    @After
    public void close() {
        db.close();
    }

    /** The screen on a streaming line's favourites list News, Arts, Sport (numbers 1-3). */
    private OrganizeFavoritesActivity open() throws Exception {
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://localhost:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        repository = new ChannelRepositoryImpl(null, db, () -> portals);
        app.channelRepository = repository;
        app.categoryRepository = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        categories.insert(new Category(0, line.id, "fav1", 1, CategorySubtype.FAVORITE, null, "Favourites", null, false, false,
                null, null, false, CategoryType.REGULAR, CategoryCreator.USER), false);
        list = categories.getCategory(1, line.id, "fav1").getId();
        String[] names = {"News", "Arts", "Sport"};
        for (int i = 0; i < names.length; i++) {
            ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, line.id, 100 + i, "10", i + 1, names[i], null, null, false,
                    false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, null, null), false);
            long id = repository.getChannelByPortalAndChannelId(line.id, 100 + i).getId();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.setFavoriteById(list, id, c));
        }

        Intent intent = new Intent(app, OrganizeFavoritesActivity.class).putExtra("args", new LongPairParcelable(line.id, list));
        OrganizeFavoritesActivity activity = Robolectric.buildActivity(OrganizeFavoritesActivity.class, intent).setup().get();
        waitFor(() -> activity.getFavoritesView().getSize() == 3);
        return activity;
    }

    @Test
    public void movingAFavouriteUpStoresTheNewOrder() throws Exception {
        OrganizeFavoritesActivity activity = open();
        OrganizeFavoritesListView view = activity.getFavoritesView();

        view.setSelectedItemIndex(2);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.onKeyDown(KeyEvent.KEYCODE_PROG_BLUE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertEquals(List.of("News", "Sport", "Arts"), names(view.getChannels()));

        activity.onKeyDown(KeyEvent.KEYCODE_PROG_BLUE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
        waitFor(() -> repository.getChannelsByCategoryId(list).get(1).getName().equals("Sport"));
        List<String> stored = new ArrayList<>();
        for (DBChannel channel : repository.getChannelsByCategoryId(list)) stored.add(channel.getName());
        assertEquals(List.of("News", "Sport", "Arts"), stored);
    }

    @Test
    public void anOrderPickedOnTheSortScreenReordersTheListAndIsStored() throws Exception {
        OrganizeFavoritesActivity activity = open();
        activity.onKeyDown(KeyEvent.KEYCODE_PROG_GREEN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_GREEN));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.quatetia.core.ui.activities.sorting.ActivitySortingOptions", asked.intent.getComponent().getClassName());

        SortOption byName = new SortOption(SortOrder.SORT_BY_NAME, true);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("result", new SortFilter(list, byName)));
        waitFor(() -> names(activity.getFavoritesView().getChannels()).get(0).equals("Arts"));
        assertEquals(List.of("Arts", "News", "Sport"), names(activity.getFavoritesView().getChannels()));
        assertEquals(byName, app.categoryRepository.getSortOrder(list));
    }

    private static List<String> names(List<FavoriteItem> items) {
        List<String> names = new ArrayList<>();
        for (FavoriteItem item : items) names.add(item.getName());
        return names;
    }

    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
