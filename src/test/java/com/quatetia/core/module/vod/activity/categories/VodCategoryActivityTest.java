package com.quatetia.core.module.vod.activity.categories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.ObjectAdapter;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import java.lang.reflect.Proxy;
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

import unnamed.AndroidInjectorHost;
import unnamed.ApiManager;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ConfigurationStateHolder;
import unnamed.DbMovie;
import unnamed.Injector;
import unnamed.KeyMapper;
import unnamed.LocaleHolder;
import unnamed.MediaItem;
import unnamed.MovieInfoLoaderImpl;
import unnamed.MovieNameParserImpl;
import unnamed.MovieRepositoryImpl;
import unnamed.NavigationHandler;
import unnamed.Player;
import unnamed.PortalDao;
import unnamed.ResourceKey;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;
import unnamed.TmdbConfigProvider;
import unnamed.TrackingSessionImpl;
import unnamed.VodCategoryArgs;
import unnamed.VodFavoriteUtils;
import unnamed.VodUtilsImpl;

/** The VOD category screen: a stored user category's movies in the grid (TMDB stand-in for the cards' details). */
@RunWith(RobolectricTestRunner.class)
@Config(application = VodCategoryActivityTest.HostApp.class)
public class VodCategoryActivityTest {
    private static com.softbox.iptv.vod.TmdbStandIn server;

    /** The host's part: the database, and what the app component injects into the screen and its grid. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        CategoryDaoImpl categories;
        MovieRepositoryImpl movies;

        @Override
        public void onCreate() {
            super.onCreate();
            if (!Fresco.hasBeenInitialized()) Fresco.initialize(this, null, null, false);
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                    .allowMainThreadQueries().build();
            categories = (CategoryDaoImpl) db.categoryDao();
            movies = new MovieRepositoryImpl(null, db);
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                CategoryRepository categoryRepository = new CategoryRepository(db, categories);
                TmdbConfigProvider tmdb = new TmdbConfigProvider(null, new LocaleHolder());
                ApiManager manager = new ApiManager(this, () -> null, Collections.emptyMap(), db, () -> null, () -> null,
                        new TrackingSessionImpl(), () -> EnumSet.allOf(ResourceKey.class), new ConfigurationStateHolder(db),
                        () -> null, () -> null, new PortalDao(db), categoryRepository,
                        new MovieNameParserImpl(), () -> null, () -> null, () -> null, () -> null);
                if (instance instanceof CategoryGridFragment) {
                    CategoryGridFragment grid = (CategoryGridFragment) instance;
                    grid.api = manager;
                    grid.keyMapper = new KeyMapper();
                    VodUtilsImpl vodUtils = new VodUtilsImpl();
                    grid.vodUtilsLazy = () -> vodUtils;
                    grid.vodFavoriteUtils = new VodFavoriteUtils(categoryRepository, movies);
                    NavigationHandler loading = new NavigationHandler();
                    grid.vodRepositoryLazy = () -> loading;
                    grid.movieRepositoryLazy = () -> movies;
                    MovieInfoLoaderImpl loader = new MovieInfoLoaderImpl(tmdb, new MovieNameParserImpl(), manager);
                    grid.movieInfoLoaderLazy = () -> loader;
                    return;
                }
                VodCategoryActivity screen = (VodCategoryActivity) instance;
                screen.playbackSettings = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DARK_BLUE);
                    }

                    @Override
                    public void setTheme(ThemeColor theme) {
                    }
                });
                screen.apiResolver = manager;
                screen.keyMapper = new KeyMapper();
                screen.categoryRepository = categoryRepository;
                screen.providerSettings = new TrackingSessionImpl();
                screen.mediaPlayer = (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class},
                        (proxy, method, args) -> null);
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

    private long movie(String id, String name) {
        // description, date, picture, stream, episodes, ratings, aspect ratio and sort left at their defaults
        int defaults = 512 | 1024 | 2048 | 4096 | 16384 | 131072 | 2097152 | 16777216;
        app().movies.saveMovie(new DbMovie(0, "c1", 2, id, id, 1, name, null, null, null, null, false, null,
                new ArrayList<>(), 0, null, 0L, false, 0, defaults));
        return app().movies.findMovie(2, 0, id).getId();
    }

    @Test
    public void aStoredCategoryShowsItsMoviesInTheGrid() throws Exception {
        app().categories.insert(new Category(0, 0, "Action", 2, CategorySubtype.USER, null, "Action", null, false, false, null,
                null, false, CategoryType.FAVORITES_USER, CategoryCreator.USER), false);
        Category action = app().categories.findCategory(2, 0, "Action");
        app().db.getCategoryMovieDao().insertCategoryMovie(action.getId(), movie("m1", "Heat"));
        app().db.getCategoryMovieDao().insertCategoryMovie(action.getId(), movie("m2", "Ronin"));

        Intent intent = new Intent(app(), VodCategoryActivity.class).putExtra("args", new VodCategoryArgs(action, 0));
        VodCategoryActivity screen = Robolectric.buildActivity(VodCategoryActivity.class, intent).setup().get();
        CategoryGridFragment grid = (CategoryGridFragment) screen.getSupportFragmentManager().findFragmentById(R.id.category_grid_fragment);
        for (int i = 0; i < 300 && (grid.getAdapter() == null || grid.getAdapter().size() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ObjectAdapter movies = grid.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < movies.size(); i++) names.add(((MediaItem) movies.get(i)).getName());
        assertEquals(List.of("Heat", "Ronin"), names);

        // The selected card's movie shows in the info view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Heat", ((TextView) screen.findViewById(R.id.movie_title)).getText().toString());
    }

    @Test
    public void leavingTheCategoryListKeepsTheSelectedFavouritesKeys() throws Exception {
        app().categories.insert(new Category(0, 0, "Action", 2, CategorySubtype.USER, null, "Action", null, false, false, null,
                null, false, CategoryType.FAVORITES_USER, CategoryCreator.USER), false);
        Category action = app().categories.findCategory(2, 0, "Action");
        long heat = movie("m1", "Heat");
        app().movies.setFavorite(heat, true);
        app().db.getCategoryMovieDao().insertCategoryMovie(action.getId(), heat);

        Intent intent = new Intent(app(), VodCategoryActivity.class).putExtra("args", new VodCategoryArgs(action, 0));
        VodCategoryActivity screen = Robolectric.buildActivity(VodCategoryActivity.class, intent).setup().get();
        TextView yellow = screen.findViewById(R.id.footer_yellow);
        for (int i = 0; i < 300 && !yellow.getText().toString().equals("Remove from favourites"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Remove from favourites", yellow.getText().toString());
        // The focus leaves the category list for the grid, where the favourite stays selected.
        View list = screen.findViewById(R.id.category_list);
        list.getOnFocusChangeListener().onFocusChange(list, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Remove from favourites", yellow.getText().toString());
    }
}
