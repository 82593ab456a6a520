package com.quatetia.core.module.vod.activity.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AndroidInjectorHost;
import unnamed.ApiResolver;
import unnamed.EpisodeArgs;
import unnamed.EpisodeInfoWrapper;
import unnamed.AudioFocusHolder;
import unnamed.AutoShutOffRepository;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ConfigProvider;
import unnamed.ConfigurationStateHolder;
import unnamed.DbMovie;
import unnamed.FontSize;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.MovieDataWrapper;
import unnamed.MovieInfoWrapper;
import unnamed.MovieRepositoryImpl;
import unnamed.PlaybackInfoBarBinding;
import unnamed.Player;
import unnamed.PlayerErrorMessageMapper2;
import unnamed.PlayerState;
import unnamed.PlayRequest;
import unnamed.StreamConfig;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;
import unnamed.TrackingSessionImpl;
import unnamed.VideoArgs;
import unnamed.VlcPlayer;
import unnamed.VlcPlayerTest;

/**
 * The VOD player plays a stored movie's stream from the position it is opened with, its title in the info bar, and
 * closes when the stream ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MoviePlaybackActivityTest.HostApp.class)
public class MoviePlaybackActivityTest {

    /** The host's part: the database, and what the app component injects into the screen (kind 27). */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        MovieRepositoryImpl movies;
        Player player;
        ConfigurationStateHolder settings;

        @Override
        public void onCreate() {
            super.onCreate();
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                    .allowMainThreadQueries().build();
            movies = new MovieRepositoryImpl(null, db);
            settings = new ConfigurationStateHolder(db);
            AudioFocusHolder audioFocus = new AudioFocusHolder(this);
            player = new VlcPlayer(this, new PlayerErrorMessageMapper2(), () -> null, () -> audioFocus,
                    () -> (ConfigProvider) () -> new StreamConfig(1500L, false, FontSize.MEDIUM));
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                MoviePlaybackActivity activity = (MoviePlaybackActivity) instance;
                activity.player = player;
                activity.database = db;
                activity.themeManager = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DARK_BLUE);
                    }

                    @Override
                    public void setTheme(ThemeColor theme) {
                    }
                });
                activity.crashReporter = new TrackingSessionImpl();
                activity.keyMapper = new KeyMapper();
                activity.screenControl = new AutoShutOffRepository(activity, settings);
                activity.movieRepository = movies;
                activity.categoryRepository = new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao());
                activity.settingsRepository = settings;
                activity.api = (ApiResolver) Proxy.newProxyInstance(ApiResolver.class.getClassLoader(), new Class<?>[]{ApiResolver.class},
                        (proxy, method, args) -> method.getName().equals("getCurrentPortalId") ? 1L : null);
            };
        }
    }

    private HostApp app() {
        return (HostApp) ApplicationProvider.getApplicationContext();
    }

    @After
    public void closeDb() {
        app().player.release();
        app().db.close();
    }

    @Test
    public void aStoredMoviePlaysItsStreamFromTheGivenPositionUntilItEnds() throws Exception {
        File file = File.createTempFile("movie", ".mp4");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[64 * 1024]);
        String url = Uri.fromFile(file).toString();
        ((CategoryDaoImpl) app().db.categoryDao()).insert(new Category(0, 1, "7", 2, CategorySubtype.REGULAR, null, "Movies",
                null, false, false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        app().movies.saveMovie(new DbMovie(1, "7", 2, "m1", "m1", 1, "The Matrix", null, null, null, url, false, null,
                Collections.emptyList(), 0, null, 0, false, 0, 19005440));
        MovieInfoWrapper movie = new MovieInfoWrapper(new MovieDataWrapper(app().movies.findMovie(2, 1, "m1"), null));

        Player player = app().player;
        List<PlayerState> states = new ArrayList<>();
        List<PlayRequest> playing = new ArrayList<>();
        player.getStateSubject().subscribe(state -> {
            states.add(state.getState());
            if (state.getState() == PlayerState.PLAYING) playing.add(player.getPlayRequest());
        });
        Intent intent = new Intent(app(), MoviePlaybackActivity.class).putExtra("args", new VideoArgs(movie, 5000L));
        ActivityController<MoviePlaybackActivity> controller = Robolectric.buildActivity(MoviePlaybackActivity.class, intent).create();
        // The video surface as a device gives it (Robolectric's SurfaceView has none).
        View surface = controller.get().findViewById(com.softbox.iptv.R.id.video_surface);
        ViewGroup parent = (ViewGroup) surface.getParent();
        parent.removeView(surface);
        VlcPlayerTest.DeviceSurfaceView deviceSurface = new VlcPlayerTest.DeviceSurfaceView(controller.get());
        deviceSurface.setId(com.softbox.iptv.R.id.video_surface);
        parent.addView(deviceSurface);
        MoviePlaybackActivity activity = controller.start().resume().visible().get();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertEquals(states.toString(), 1, playing.size());
        assertEquals(Uri.parse(url), playing.get(0).getUri());
        assertEquals(Duration.ofMillis(5000L), playing.get(0).getStartPosition());
        assertEquals("The Matrix", ((PlaybackInfoBarBinding) activity.binding.infoBar).titleText.getText().toString());
        // The stand-in's short stream ends: the screen closes with RESULT_OK for the info screen to reload the position.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** A stored row of the stand-in's short stream (a file): a movie (type 2) or an episode of series "s1" (type 3). */
    private DbMovie store(String id, String movieId, int categoryType, String name, int episodeIndex) throws Exception {
        File file = File.createTempFile("movie-" + id, ".mp4");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[64 * 1024]);
        app().movies.saveMovie(new DbMovie(1, "7", categoryType, id, movieId, 1, name, null, null, null, Uri.fromFile(file).toString(),
                false, null, Collections.emptyList(), episodeIndex, null, 0, false, 0, 19005440));
        return app().movies.findMovie(categoryType, 1, id);
    }

    @Test
    public void anEpisodeThatEndsOffersTheNextOneWhenTvShowsPlayOn() throws Exception {
        ((CategoryDaoImpl) app().db.categoryDao()).insert(new Category(0, 1, "7", 3, CategorySubtype.REGULAR, null, "Series",
                null, false, false, null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM), false);
        MovieInfoWrapper series = new MovieInfoWrapper(new MovieDataWrapper(store("s1", "s1", 3, "City Detectives", 0), null));
        MovieInfoWrapper first = new MovieInfoWrapper(new MovieDataWrapper(store("e1", "s1", 3, "Pilot", 1), null));
        DbMovie second = store("e2", "s1", 3, "Second", 2);
        store("e5", "s1", 3, "Fifth", 5);
        app().settings.getSettings().autoPlayTvShows = true;

        Intent intent = new Intent(app(), MoviePlaybackActivity.class)
                .putExtra("args", new VideoArgs(first, 0L, new EpisodeInfoWrapper(series, null, first)));
        ActivityController<MoviePlaybackActivity> controller = Robolectric.buildActivity(MoviePlaybackActivity.class, intent).create();
        View surface = controller.get().findViewById(com.softbox.iptv.R.id.video_surface);
        ViewGroup parent = (ViewGroup) surface.getParent();
        parent.removeView(surface);
        VlcPlayerTest.DeviceSurfaceView deviceSurface = new VlcPlayerTest.DeviceSurfaceView(controller.get());
        deviceSurface.setId(com.softbox.iptv.R.id.video_surface);
        parent.addView(deviceSurface);
        MoviePlaybackActivity activity = controller.start().resume().visible().get();
        Intent overlay = null;
        for (int i = 0; i < 200 && overlay == null && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            overlay = shadowOf(activity).getNextStartedActivity();
        }

        // The next episode is the stored one with the lowest number above the playing one's: 2, not 5.
        assertEquals(ActivityNextEpisodeOverlay.class.getName(), overlay.getComponent().getClassName());
        EpisodeArgs next = overlay.getParcelableExtra("args");
        assertEquals(second.getId(), next.episode.getEpisode().getId());
        assertEquals(series, next.episode.getMovie());
    }
}
