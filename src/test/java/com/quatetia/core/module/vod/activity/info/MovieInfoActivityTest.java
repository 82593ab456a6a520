package com.quatetia.core.module.vod.activity.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Actor;
import unnamed.ActorListFragment;
import unnamed.AndroidInjectorHost;
import unnamed.ApiManager;
import unnamed.AudioFocusHolder;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.ConfigProvider;
import unnamed.ConfigurationStateHolder;
import unnamed.DbMovie;
import unnamed.FileDownloadRepository;
import unnamed.FontSize;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.LocaleHolder;
import unnamed.MovieArgs;
import unnamed.MovieDataWrapper;
import unnamed.MovieInfoLoaderImpl;
import unnamed.MovieInfoWrapper;
import unnamed.MovieNameParserImpl;
import unnamed.MovieRepositoryImpl;
import unnamed.ParcelableResult;
import unnamed.PlayerErrorMessageMapper2;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.SearchArgsWithQuery;
import unnamed.StreamConfig;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;
import unnamed.TmdbConfigProvider;
import unnamed.TrackingSessionImpl;
import unnamed.VlcPlayer;
import unnamed.VodFavoriteUtils;
import unnamed.VodUtilsImpl;

/** The movie info screen: TMDB's details of a stored movie (TMDB stand-in) with its cast in billing order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MovieInfoActivityTest.HostApp.class)
public class MovieInfoActivityTest {
    private static com.softbox.iptv.vod.TmdbStandIn server;

    /** The host's part: the database, and what the app component injects into the screen and its cast list. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        MovieRepositoryImpl movies;

        @Override
        public void onCreate() {
            super.onCreate();
            Fresco.initialize(this, null, null, false);
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                    .allowMainThreadQueries().build();
            movies = new MovieRepositoryImpl(null, db);
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                VodUtilsImpl vodUtils = new VodUtilsImpl();
                if (instance instanceof ActorListFragment) {
                    ActorListFragment fragment = (ActorListFragment) instance;
                    fragment.keyMapper = new KeyMapper();
                    fragment.movieRepository = movies;
                    fragment.vodUtils = vodUtils;
                    return;
                }
                MovieInfoActivity activity = (MovieInfoActivity) instance;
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
                TmdbConfigProvider tmdb = new TmdbConfigProvider(null, new LocaleHolder());
                activity.tmdbProvider = tmdb;
                ApiManager manager = new ApiManager(this, () -> null, Collections.emptyMap(), db, () -> null, () -> null,
                        new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db),
                        () -> null, () -> null, new PortalDao(db), new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()),
                        new MovieNameParserImpl(), () -> null, () -> null, () -> null, () -> null);
                activity.movieInfoLoader = new MovieInfoLoaderImpl(tmdb, new MovieNameParserImpl(), manager);
                AudioFocusHolder audioFocus = new AudioFocusHolder(this);
                activity.player = new VlcPlayer(this, new PlayerErrorMessageMapper2(), () -> null, () -> audioFocus,
                        () -> (ConfigProvider) () -> new StreamConfig(1500L, false, FontSize.MEDIUM));
                activity.movieRepositoryLazy = () -> movies;
                activity.downloadRepositoryLazy = () -> (FileDownloadRepository) null;
                activity.downloadUtilsLazy = () -> null;
                activity.downloadManager = () -> null;
                activity.vodUtilsLazy = () -> vodUtils;
                activity.vodFavoriteUtils = new VodFavoriteUtils(new CategoryRepository(db, (CategoryDaoImpl) db.categoryDao()), movies);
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

    /** Opens the info screen (TV mode) of a stored movie named [name]; gives the cast list once TMDB answered. */
    private ActorListFragment open(String name, String description) throws Exception {
        DbMovie movie = new DbMovie(1, "7", 2, "m1", "m1", 1, name, description, null, null, "http://127.0.0.1/m1",
                false, null, Collections.emptyList(), 0, null, 0, false, 0, 19005440);
        app().movies.saveMovie(movie);
        MovieInfoWrapper stored = new MovieInfoWrapper(new MovieDataWrapper(app().movies.findMovie(2, 1, "m1"), null));
        Intent intent = new Intent(app(), MovieInfoActivity.class).putExtra("args", new MovieArgs(stored, false, true));
        MovieInfoActivity activity = Robolectric.buildActivity(MovieInfoActivity.class, intent).setup().get();
        ActorListFragment cast = null;
        for (int i = 0; i < 100 && cast == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
            cast = (ActorListFragment) activity.getSupportFragmentManager().findFragmentById(com.softbox.iptv.R.id.extra_info_container);
        }
        shadowOf(Looper.getMainLooper()).idle();
        this.activity = activity;
        return cast;
    }

    private MovieInfoActivity activity;

    @Test
    public void aMovieShowsTmdbDetailsAndItsCastInBillingOrder() throws Exception {
        ActorListFragment cast = open("Heat 1995", "stored");
        assertEquals("A group of professional bank robbers start to feel the heat from police.",
                activity.binding.getModel().getMovie().getDescription());
        List<String> names = new ArrayList<>();
        ActorListView list = cast.requireView().findViewById(com.softbox.iptv.R.id.actor_list);
        for (int i = 0; i < list.getSize(); i++) names.add(((Actor) list.getItemAt(i)).name);
        assertEquals(List.of("Al Pacino", "Robert De Niro"), names);

        // An actor opens the search for the actor's titles; the movie picked there opens its info screen.
        list.requestFocus();
        list.onKeyUp(KeyEvent.KEYCODE_ENTER, KeyEvent.changeFlags(
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER), KeyEvent.FLAG_TRACKING));
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.quatetia.core.module.vod.activity.search.SearchActivity", search.intent.getComponent().getClassName());
        SearchArgsWithQuery args = search.intent.getParcelableExtra("args", SearchArgsWithQuery.class);
        assertEquals("Al Pacino", args.getQuery());
        long movieId = app().movies.findMovie(2, 1, "m1").getId();
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("result", new ParcelableResult(movieId)));
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(movieId, info.getParcelableExtra("args", MovieArgs.class).getMovie().getId());
    }

    @Test
    public void aMovieTmdbDoesNotKnowKeepsItsStoredDetailsAndShowsNoCast() throws Exception {
        assertNull(open("No Such Film 2001", "the stored overview"));
        assertEquals("the stored overview", activity.binding.getModel().getMovie().getDescription());
    }
}
