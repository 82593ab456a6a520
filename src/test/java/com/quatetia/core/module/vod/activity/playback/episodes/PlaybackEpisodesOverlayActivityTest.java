package com.quatetia.core.module.vod.activity.playback.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.connections.IptvStandIn;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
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
import unnamed.ChannelDataSource;
import unnamed.EpisodeContract;
import unnamed.EpisodeDataSource;
import unnamed.EpisodeDataWrapper;
import unnamed.EpisodeInfoWrapper;
import unnamed.EpisodeListItem;
import unnamed.SeasonInfo2;
import unnamed.CategoryRepository;
import unnamed.ChannelHistoryManager;
import unnamed.ChannelRepositoryImpl;
import unnamed.ConfigurationStateHolder;
import unnamed.DbMovie;
import unnamed.EpgAutoUpdateManagerImpl;
import unnamed.EpgDataManager;
import unnamed.EpgSettings;
import unnamed.ExtendedListener;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.KeyMapper3;
import unnamed.MovieDataWrapper;
import unnamed.MovieInfoWrapper;
import unnamed.MovieNameParserImpl;
import unnamed.MovieRepository;
import unnamed.MovieRepositoryImpl;
import unnamed.PortalApiConverter;
import unnamed.PortalCategoryContext;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.SeasonList;
import unnamed.SeasonListViewModel;
import unnamed.SortOption;
import unnamed.StalkerPortalProvider;
import unnamed.StreamFormat;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;
import unnamed.TrackingSessionImpl;

/**
 * The playback episode overlay: the season's episodes from the streaming line (IPTV stand-in), the playing one
 * selected; picking one that was never played answers it to the player, from its start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlaybackEpisodesOverlayActivityTest.HostApp.class)
public class PlaybackEpisodesOverlayActivityTest {
    /** The host's part: what the app component injects into the overlay. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        ApiManager manager;
        MovieRepositoryImpl movies;

        @Override
        public Injector androidInjector() {
            return instance -> {
                PlaybackEpisodesOverlayActivity activity = (PlaybackEpisodesOverlayActivity) instance;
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
                activity.keyMapper = new KeyMapper();
                activity.movieRepository = movies;
            };
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @Test
    public void theOverlayListsTheSeasonAndAnswersThePickedEpisode() throws Exception {
        HostApp app = (HostApp) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        Fresco.initialize(app, null, null, false);
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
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
            // The stand-in's series 701 as the VOD grid stores it, its first season as the movie info screen lists it.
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
            SeasonInfo2 season = seasons.get(0);
            // The player is on the season's second episode.
            EpisodeDataWrapper playing = new EpisodeDataSource((ChannelDataSource) app.manager.getApiOrNull(), app.movies, season.movie,
                    SortOption.defaultSortOrder()).load().get(1);
            MovieInfoWrapper movie = new MovieInfoWrapper(new MovieDataWrapper(series, null));
            Intent intent = new Intent(app, PlaybackEpisodesOverlayActivity.class)
                    .putExtra("args", new EpisodeInfoWrapper(movie, season, playing));

            PlaybackEpisodesOverlayActivity activity = Robolectric.buildActivity(PlaybackEpisodesOverlayActivity.class, intent).setup().get();
            PlaybackEpisodeList list = activity.episodeList;
            for (int i = 0; i < 200 && list.getSize() != 3; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, list.getSize());
            assertEquals(playing.getName(), ((TextView) list.getRows().get(1).findViewById(com.softbox.iptv.R.id.episode_name)).getText().toString());
            assertEquals(2, ((EpisodeListItem) list.getSelectedItemOrNull()).episode.getNumber());

            EpisodeListItem third = (EpisodeListItem) list.getItemAt(2);
            list.notifyItemClicked(third);
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            EpisodeContract answered = (EpisodeContract) shadowOf(activity).getResultIntent().getSerializableExtra("result");
            assertEquals(third.episode.getId(), answered.getId());
            assertEquals(0L, answered.getPlayPositionNotNull());
        } finally {
            db.close();
        }
    }
}
