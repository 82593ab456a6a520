package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.features.livetv.favorites.ActivityFavChannelList;
import com.quatetia.features.livetv.favorites.FavoritesWidget;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AspectRatio;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelItemView2;
import unnamed.ChannelRepositoryImpl;
import unnamed.EpgDataManager;
import unnamed.EpgEvent;
import unnamed.EpgProgram;
import unnamed.EpgRequest;
import unnamed.EpgResult;
import unnamed.EpgSettings;
import unnamed.FavoriteArgs;
import unnamed.FetchSource;
import unnamed.ItemState;
import unnamed.PortalDao;
import unnamed.ProgramResult;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/** The favourites popup: a favourites list's channels with the programme now on; OK takes a channel out; the list moves wrap around. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class FavChannelListTest {
    /** The guide: "Evening News" now on the channel with EPG id "news", nothing for the others. */
    static final class Guide implements EpgDataManager {
        @Override public SharedFlow<EpgEvent> getUpdates() { return SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND); }
        @Override public Object clearCache(long portalId, Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
        @Override public Object fetchChannelEpg(long channelId, String ext, Continuation<? super ProgramResult> c) { return null; }
        @Override public Object fetch(EpgRequest request, String ext, Continuation<? super EpgResult> c) {
            if (!"news".equals(request.getChannel().getExt())) return null;
            Instant now = Instant.now();
            return new EpgResult(FetchSource.CACHE, List.of(new EpgProgram("1", now.minusSeconds(600), now.plusSeconds(600),
                    "Evening News", null, null)));
        }
    }

    private LiveTvTestApp app;
    private AppDatabase db;
    private ChannelRepositoryImpl repository;
    private long portalId;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false);
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        PortalDao portals = new PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null, "user", "pw",
                null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false,
                true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null);
        portals.insert(line);
        portalId = line.id;
        repository = new ChannelRepositoryImpl(null, db, () -> portals);
        app.channelRepository = repository;
        app.categoryRepository = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
        app.epgDataManager = new Guide();
    }

    @After
    public void close() {
        db.close();
    }

    private long channel(long remoteId, int number, String name, String epgId) {
        ((ChannelDaoImpl) db.channelDao()).insert(new DBChannel(0, portalId, remoteId, "10", number, name, null, null, false,
                false, false, 0, false, false, 0, Instant.EPOCH, null, AspectRatio.AUTO, epgId, null), false);
        return repository.getChannelByPortalAndChannelId(portalId, remoteId).getId();
    }

    private long favoritesList(String id) {
        CategoryDaoImpl categories = (CategoryDaoImpl) db.categoryDao();
        categories.insert(new Category(0, portalId, id, 1, CategorySubtype.FAVORITE, null, "Favourites " + id, null, false, false,
                null, null, false, CategoryType.REGULAR, CategoryCreator.USER), false);
        return categories.getCategory(1, portalId, id).getId();
    }

    private boolean toggle(long list, long channel) throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.setFavoriteById(list, channel, c));
    }

    private List<String> shown(FavoritesWidget widget) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < widget.getSize(); i++) {
            ItemState item = (ItemState) widget.getItemSynchronized(i);
            rows.add(item.count + " " + item.title + " " + item.visible + " " + item.description);
        }
        return rows;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String shownList(ActivityFavChannelList activity) {
        return activity.binding.getModel() == null ? "" : activity.binding.getModel().name;
    }

    private int favoritesCount(long channel) {
        return repository.getChannelById(channel).favoritesCount;
    }

    @Test
    public void showsTheListsChannelsWithTheProgrammeNowOnAndOkTakesTheSelectedOneOut() throws Exception {
        long list = favoritesList("fav1");
        long news = channel(100, 1, "News", "news");
        long arts = channel(101, 2, "Arts", null);
        toggle(list, news);
        toggle(list, arts);

        Intent intent = new Intent(app, ActivityFavChannelList.class).putExtra("args", new FavoriteArgs(list));
        ActivityFavChannelList activity = Robolectric.buildActivity(ActivityFavChannelList.class, intent).setup().get();
        FavoritesWidget widget = activity.findViewById(com.softbox.iptv.R.id.channel_list);
        waitFor(() -> widget.getSize() == 2);

        assertEquals(List.of("1 News true Evening News", "2 Arts true null"), shown(widget));
        ChannelItemView2 firstRow = (ChannelItemView2) widget.getRows().get(0);
        firstRow.binding.executePendingBindings();
        assertEquals("Evening News", firstRow.binding.descriptionView.getText().toString());

        widget.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        widget.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        waitFor(() -> favoritesCount(news) == 0);

        assertEquals(0, favoritesCount(news));
        List<DBChannel> left = repository.getChannelsByCategoryId(list);
        assertEquals(1, left.size());
        assertEquals("Arts", left.get(0).getName());
    }

    @Test
    public void aChannelGoesInAtTheEndOfAListComesOutAgainAndItsFavouritesCountFollows() throws Exception {
        long first = favoritesList("fav1");
        long second = favoritesList("fav2");
        long news = channel(100, 1, "News", null);
        long arts = channel(101, 2, "Arts", null);

        assertTrue(toggle(first, arts));
        assertTrue(toggle(first, news));
        assertTrue(toggle(second, news));
        assertEquals(2, favoritesCount(news));
        List<DBChannel> inFirst = repository.getChannelsByCategoryId(first);
        assertEquals("Arts", inFirst.get(0).getName());
        assertEquals("News", inFirst.get(1).getName());

        assertFalse(toggle(first, arts));
        assertEquals(0, favoritesCount(arts));
        assertEquals(2, favoritesCount(news));
        assertEquals(1, repository.getChannelsByCategoryId(first).size());
    }

    @Test
    public void movingBetweenTheFavouritesListsWrapsAroundAtBothEnds() throws Exception {
        long first = favoritesList("fav1");
        favoritesList("fav2");
        toggle(favoritesList("fav3"), channel(100, 1, "News", null));

        Intent intent = new Intent(app, ActivityFavChannelList.class).putExtra("args", new FavoriteArgs(first));
        ActivityFavChannelList activity = Robolectric.buildActivity(ActivityFavChannelList.class, intent).setup().get();
        waitFor(() -> activity.getFavoriteLists().size() == 3);
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        waitFor(() -> activity.binding.nameView.getText().toString().startsWith("Page"));

        assertEquals(2, activity.getSelectedIndex());
        assertEquals(1, activity.getChannelList().getSize());
        assertEquals("Favourites fav3", activity.binding.getModel().name);
        assertEquals("Page 1 of 1 (1 found)", activity.binding.nameView.getText().toString());
        assertEquals(0, (int) (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.shiftForward(2, c)));
        assertEquals(2, (int) (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.shiftForward(1, c)));
    }

    @Test
    public void rightAndLeftMoveFromTheShownListNotFromTheChannelRow() throws Exception {
        favoritesList("fav1");
        long second = favoritesList("fav2");
        favoritesList("fav3");
        toggle(second, channel(100, 1, "News", null));

        Intent intent = new Intent(app, ActivityFavChannelList.class).putExtra("args", new FavoriteArgs(second));
        ActivityFavChannelList activity = Robolectric.buildActivity(ActivityFavChannelList.class, intent).setup().get();
        waitFor(() -> activity.getFavoriteLists().size() == 3 && activity.getSelectedIndex() == 1);
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        waitFor(() -> shownList(activity).equals("Favourites fav3"));
        assertEquals("Favourites fav3", shownList(activity));

        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        waitFor(() -> shownList(activity).equals("Favourites fav2"));
        assertEquals("Favourites fav2", shownList(activity));
    }
}
