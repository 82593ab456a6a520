package com.valneza.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.room.Room;

import com.quatetia.core.ui.views.ads.AdFragment;
import com.softbox.iptv.R;
import com.valneza.launcher.database.LauncherDatabase;
import com.valneza.launcher.fragments.AllAppsListFragment;
import com.valneza.launcher.fragments.FavoriteAppsFragment;
import com.valneza.launcher.fragments.FavoriteChannelsFragment;
import com.valneza.launcher.activities.favmenu.FavMenuActivity;
import com.valneza.launcher.fragments.FavoriteMoviesFragment;
import com.valneza.launcher.fragments.FavoriteRecordingsFragment;
import com.valneza.launcher.fragments.FavoriteTvSeriesFragment;
import com.valneza.launcher.fragments.LauncherHeaderFragment;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.valneza.launcher.fragments.LauncherMainButtonsFragment;
import com.valneza.launcher.settings.SettingsActivity;
import com.valneza.launcher.weather.WeatherFragment;

import android.Manifest;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.nio.file.Files;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdProvider;
import unnamed.AdViewModel;
import unnamed.AndroidInjectorHost;
import unnamed.ApiResolver;
import unnamed.ChannelRepository;
import unnamed.ChannelRepositoryImpl;
import unnamed.FavChannelItem;
import unnamed.PortalDao;
import unnamed.Injector;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryRepository;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ConfigurationStateHolder;
import unnamed.DbMovie;
import unnamed.FavoriteListFragment;
import unnamed.Item;
import unnamed.KeyMapper;
import unnamed.MovieInfoLoader;
import unnamed.MovieRepositoryImpl;
import unnamed.LauncherNotificationManager;
import unnamed.WeatherClientImpl;
import unnamed.LauncherAppRepository;
import unnamed.MovieRepository;
import unnamed.MovieRepository2;
import unnamed.Player;
import unnamed.PreferenceStore;
import unnamed.QuateTiaUtils;
import unnamed.ServerMessagesHandler;

