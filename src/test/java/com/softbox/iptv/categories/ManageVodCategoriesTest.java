package com.softbox.iptv.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.room.Room;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.features.categories.views.CategoryListView;
import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity;
import com.quatetia.features.categories.vod.manage.MovieList;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AndroidInjectorHost;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryItem;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.SortOrder;
import unnamed.CategoryType;
import unnamed.DataBinderMapper;
import unnamed.DbMovie;
import unnamed.FragmentCategoryListBinding;
import unnamed.Injector;
import unnamed.Item;
import unnamed.KeyMapper;
import unnamed.LocaleHolder;
import unnamed.MovieNameParserImpl;
import unnamed.TmdbConfigProvider;
import unnamed.ManageCategoriesContract;
import unnamed.MovieModel;
import unnamed.MovieRepositoryImpl;
import unnamed.PortalArgs2;
import unnamed.ThemeColor;
import unnamed.ThemeManagerImpl;
import unnamed.ThemePreferences;
import unnamed.ThemeState;

/** The VOD manage-categories screen: the portal's VOD categories, and the picked one's movies, which follow the movies added to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ManageVodCategoriesTest.HostApp.class)
public class ManageVodCategoriesTest {

    /** The host's part: the repositories over an in-memory app database, the theme and the key mapper; maps the screen's layout to its binding. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        AppDatabase db;
        CategoryDaoImpl categories;
        MovieRepositoryImpl movies;

        @Override
        public void onCreate() {
            super.onCreate();
            if (!Fresco.hasBeenInitialized()) Fresco.initialize(this, null, null, false);
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
            categories = (CategoryDaoImpl) db.categoryDao();
            movies = new MovieRepositoryImpl(null, db);
            DataBindingUtil.mapper.addMapper(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(View view, int layoutId) {
                    return layoutId == R.layout.activity_manage_vod_categories ? new FragmentCategoryListBinding(null, view) : null;
                }

                @Override
                public ViewDataBinding getDataBinder(View[] views, int layoutId) {
                    return null;
                }
            });
        }

        @Override
        public Injector androidInjector() {
            return instance -> {
                ManageVodCategoriesActivity screen = (ManageVodCategoriesActivity) instance;
                screen.themeManager = new ThemeManagerImpl(new ThemePreferences() {
                    @Override
                    public ThemeState getState() {
                        return new ThemeState(ThemeColor.DEFAULT);
                    }

                    @Override
                    public void setTheme(ThemeColor color) {
                    }
                });
                screen.categoryRepository = new CategoryRepository(db, categories);
                screen.movieRepository = movies;
                screen.keyMapper = new KeyMapper();
                screen.tmdbProvider = new TmdbConfigProvider(null, new LocaleHolder());
                screen.eventBus = new MovieNameParserImpl();
            };
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();
    private static com.softbox.iptv.vod.TmdbStandIn tmdb;

    @BeforeClass
    public static void startTmdb() throws Exception {
        tmdb = new com.softbox.iptv.vod.TmdbStandIn();
    }

    @AfterClass
    public static void stopTmdb() {
        tmdb.close();
    }

    @After
    public void close() {
        app.db.close();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private long category(String name) {
        return category(name, null);
    }

    private long category(String name, SortOrder sorting) {
        app.categories.insert(new Category(0, 3, name, 2, CategorySubtype.USER, null, name, null, false, false, null, sorting, false,
                CategoryType.FAVORITES_USER, CategoryCreator.USER), false);
        return app.categories.findCategory(2, 3, name).getId();
    }

    private long movie(String id, String name) {
        // description, date, picture, stream, episodes, ratings, aspect ratio and sort left at their defaults
        int defaults = 512 | 1024 | 2048 | 4096 | 16384 | 131072 | 2097152 | 16777216;
        app.movies.saveMovie(new DbMovie(3, "c1", 2, id, id, 1, name, null, null, null, null, false, null,
                new ArrayList<>(), 0, null, 0L, false, 0, defaults));
        return app.movies.findMovie(2, 3, id).getId();
    }

    private static List<String> names(List<Item> items) {
        List<String> names = new ArrayList<>();
        for (Item item : items) names.add(item instanceof CategoryItem ? ((CategoryItem) item).getName() : ((MovieModel) item).name);
        return names;
    }

    @Test
    public void thePickedCategoryShowsItsMoviesAndAMovieAddedToItShowsToo() throws InterruptedException {
        long action = category("Action");
        category("Drama");
        app.db.getCategoryMovieDao().insertCategoryMovie(action, movie("m1", "Heat"));

        Intent intent = new ManageCategoriesContract().createIntent(app, new PortalArgs2(2, 3, action));
        ManageVodCategoriesActivity screen = Robolectric.buildActivity(ManageVodCategoriesActivity.class, intent).setup().get();
        CategoryListView list = screen.findViewById(R.id.categories);
        MovieList movies = screen.findViewById(R.id.movies);
        waitFor(() -> list.getSize() == 2);
        assertEquals(List.of("Action", "Drama"), names(list.getItems()));

        list.notifyItemSelected(list.getItems().get(0));
        waitFor(() -> movies.getSize() == 1);
        assertEquals(List.of("Heat"), names(movies.getItems()));

        app.db.getCategoryMovieDao().insertCategoryMovie(action, movie("m2", "Ronin"));
        waitFor(() -> movies.getSize() == 2);
        assertEquals(List.of("Heat", "Ronin"), names(movies.getItems()));
    }

    @Test
    public void aCategorySortedByNameShowsItsMoviesByName() throws InterruptedException {
        long drama = category("Drama", SortOrder.SORT_BY_NAME);
        app.db.getCategoryMovieDao().insertCategoryMovie(drama, movie("m1", "Ronin"));
        app.db.getCategoryMovieDao().insertCategoryMovie(drama, movie("m2", "heat"));

        Intent intent = new ManageCategoriesContract().createIntent(app, new PortalArgs2(2, 3, drama));
        ManageVodCategoriesActivity screen = Robolectric.buildActivity(ManageVodCategoriesActivity.class, intent).setup().get();
        CategoryListView list = screen.findViewById(R.id.categories);
        MovieList movies = screen.findViewById(R.id.movies);
        waitFor(() -> list.getSize() == 1);
        list.notifyItemSelected(list.getItems().get(0));
        waitFor(() -> movies.getSize() == 2);
        assertEquals(List.of("heat", "Ronin"), names(movies.getItems()));
    }

    @Test
    public void theSelectedMovieStaysSelectedWhenAMovieIsAddedBeforeIt() throws InterruptedException {
        long drama = category("Drama", SortOrder.SORT_BY_NAME);
        app.db.getCategoryMovieDao().insertCategoryMovie(drama, movie("m1", "Ronin"));

        Intent intent = new ManageCategoriesContract().createIntent(app, new PortalArgs2(2, 3, drama));
        ManageVodCategoriesActivity screen = Robolectric.buildActivity(ManageVodCategoriesActivity.class, intent).setup().get();
        CategoryListView list = screen.findViewById(R.id.categories);
        MovieList movies = screen.findViewById(R.id.movies);
        waitFor(() -> list.getSize() == 1);
        list.notifyItemSelected(list.getItems().get(0));
        waitFor(() -> movies.getSize() == 1);

        app.db.getCategoryMovieDao().insertCategoryMovie(drama, movie("m2", "Heat"));
        waitFor(() -> movies.getSize() == 2);
        assertEquals(List.of("Heat", "Ronin"), names(movies.getItems()));
        assertEquals("Ronin", ((MovieModel) movies.getSelectedItemOrNull()).name);
    }

    @Test
    public void thePickedMovieGetsItsTmdbPoster() throws InterruptedException {
        long action = category("Action");
        app.db.getCategoryMovieDao().insertCategoryMovie(action, movie("m1", "Heat"));

        Intent intent = new ManageCategoriesContract().createIntent(app, new PortalArgs2(2, 3, action));
        ManageVodCategoriesActivity screen = Robolectric.buildActivity(ManageVodCategoriesActivity.class, intent).setup().get();
        CategoryListView list = screen.findViewById(R.id.categories);
        MovieList movies = screen.findViewById(R.id.movies);
        waitFor(() -> list.getSize() == 1);
        list.notifyItemSelected(list.getItems().get(0));
        waitFor(() -> movies.getSize() == 1);

        movies.notifyItemSelected(movies.getItems().get(0));
        // The list may show the movie again as a new model while the lookup runs; the shown one gets the poster.
        waitFor(() -> ((MovieModel) movies.getItems().get(0)).tmdbDataUpdated);
        MovieModel heat = (MovieModel) movies.getItems().get(0);
        assertTrue(heat.poster, heat.poster != null && heat.poster.endsWith("/heat.jpg"));
    }
}
