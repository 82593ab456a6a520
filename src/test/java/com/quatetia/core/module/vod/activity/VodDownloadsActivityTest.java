package com.quatetia.core.module.vod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.core.feature.downloading.views.DownloadList;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.EnumSet;

import org.junit.After;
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
import unnamed.ConfigurationStateHolder;
import unnamed.DbMovie;
import unnamed.Download;
import unnamed.DownloadStatus;
import unnamed.DownloadType;
import unnamed.FileDownloadRepository;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.LocaleHolder;
import unnamed.MovieInfoLoaderImpl;
import unnamed.MovieNameParserImpl;
import unnamed.MovieRepositoryImpl;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;
import unnamed.TmdbConfigProvider;
import unnamed.TrackingSessionImpl;

/** The movie downloads screen: the focused download's TMDB details (TMDB stand-in), a click plays the download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VodDownloadsActivityTest.HostApp.class)
public class VodDownloadsActivityTest {
    private static com.softbox.iptv.vod.TmdbStandIn server;

    /** The host's part: the database, and what the app component injects into the screen. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        FileDownloadRepository downloads;
        MovieRepositoryImpl movies;

        @Override
        public void onCreate() {
            super.onCreate();
            Fresco.initialize(this, null, null, false);
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                    .allowMainThreadQueries().build();
            downloads = new FileDownloadRepository(db);
            movies = new MovieRepositoryImpl(null, db);
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                VodDownloadsActivity activity = (VodDownloadsActivity) instance;
                activity.playbackSettings = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DARK_BLUE);
                    }

                    @Override
                    public void setTheme(ThemeColor theme) {
                    }
                });
                activity.keyMapper = new KeyMapper();
                activity.downloadRepositoryLazy = () -> downloads;
                activity.movieRepositoryLazy = () -> movies;
                TmdbConfigProvider tmdb = new TmdbConfigProvider(null, new LocaleHolder());
                activity.tmdbProviderLazy = () -> tmdb;
                ApiManager manager = new ApiManager(this, () -> null, Collections.emptyMap(), db, () -> null, () -> null,
                        new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db),
                        () -> null, () -> null, new PortalDao(db), new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()),
                        new MovieNameParserImpl(), () -> null, () -> null, () -> null, () -> null);
                activity.movieInfoLoader = new MovieInfoLoaderImpl(tmdb, new MovieNameParserImpl(), manager);
            };
        }
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = new com.softbox.iptv.vod.TmdbStandIn();
    }

    @AfterClass
    public static void stopStandIn() {
        server.close();
    }

    private HostApp app() {
        return (HostApp) ApplicationProvider.getApplicationContext();
    }

    @After
    public void closeDb() {
        app().db.close();
    }

    /** A movie of the portal and its finished download; gives the download's row id. */
    private long storeDownloadedMovie(String name) {
        DbMovie movie = new DbMovie(1, "7", 2, "m1", "m1", 1, name, null, null, null, "http://127.0.0.1/m1",
                false, null, Collections.emptyList(), 0, null, 0, false, 0, 19005440);
        app().movies.saveMovie(movie);
        long movieId = app().movies.findMovie(2, 1, "m1").getId();
        LocalDateTime start = LocalDateTime.of(2026, 12, 16, 20, 0);
        return app().downloads.insert(new Download(0, DownloadType.MOVIE, movieId, name, "{}", 0, "http://127.0.0.1/m1",
                Paths.get("/tmp/m1"), 1000, 1000, DownloadStatus.SUCCESSFUL, start, start, start.plusMinutes(30))).id;
    }

    @Test
    public void theFocusedDownloadShowsItsTmdbDetailsAndAClickPlaysIt() throws Exception {
        long downloadId = storeDownloadedMovie("The Matrix 1999");

        VodDownloadsActivity activity = Robolectric.buildActivity(VodDownloadsActivity.class).setup().get();
        // The list is read off the main thread and the details come from the TMDB stand-in: waits for both.
        for (int i = 0; i < 200 && activity.requireBinding().getModel() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the details panel shows the focused download", activity.requireBinding().getModel());
        assertEquals("The Matrix", activity.requireBinding().nameView.getText().toString());
        assertEquals("8.2", activity.requireBinding().ratingView.getText().toString());
        assertEquals("A hacker learns the world he lives in is a simulation.",
                activity.requireBinding().subtitleView.getText().toString());

        DownloadList list = activity.requireBinding().downloadList;
        list.onKeyUp(KeyEvent.KEYCODE_ENTER, KeyEvent.changeFlags(
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER), KeyEvent.FLAG_TRACKING));
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.quatetia.core.activities.DownloadPlaybackActivity", played.getComponent().getClassName());
        assertEquals(downloadId, played.getLongExtra("download_id", -1));
    }
}
