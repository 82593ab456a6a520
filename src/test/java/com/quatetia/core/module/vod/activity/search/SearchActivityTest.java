package com.quatetia.core.module.vod.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AndroidInjectorHost;
import unnamed.ApiManager;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepositoryImpl;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgAutoUpdateManagerImpl;
import unnamed.EpgDataManager;
import unnamed.EpgSettings;
import unnamed.ExtendedListener;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.KeyMapper3;
import unnamed.MovieNameParserImpl;
import unnamed.MovieRepository;
import unnamed.MovieRepositoryImpl;
import unnamed.MovieSearchResult;
import unnamed.PortalApiConverter;
import unnamed.PortalCategoryContext;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.SearchArgs;
import unnamed.SearchArgsWithQuery;
import unnamed.SearchResultItem;
import unnamed.StalkerPortalProvider;
import unnamed.StreamFormat;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;
import unnamed.TrackingSessionImpl;

/**
 * The search screen on a streaming line (IPTV stand-in): typed text lists the line's TV series whose name holds it,
 * each kept as its stored row; an empty text searches nothing and leaves the grid empty; with no connection the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SearchActivityTest.HostApp.class)
public class SearchActivityTest {

    /** The host's part: what the app component injects into the screen. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        ApiManager manager;
        MovieRepositoryImpl movies;
        ChannelRepositoryImpl channels;

        @Override
        public Injector androidInjector() {
            return instance -> {
                SearchActivity activity = (SearchActivity) instance;
                activity.api = manager;
                activity.themeManager = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DARK_BLUE);
                    }

                    @Override
                    public void setTheme(ThemeColor theme) {
                    }
                });
                activity.channelRepository = channels;
                activity.movieRepository = movies;
                activity.crashReporter = new TrackingSessionImpl();
                activity.keyMapper = new KeyMapper();
            };
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    private static List<String> shown(SearchActivity activity, int size) throws InterruptedException {
        for (int i = 0; i < 200 && activity.gridAdapter.getItemCount() != size; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (SearchResultItem item : activity.gridAdapter.snapshot().getItems()) {
            names.add(item.getName());
        }
        return names;
    }

    /** Fresco, WorkManager and a database for the screen; the line (when [serverUrl] is given) as connection 3. */
    private static AppDatabase setUp(HostApp app, String serverUrl) throws Exception {
        Fresco.initialize(app, null, null, false);
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            // An earlier test of this run may have set it up already.
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        PortalDao portals = new PortalDao(db);
        if (serverUrl != null) {
            portals.insert(new EpgSettings(3, "line", serverUrl + "/", null, false, null, null, null, null, "demo", "demo123",
                    null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true,
                    false, true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
        }
        app.channels = new ChannelRepositoryImpl(null, db, () -> portals);
        app.manager = new ApiManager(app, () -> status -> { },
                Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.STREAMING_LINES, 20, false, new ResourceKey[0], true),
                        new StalkerPortalProvider()),
                db, () -> none(ExtendedListener.class), () -> none(KeyMapper3.class), new TrackingSessionImpl(),
                () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db), () -> app.channels,
                () -> new EpgAutoUpdateManagerImpl(app), portals, new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()),
                new MovieNameParserImpl(), () -> new ChannelHistoryManager(db), () -> none(MovieRepository.class),
                () -> none(EpgDataManager.class), () -> new PortalCategoryContext(db, portals, () -> null));
        if (serverUrl != null) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.manager.ensureApi(3, c));
        }
        app.movies = new MovieRepositoryImpl(app.manager, db);
        return db;
    }

    @Test
    public void typedTextListsTheLinesSeriesAndAnEmptyTextNone() throws Exception {
        HostApp app = (HostApp) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            AppDatabase db = setUp(app, server.baseUrl);
            Intent intent = new Intent(app, SearchActivity.class).putExtra("args", new SearchArgs(3, null));
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
            assertEquals(List.of(), shown(activity, 0));

            activity.binding.searchInput.setText("city");
            assertEquals(List.of("City Detectives"), shown(activity, 1));
            // The result is the series' stored row, as the info screen opens it.
            MovieSearchResult result = (MovieSearchResult) activity.gridAdapter.snapshot().getItems().get(0);
            assertEquals(result.getMovie().getId(), app.movies.findMovie(3, 3, "701").getId());

            activity.binding.searchInput.setText("");
            assertEquals(List.of(), shown(activity, 0));
            db.close();
        }
    }

    @Test
    public void withNoConnectionTheScreenCloses() throws Exception {
        HostApp app = (HostApp) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        AppDatabase db = setUp(app, null);
        Intent intent = new Intent(app, SearchActivity.class).putExtra("args", new SearchArgsWithQuery(3, null, "city"));
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // The text is searched once it has rested for a second (SearchFlowCollectJob's debounce).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertEquals(0, activity.gridAdapter.getItemCount());
        db.close();
    }
}
