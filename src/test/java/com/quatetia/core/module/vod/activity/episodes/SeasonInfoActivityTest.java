package com.quatetia.core.module.vod.activity.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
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
import unnamed.DbMovie;
import unnamed.EpgAutoUpdateManagerImpl;
import unnamed.EpgDataManager;
import unnamed.EpgSettings;
import unnamed.ExtendedListener;
import unnamed.FileDownloadRepository;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.KeyMapper3;
import unnamed.LocaleHolder;
import unnamed.MovieDataWrapper;
import unnamed.MovieInfoWrapper;
import unnamed.MovieNameParserImpl;
import unnamed.MovieRepository;
import unnamed.MovieRepositoryImpl;
import unnamed.PagedItem;
import unnamed.PortalApiConverter;
import unnamed.PortalCategoryContext;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.SeasonInfoArgs;
import unnamed.SeasonList;
import unnamed.SeasonListViewModel;
import unnamed.SortOption;
import unnamed.StalkerPortalProvider;
import unnamed.StreamFormat;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;
import unnamed.TmdbConfigProvider;
import unnamed.TrackingSessionImpl;
import unnamed.VodUtilsImpl;

/**
 * The season screen of a series: the selected season's episodes from the streaming line (IPTV stand-in), named by
 * TMDB's episodes of that season (TMDB stand-in) where TMDB has them; another season selected lists its episodes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SeasonInfoActivityTest.HostApp.class)
public class SeasonInfoActivityTest {
    private static com.softbox.iptv.vod.TmdbStandIn tmdbServer;

    /** The host's part: what the app component injects into the screen. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        ApiManager manager;
        MovieRepositoryImpl movies;
        final TmdbConfigProvider tmdb = new TmdbConfigProvider(null, new LocaleHolder());

        @Override
        public Injector androidInjector() {
            return instance -> {
                SeasonInfoActivity activity = (SeasonInfoActivity) instance;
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
                activity.tmdbProvider = tmdb;
                VodUtilsImpl vodUtils = new VodUtilsImpl();
                activity.vodUtilsLazy = () -> vodUtils;
                activity.downloadUtilsLazy = () -> null;
                activity.downloadRepositoryLazy = () -> (FileDownloadRepository) null;
                activity.keyMapper = new KeyMapper();
                activity.movieRepository = movies;
                activity.dispatcher = Dispatchers.getIO();
            };
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @BeforeClass
    public static void startTmdb() throws Exception {
        tmdbServer = new com.softbox.iptv.vod.TmdbStandIn();
    }

    @AfterClass
    public static void stopTmdb() {
        tmdbServer.close();
    }

    private static void settle(ModernEpisodeList list, int size) throws InterruptedException {
        for (int i = 0; i < 200 && list.getSize() != size; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> shown(ModernEpisodeList list) {
        List<String> rows = new ArrayList<>();
        for (View row : list.getRows()) {
            if (row.getVisibility() == View.VISIBLE) rows.add(((TextView) row).getText().toString());
        }
        return rows;
    }

    @Test
    public void aSeasonListsItsEpisodesFromTheLineWithTmdbNames() throws Exception {
        HostApp app = (HostApp) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        Fresco.initialize(app, null, null, false);
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            // An earlier test of this run may have set it up already.
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        }
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        try (IptvStandIn server = new IptvStandIn()) {
            PortalDao portals = new PortalDao(db);
            portals.insert(new EpgSettings(3, "line", server.baseUrl + "/", null, false, null, null, null, null, "demo", "demo123",
                    null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false, false, false, true,
                    false, true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
            app.manager = new ApiManager(app, () -> status -> { },
                    Collections.singletonMap(PortalApiConverter.newTrackGroup(ResourceKey.STREAMING_LINES, 20, false, new ResourceKey[0], true),
                            new StalkerPortalProvider()),
                    db, () -> none(ExtendedListener.class), () -> none(KeyMapper3.class), new TrackingSessionImpl(),
                    () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db), () -> new ChannelRepositoryImpl(null, db, () -> portals),
                    () -> new EpgAutoUpdateManagerImpl(app), portals, new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()),
                    new MovieNameParserImpl(), () -> new ChannelHistoryManager(db), () -> none(MovieRepository.class),
                    () -> none(EpgDataManager.class), () -> new PortalCategoryContext(db, portals, () -> null));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> app.manager.ensureApi(3, c));
            app.movies = new MovieRepositoryImpl(app.manager, db);
            // The stand-in's series 701 as the VOD grid stores it, its seasons as the movie info screen lists them.
            DbMovie series = new DbMovie(3, "21", 3, "701", "701", 17, "City Detectives", null, null, null, null, false, null,
                    Collections.emptyList(), 0, new HashSet<>(), 0L, false, 0, 2097152 | 16777216);
            app.movies.saveMovie(series);
            series = app.movies.findMovie(3, 3, "701");
            SeasonListViewModel seasonsModel = new SeasonListViewModel(app.movies, app.manager.getApiOrNull(), series,
                    SortOption.defaultSortOrder());
            SeasonList seasons = null;
            for (int i = 0; i < 100 && seasons == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                seasons = seasonsModel.getSeasons().getValue();
            }
            assertNotNull("no seasons", seasons);
            PagedItem tmdbSeries = new PagedItem(4242, null, "City Detectives", "Two detectives and the cases of one city.",
                    "/city.jpg", "/city_back.jpg", null, "2015-01-10", 7.6);
            MovieInfoWrapper movie = new MovieInfoWrapper(new MovieDataWrapper(series, tmdbSeries));
            Intent intent = new Intent(app, SeasonInfoActivity.class).putExtra("args", new SeasonInfoArgs(movie, seasons, 0));

            SeasonInfoActivity activity = Robolectric.buildActivity(SeasonInfoActivity.class, intent).setup().get();
            ModernEpisodeList episodes = activity.binding.episodeList;
            settle(episodes, 3);
            assertEquals(List.of("1. The River", "2. The Witness", "3. The Car"), shown(episodes));

            // Season 2: its first episode as TMDB names it, the second as the line does (TMDB has no such episode).
            activity.binding.seasonLabelList.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            settle(episodes, 2);
            assertEquals(List.of("1. The New Partner", "2. Cold Trail"), shown(episodes));
        } finally {
            db.close();
        }
    }
}