/** The home launcher: it starts with its main buttons, and a button opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LauncherHomeTest.HostApp.class)
public class LauncherHomeTest {
    /** Stands in for the app component: gives the home screen and its rows what they inject. */
    public static class HostApp extends Application implements AndroidInjectorHost {
        LauncherDatabase db;
        AppDatabase appDb;
        final LauncherNotificationManager notifications = new LauncherNotificationManager();

        @Override
        public Injector androidInjector() {
            return instance -> {
                if (instance instanceof LauncherMainActivity) {
                    LauncherMainActivity a = (LauncherMainActivity) instance;
                    a.playerLazy = () -> (Player) proxy(Player.class, false);
                    a.appUtilsLazy = () -> new LauncherAppRepository(this, db);
                    a.tvUtilsLazy = QuateTiaUtils::new;
                    a.keyMapper = new KeyMapper();
                    a.timeUtils = () -> (PreferenceStore) proxy(PreferenceStore.class, false);
                    a.launcherDatabase = db;
                    a.serverMessagesHandlerLazy = () -> new ServerMessagesHandler(() -> {
                        throw new IllegalStateException("no vendor service here");
                    });
                    a.channelRepositoryLazy = () -> proxy(ChannelRepository.class, true);
                    a.movieRepositoryLazy = () -> proxy(MovieRepository.class, false);
                } else if (instance instanceof LauncherMainButtonsFragment) {
                    ((LauncherMainButtonsFragment) instance).playerLazy = () -> proxy(Player.class, false);
                    // The connection in use offers radio.
                    ((LauncherMainButtonsFragment) instance).apiResolverLazy = () -> proxy(ApiResolver.class, proxy(MovieRepository2.class, true));
                } else if (instance instanceof FavoriteAppsFragment) {
                    ((FavoriteAppsFragment) instance).launcherDatabase = db;
                    ((FavoriteAppsFragment) instance).keyMapper = new KeyMapper();
                } else if (instance instanceof AllAppsListFragment) {
                    ((AllAppsListFragment) instance).launcherDatabase = db;
                    ((AllAppsListFragment) instance).keyMapper = new KeyMapper();
                } else if (instance instanceof FavoriteListFragment) {
                    FavoriteListFragment f = (FavoriteListFragment) instance;
                    f.viewModel = new CategoryRepository(appDb, appDb.categoryDao());
                    f.keyMapper = new KeyMapper();
                    f.movieRepositoryLazy = () -> new MovieRepositoryImpl(null, appDb);
                    // No TMDB here: its provider is never ready.
                    f.movieInfoLoader = () -> (MovieInfoLoader) proxy(MovieInfoLoader.class, Boolean.FALSE);
                } else if (instance instanceof FavoriteChannelsFragment) {
                    FavoriteChannelsFragment f = (FavoriteChannelsFragment) instance;
                    f.keyMapper = new KeyMapper();
                    f.channelRepositoryLazy = () -> new ChannelRepositoryImpl((ApiResolver) proxy(ApiResolver.class, null), appDb, () -> new PortalDao(appDb));
                    f.categoryRepositoryLazy = () -> new CategoryRepository(appDb, appDb.categoryDao());
                } else if (instance instanceof FavoriteRecordingsFragment) {
                    ((FavoriteRecordingsFragment) instance).keyMapper = new KeyMapper();
                } else if (instance instanceof LauncherHeaderFragment) {
                    ((LauncherHeaderFragment) instance).notificationManager = notifications;
                } else if (instance instanceof WeatherFragment) {
                    ((WeatherFragment) instance).setWeatherClientLazy(() -> new WeatherClientImpl(this));
                } else if (instance instanceof SettingsActivity) {
                    SettingsActivity s = (SettingsActivity) instance;
                    s.keyMapper = new KeyMapper();
                    s.launcherDatabase = db;
                    s.notificationManager = notifications;
                    s.tvUtilsLazy = QuateTiaUtils::new;
                } else if (instance instanceof AdFragment) {
                    ((AdFragment) instance).viewModel = new AdViewModel();
                    ((AdFragment) instance).adProvider = new AdProvider();
                }
            };
        }

        static Object proxy(Class<?> type, Object answer) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (p, m, args) -> m.getReturnType() == BehaviorSubject.class ? BehaviorSubject.create()
                            : m.getReturnType().isInstance(answer) || m.getReturnType() == boolean.class ? answer : null);
        }
    }

    private final HostApp app = (HostApp) RuntimeEnvironment.getApplication();

    @After
    public void closeDb() {
        app.db.close();
        app.appDb.close();
    }

    @org.junit.Before
    public void noWeatherServiceReachable() {
        app.appDb = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries().build();
        // The weather row itself is WeatherFragmentTest's: here its services are a closed local port.
        Settings.Global.putString(app.getContentResolver(), WeatherClientImpl.WEATHER_URL_SETTING, "http://127.0.0.1:9/");
        Settings.Global.putString(app.getContentResolver(), WeatherClientImpl.GEOIP_URL_SETTING, "http://127.0.0.1:9/");
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private long favourites(long portal, int type) {
        CategoryDaoImpl categories = (CategoryDaoImpl) app.appDb.categoryDao();
        categories.insert(new Category(0, portal, "fav" + type, type, CategorySubtype.FAVORITE, null, "Favourites", null,
                false, false, null, null, false, CategoryType.FAVORITES_USER, CategoryCreator.USER), false);
        return categories.findCategory(type, portal, "fav" + type).getId();
    }

    private void favourite(long category, long portal, int type, String id, String name) {
        MovieRepositoryImpl movies = new MovieRepositoryImpl(null, app.appDb);
        // description, date, picture, stream, episodes, ratings, aspect ratio and sort left at their defaults
        int defaults = 512 | 1024 | 2048 | 4096 | 16384 | 131072 | 2097152 | 16777216;
        movies.saveMovie(new DbMovie(portal, "c", type, id, id, 1, name, null, null, null, null, true, null,
                new java.util.ArrayList<>(), 0, null, 0L, false, 0, defaults));
        app.appDb.getCategoryMovieDao().insertCategoryMovie(category, movies.findMovie(type, portal, id).getId());
    }

    private static java.util.List<String> names(FavoriteListFragment row) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Item item : row.binding.favoriteList.getItems()) names.add(((unnamed.MovieListItem) item).getMovie().getName());
        return names;
    }

    @Test
    public void rowsShowTheFavouriteChannelsMoviesAndSeriesOfTheConnectionInUse() throws Exception {
        // The movie cards are Fresco views; the host app, unlike the app, doesn't start Fresco.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false);
        app.db = Room.inMemoryDatabaseBuilder(app, LauncherDatabase.class).allowMainThreadQueries().build();
        new ConfigurationStateHolder(app.appDb).setPortalId(3);
        favourite(favourites(3, 2), 3, 2, "m1", "Heat");
        favourite(favourites(3, 3), 3, 3, "s1", "Dark");
        // Another connection's favourites stay off the home screen.
        favourite(favourites(4, 2), 4, 2, "m2", "Ronin");
        // A favourite channel of the connection in use (live TV, type 1).
        app.appDb.getOpenHelper().getWritableDatabase().execSQL("insert into channels (id, portal_id, channel_id, category_id, number, name,"
                + " has_catch_up, is_pvr_enabled, is_favorite, is_censored, is_locked, created_at, updated_at, aspect_ratio)"
                + " values (7, 3, 100, '1', 4, 'News One', 0, 0, 1, 0, 0, 0, 0, 0)");
        CategoryDaoImpl categories = (CategoryDaoImpl) app.appDb.categoryDao();
        categories.insert(new Category(0, 3, "-100", 1, CategorySubtype.FAVORITE, null, "Favourites", null,
                false, false, null, null, false, CategoryType.FAVORITES_USER, CategoryCreator.SYSTEM), false);
        app.appDb.getOpenHelper().getWritableDatabase().execSQL("insert into category_channels (category_id, channel_id, position) values (?, 7, 0)",
                new Object[] {categories.findCategory(1, 3, "-100").getId()});

        Robolectric.buildContentProvider(com.quatetia.core.pvr.activities.PvrPlaybackActivityTest.Tasks.class).create(unnamed.RecordingsContract.AUTHORITY);
        shadowOf(app).grantPermissions("com.valneza.permissions.PVR_TASKS");
        LauncherMainActivity home = Robolectric.buildActivity(LauncherMainActivity.class).setup().get();
        FavoriteMoviesFragment movies = (FavoriteMoviesFragment) home.getSupportFragmentManager().findFragmentById(R.id.vod_row);
        FavoriteTvSeriesFragment series = (FavoriteTvSeriesFragment) home.getSupportFragmentManager().findFragmentById(R.id.tv_series_row);
        waitFor(() -> movies.binding.favoriteList.getSize() > 0 && series.binding.favoriteList.getSize() > 0);
        assertEquals(java.util.List.of("Heat"), names(movies));
        assertEquals(java.util.List.of("Dark"), names(series));
        // The movie's card is the first commit's (item_fav_movie, MovieItemBinding2): its title, no progress when unplayed.
        unnamed.MovieItemBinding2 card = ((unnamed.MovieItemView) movies.binding.favoriteList.getRows().get(0)).getBinding();
        card.executePendingBindings();
        assertEquals("Heat", card.titleView.getText().toString());
        assertEquals(android.view.View.GONE, card.progressView.getVisibility());
        FavoriteChannelsFragment channels = (FavoriteChannelsFragment) home.getSupportFragmentManager().findFragmentById(R.id.live_tv_row);
        com.valneza.launcher.view.channels.FavChannelsListView channelList = channels.requireView().findViewById(R.id.favoriteChannelsList);
        waitFor(() -> channelList.getSize() > 0);
        assertEquals("News One", ((FavChannelItem) channelList.getItems().get(0)).getChannel().getName());
        // A click opens the favourite menu at the card.
        channelList.notifyItemClicked(channelList.getItems().get(0));
        Intent menu = shadowOf(app).getNextStartedActivity();
        assertEquals(FavMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(1, menu.getIntExtra("content_type", 0));
        // The menu's Move answers the row, which takes the move mode.
        FavMenuActivity favMenu = Robolectric.buildActivity(FavMenuActivity.class, menu).setup().get();
        favMenu.binding.secondButton.performClick();
        shadowOf(home).receiveResult(menu, shadowOf(favMenu).getResultCode(), shadowOf(favMenu).getResultIntent());
        assertTrue(channelList.getMoveMode());
        assertEquals(home.getString(R.string.favorite_row_header_movies), movies.binding.header.getText().toString());
        assertEquals(home.getString(R.string.favorite_row_header_tv_series), series.binding.header.getText().toString());
        // The PVR companion's finished recording: the recordings row shows it and a click plays it.
        FavoriteRecordingsFragment recordings = (FavoriteRecordingsFragment) home.getSupportFragmentManager().findFragmentById(R.id.pvr_row);
        waitFor(() -> recordings.binding.rowList.getSize() > 0);
        unnamed.RecordingItem recording = (unnamed.RecordingItem) recordings.binding.rowList.getItems().get(0);
        assertEquals("/storage/usb/news.ts", recording.getFileUri());
        recordings.binding.rowList.notifyItemClicked(recording);
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals("com.quatetia.core.pvr.activities.PvrPlaybackActivity", play.getComponent().getClassName());
        assertEquals(recording.getTaskId(), play.getSerializableExtra("args"));
    }

    @Test
    public void headerShowsTheUpdateNotificationAndTheWeatherRow() throws Exception {
        Settings.Global.putInt(app.getContentResolver(), "is_update_available", 1);
        app.db = Room.inMemoryDatabaseBuilder(app, LauncherDatabase.class).allowMainThreadQueries().build();
        org.robolectric.android.controller.ActivityController<LauncherMainActivity> controller =
                Robolectric.buildActivity(LauncherMainActivity.class).setup();
        LauncherMainActivity home = controller.get();
        LauncherHeaderFragment header = (LauncherHeaderFragment)
                home.getSupportFragmentManager().findFragmentById(R.id.top_header);
        View badge = header.binding.notificationsIcon.findViewById(R.id.notifications);
        waitFor(() -> "1".equals(((TextView) badge).getText().toString()));
        assertEquals("1", ((TextView) badge).getText().toString());
        assertEquals(View.VISIBLE, ((View) badge.getParent()).getVisibility());
        assertTrue(header.getChildFragmentManager().findFragmentById(R.id.header_weather) instanceof WeatherFragment);

        // The update is withdrawn: once the header starts again, no notification is shown.
        Settings.Global.putInt(app.getContentResolver(), "is_update_available", 0);
        controller.pause().stop().restart().start().resume();
        waitFor(() -> header.model.getNotifications().isEmpty());
        assertEquals(View.GONE, ((View) badge.getParent()).getVisibility());
    }

    @Test
    public void aBackgroundPickedInTheSettingsIsStoredAndShownOnTheHomeScreen() throws Exception {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false);
        app.db = Room.inMemoryDatabaseBuilder(app, LauncherDatabase.class).allowMainThreadQueries().build();
        LauncherMainActivity home = Robolectric.buildActivity(LauncherMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(null, home.getMainModel().getBackgroundImage());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_backdrop_button).performClick();
        // The permission, already granted, answers at once; its answer opens the picker.
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(settings).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        File stored = new File(settings.getFilesDir(), "launcher_background");
        waitFor(() -> stored.getPath().equals(home.getMainModel().getBackgroundImage()));
        assertEquals(stored.getPath(), home.getMainModel().getBackgroundImage());
        assertEquals(3, stored.length());
    }

    @Test
    public void homeShowsItsButtonsAndLiveTvOpensTheTvScreen() throws Exception {
        app.db = Room.inMemoryDatabaseBuilder(app, LauncherDatabase.class).allowMainThreadQueries().build();
        LauncherMainActivity home = Robolectric.buildActivity(LauncherMainActivity.class).setup().get();
        LauncherMainButtonsFragment buttons = (LauncherMainButtonsFragment)
                home.getSupportFragmentManager().findFragmentById(R.id.main_button_row_fragment);
        assertEquals(View.VISIBLE, buttons.binding.liveTvButton.getVisibility());
        assertTrue(buttons.binding.liveTvButton.hasFocus());
        // Once resumed the row asks the connection what it offers: radio, so its button shows.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, buttons.binding.radioButton.getVisibility());

        // Resumed on the live TV row: with channels there, that row is shown.
        long until = System.currentTimeMillis() + 20000;
        while (!home.binding.getModel().isRowsChanged() && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(home.binding.getModel().hasRow(unnamed.HomeSection.LIVE_TV));

        // Focus on Movies asks for its row; with no movies stored the apps row is shown instead.
        buttons.binding.vodButton.requestFocus();
        until = System.currentTimeMillis() + 20000;
        while (home.currentRow != unnamed.HomeSection.VOD && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(java.util.EnumSet.of(unnamed.HomeSection.ALL_APPS), home.binding.getModel().getRows());

        // Focus on the favourite apps row asks for the all-apps row.
        FavoriteAppsFragment apps = (FavoriteAppsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_favorite_apps);
        apps.getBinding().appsList.requestFocus();
        waitFor(() -> home.currentRow == unnamed.HomeSection.ALL_APPS);
        assertEquals(unnamed.HomeSection.ALL_APPS, home.currentRow);

        // Live TV opens the TV screen on its live TV page.
        buttons.binding.liveTvButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.obretix.mygicaiptv.MainActivity", next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("page", 0));

        // The Menu key opens the side menu.
        home.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertEquals("com.quatetia.features.menu.ui.ActivitySideMenu", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
