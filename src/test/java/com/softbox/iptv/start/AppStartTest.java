package com.softbox.iptv.start;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.activity.password.PasswordRequestActivity;
import com.quatetia.SoftBoxApp;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity;
import com.quatetia.core.ui.activities.category.OrganizeCategoryListView;
import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;
import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern;
import com.quatetia.features.livetv.favorites.ActivityFavChannelList;
import com.quatetia.features.ui.animations.LoadingAnimationActivity;
import com.quatetia.features.ui.animations.MainRoutes;
import com.quatetia.features.ui.animations.SyncRoutes;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.pvr.PvrService;
import com.valneza.launcher.LauncherMainActivity;
import com.valneza.launcher.fragments.LauncherHeaderFragment;
import com.valneza.launcher.fragments.LauncherMainButtonsFragment;
import com.valneza.launcher.weather.WeatherFragment;
import com.valneza.launcher.weather.WeatherFragmentTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategoryDaoImpl;
import unnamed.CategoryItem;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelHistoryEntry;
import unnamed.ChannelRepositoryImpl;
import unnamed.FavoriteItem;
import unnamed.Item;
import unnamed.RowListView;
import unnamed.ChannelInfo;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import unnamed.HomeSection;
import unnamed.PlaybackController2;
import unnamed.PortalRepository;
import unnamed.RecordingsContract;
import unnamed.ResourceKey;
import unnamed.TvScreenFragment;
import unnamed.WeatherClientImpl;

/**
 * The start (README "Start"): the manifest's Application and the launcher intent, as Android starts the app. The
 * first start stores its connections and, none chosen yet, routes to the choice; once a connection on the IPTV
 * stand-in is chosen, the loading screen routes home and MainActivity opens on the TV screen with its channels and
 * plays the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSurfaceShadow.class)
public class AppStartTest {
    @Rule
    public final StartScreens screens = new StartScreens();

    /** The weather stand-in of the home screen's test. */
    private Process weather;

    @After
    public void stop() {
        if (weather != null) weather.destroy();
    }

    /** MainActivity, as the launcher intent opens it with the line of [server] stored and chosen, once its TV page shows. */
    private MainActivity openOnChosenLine(SoftBoxApp app, IptvStandIn server) throws Exception {
        return openOnChosenLine(app, server, () -> null);
    }

    /** As above, with what [alsoStored] stores (on the worker) once the line is stored. */
    private MainActivity openOnChosenLine(SoftBoxApp app, IptvStandIn server, Callable<?> alsoStored) throws Exception {
        screens.onWorker(() -> {
            ChosenLine.store(app, server.baseUrl);
            return alsoStored.call();
        });
        MainActivity activity = screens.open(MainActivity.class, launch());
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
        return activity;
    }

    /** The launcher intent: the loading screen, and the intent it starts MainActivity with. */
    private Intent launch() throws InterruptedException {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        assertEquals(LoadingAnimationActivity.class.getName(), launcher);
        Activity loading = screens.open(LoadingAnimationActivity.class, main.setClassName(app, launcher));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(loading).getNextStartedActivity()) != null);
        assertNotNull("the loading screen opens the main screen", next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(loading.isFinishing());
        return next[0];
    }

    @Test
    public void theFirstStartRoutesToTheChoiceAndAChosenConnectionOpensOnItsChannels() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        // The box's PVR companion app (its stand-in), as the start runner installs it: the service the PVR manager binds.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(RecordingsContract.SERVICE),
                RecordingsContract.SERVICE, Robolectric.buildService(PvrService.class).create().get().onBind(null));
        Robolectric.buildContentProvider(PvrService.Tasks.class).create(RecordingsContract.AUTHORITY);
        PortalRepository portals = (PortalRepository) app.portalRepositoryLazy.get();
        // The first start stores its four playlists (refreshPortals), none of them chosen.
        waitFor(() -> {
            try {
                return screens.onWorker(() -> portals.countByApiTypes(EnumSet.of(ResourceKey.M3U8))) == 4;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(4, (int) screens.onWorker(() -> portals.countByApiTypes(EnumSet.of(ResourceKey.M3U8))));
        assertEquals(SyncRoutes.Choose, launch().getSerializableExtra(app.getString(R.string.app_route)));

        try (IptvStandIn server = new IptvStandIn()) {
            // A streaming line on the stand-in, stored and chosen as the connection screens store and choose one.
            screens.onWorker(() -> {
                ChosenLine.store(app, server.baseUrl);
                return null;
            });
            Intent home = launch();
            assertEquals(MainRoutes.Home, home.getSerializableExtra(app.getString(R.string.app_route)));
            MainActivity activity = screens.open(MainActivity.class, home);
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
            TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
            assertNotNull("MainActivity opens the TV screen", page);
            ChannelListModern list = page.channelListView();
            waitFor(() -> list.getSize() > 0);
            assertTrue("the connection's channels are listed", list.getSize() > 0);
            assertEquals("World News 24", ((ChannelInfo) list.getItemAt(0)).getName());
            // The start channel (the connection's first) plays, from the address built of the line's credentials: on
            // ExoPlayer, the app's live TV player, which finds no programme in the stand-in's stream, then on VLC (the
            // libvlc stand-in), chosen as the video player screen chooses it, which takes the channel over.
            waitFor(() -> String.valueOf(page.player.getPlayRequest().getUri()).startsWith("http"));
            ((unnamed.PlayerManager) page.player).switchPlayer(unnamed.PlayerId.VLC, unnamed.StreamType.LIVE_TV,
                    java.util.EnumSet.of(unnamed.ChangePlayerFlags.SAVE_PLAYER, unnamed.ChangePlayerFlags.FORCE_PLAY_IF_STOPPED));
            String stream = "/" + ((ChannelInfo) list.getItemAt(0)).getChannel().getChannelId() + ".";
            waitFor(() -> page.player.isPlaying() && String.valueOf(page.player.getPlayRequest().getUri()).contains(stream));
            assertTrue("the start channel plays", page.player.isPlaying());
            assertTrue(String.valueOf(page.player.getPlayRequest().getUri()), String.valueOf(page.player.getPlayRequest().getUri()).contains(stream));
            assertEquals("World News 24", page.currentChannel().getName());
        }
    }

    /** The first start, no connection chosen: the choice route opens the connections screen, where one is added and chosen. */
    @Test
    public void theChoiceRouteOpensTheConnectionsScreen() throws Exception {
        MainActivity activity = screens.open(MainActivity.class, launch());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectionGridActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNotNull(screens.open(ConnectionGridActivity.class, next).findViewById(R.id.btn_streaming_line));
    }

    /** The TV page's keys, from the start on a chosen line: each opens its live TV screen, which shows on the app's graph. */
    @Test
    public void theTvPagesKeysOpenTheLiveTvScreensOnTheSelectedChannel() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            MainActivity activity = openOnChosenLine(app, server);
            TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
            ChannelListModern list = page.channelListView();
            waitFor(() -> list.getSize() > 0 && page.currentChannel() != null);
            int[] listKeys = {KeyEvent.KEYCODE_INFO, KeyEvent.KEYCODE_PROG_RED, KeyEvent.KEYCODE_PROG_YELLOW};
            String[] listScreens = {"com.quatetia.features.livetv.info.ChannelInfoActivity",
                    "com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState",
                    "com.quatetia.features.categories.livetv.AddChannelToCategoryActivity"};
            Activity[] shown = new Activity[listKeys.length];
            for (int i = 0; i < listKeys.length; i++) {
                list.onKeyDown(listKeys[i], new KeyEvent(KeyEvent.ACTION_DOWN, listKeys[i]));
                shown[i] = assertShows(activity, listScreens[i]);
            }
            // The lock dialog's switch locks the selected (start) channel and answers OK.
            long channelId = page.currentChannel().getId();
            shown[1].findViewById(R.id.btn_yes).performClick();
            waitFor(shown[1]::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(shown[1]).getResultCode());
            assertTrue("the channel is locked", screens.onWorker(() -> page.channelRepository.getChannelById(channelId).isLocked()));
            activity.onKeyDown(KeyEvent.KEYCODE_F12, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F12));
            assertShows(activity, ActivityFavChannelList.class.getName());
            activity.onKeyLongPress(KeyEvent.KEYCODE_F10, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F10));
            assertShows(activity, "com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory");
            activity.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
            assertShows(activity, "com.quatetia.core.module.vod.activity.search.SearchActivity");
        }
    }

    /** A channel locked on the TV page (RED) asks the line's password when OK plays it: a wrong one is refused, the right one plays it. */
    @Test
    public void aChannelLockedOnTheTvPageAsksThePasswordBeforeItPlays() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            MainActivity activity = openOnChosenLine(app, server);
            TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
            List<ChannelHistoryEntry> played = new CopyOnWriteArrayList<>();
            ((PlaybackController2) page.tvUtils).getHistorySubject().subscribe(played::add);
            ChannelListModern list = page.channelListView();
            waitFor(() -> !played.isEmpty());
            long channelId = played.get(0).getChannel().getId();
            String stream = "/" + played.get(0).getChannel().getChannelId() + ".";
            list.onKeyDown(KeyEvent.KEYCODE_PROG_RED, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED));
            Activity lock = assertShows(activity, "com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState");
            lock.findViewById(R.id.btn_yes).performClick();
            waitFor(lock::isFinishing);
            shadowOf(activity).receiveResult(lock.getIntent(), Activity.RESULT_OK, shadowOf(lock).getResultIntent());
            list.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            list.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER,
                    new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
            Intent[] asked = new Intent[1];
            waitFor(() -> (asked[0] = shadowOf(app).getNextStartedActivity()) != null
                    && asked[0].getComponent().getClassName().equals(PasswordRequestActivity.class.getName()));
            assertNotNull("the locked channel asks the password", asked[0]);
            PasswordRequestActivity prompt = screens.open(PasswordRequestActivity.class, asked[0]);
            // OK stopped the start channel's playback before asking.
            assertTrue(page.player.isStopped());
            prompt.binding.passwordInput.setText("1234");
            prompt.binding.okButton.performClick();
            waitFor(() -> prompt.binding.passwordLabel.getVisibility() == android.view.View.VISIBLE);
            assertTrue("a wrong password is refused", !prompt.isFinishing());
            assertTrue("nothing plays", page.player.isStopped());
            // The line's parental password (the connections' default): the locked channel plays (the channel on before,
            // so the history publishes nothing new).
            prompt.binding.passwordInput.setText("0000");
            prompt.binding.okButton.performClick();
            waitFor(() -> !page.player.isStopped() && String.valueOf(page.player.getPlayRequest().getUri()).contains(stream));
            assertTrue(String.valueOf(page.player.getPlayRequest().getUri()), String.valueOf(page.player.getPlayRequest().getUri()).contains(stream));
            assertEquals(channelId, page.currentChannel().getId());
        }
    }

    /**
     * Changing the channel on the TV page, from the start: DOWN then OK on the list plays the next channel, a number typed
     * plays the listed channel of that number (the search widget, after its pause), and a long F10's history lists the
     * channels played before (the one on now left out), where OK answers the row's channel, which the list selects.
     */
    @Test
    public void downAndOkANumberTypedAndAHistoryRowEachChooseTheirChannel() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            MainActivity activity = openOnChosenLine(app, server);
            TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
            List<String> played = new CopyOnWriteArrayList<>();
            ((PlaybackController2) page.tvUtils).getHistorySubject().subscribe(entry -> played.add(entry.getChannel().getName()));
            ChannelListModern list = page.channelListView();
            waitFor(() -> !played.isEmpty());
            assertEquals("World News 24", played.get(0));
            // Each key's channel is looked for among those played after it (the list's own selection may replay one before).
            list.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            ok(list);
            assertPlaysNext(played, "City News");
            activity.onKeyDown(KeyEvent.KEYCODE_3, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3));
            assertEquals("3", page.searchWidget().getText().toString());
            assertPlaysNext(played, "Business Today");

            // The history leaves out the channel on now (the list's selection may have replayed City News after the number).
            List<String> playedBefore = new ArrayList<>(List.of("Business Today", "City News", "World News 24"));
            playedBefore.remove(page.currentChannel().getName());
            activity.onKeyLongPress(KeyEvent.KEYCODE_F10, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F10));
            Activity history = assertShows(activity, "com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory");
            RowListView rows = history.findViewById(R.id.channel_widget);
            waitFor(() -> rows.getSize() == 2);
            List<String> shown = new ArrayList<>();
            for (Item row : rows.getItems()) shown.add(((unnamed.ChannelHistoryModel) row).channel.getName());
            assertEquals(playedBefore, shown.stream().sorted().collect(java.util.stream.Collectors.toList()));
            // The first row's click (what OK on it gives; the list may reload its rows under a key sent here).
            String answered = shown.get(0);
            rows.notifyItemClicked(rows.getItems().get(0));
            waitFor(history::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
            shadowOf(activity).receiveResult(history.getIntent(), Activity.RESULT_OK, shadowOf(history).getResultIntent());
            // The page selects the answered channel in its list (and starts it: selectChannelById).
            assertEquals(answered, ((ChannelInfo) list.getSelectedItemOrNull()).getName());
        }
    }

    /** [name] is played after what [played] holds now (the key that plays it just sent). */
    private static void assertPlaysNext(List<String> played, String name) throws InterruptedException {
        int before = played.size();
        waitFor(() -> played.subList(before, played.size()).contains(name) || played.get(before - 1).equals(name));
        assertTrue(name + " plays", played.subList(before, played.size()).contains(name) || played.get(before - 1).equals(name));
    }

    /**
     * The category panel, from the start: F1 on the TV page opens it; GREEN on its list opens the organise screen on the
     * line's categories, where OK picks one, BLUE moves it and UP moves it up one place: the new order is stored.
     */
    @Test
    public void f1OpensTheCategoryPanelWhoseGreenKeyOrganisesTheCategories() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            MainActivity activity = openOnChosenLine(app, server);
            TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
            waitFor(() -> page.channelListView().getSize() > 0 && page.currentChannel() != null);
            CategoryListModern categories = page.categoryListView();
            android.view.View panel = (android.view.View) categories.getParent();
            assertEquals(android.view.View.GONE, panel.getVisibility());
            activity.onKeyDown(KeyEvent.KEYCODE_F1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1));
            waitFor(() -> panel.getVisibility() == android.view.View.VISIBLE);
            assertEquals(android.view.View.VISIBLE, panel.getVisibility());

            categories.onKeyDown(KeyEvent.KEYCODE_PROG_GREEN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_GREEN));
            OrganizeCategoriesActivity organise = (OrganizeCategoriesActivity) assertShows(activity, OrganizeCategoriesActivity.class.getName());
            OrganizeCategoryListView rows = organise.binding.categoryList;
            waitFor(() -> rows.getSize() > 2);
            List<String> expected = categoryNames(rows.getItems());
            int last = expected.size() - 1;
            expected.add(last - 1, expected.remove(last));
            rows.setSelectedItemIndex(last);
            rows.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            rows.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
            rows.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
            rows.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
            waitFor(() -> categoryNames(rows.getItems()).equals(expected));
            assertEquals(expected, categoryNames(rows.getItems()));
            List<String> stored = new ArrayList<>();
            for (Category category : screens.onWorker(() -> ((CategoryDaoImpl) page.categoryRepository.categoryDao).getCategories(ChosenLine.ID))) {
                if (expected.contains(category.getName())) stored.add(category.getName());
            }
            assertEquals(expected, stored);
        }
    }

    private static List<String> categoryNames(List<Item> items) {
        List<String> names = new ArrayList<>();
        for (Item item : items) names.add(((CategoryItem) item).getName());
        return names;
    }

    /**
     * Favourites, from the start, on a user category of the line: YELLOW on a channel and OK on the category in the dialog
     * adds the channel to it; that category chosen in the panel lists its channels, and BLUE on the channel list opens its organise screen,
     * whose GREEN opens the sort screen, and the order picked there (by name) orders the list; F12 opens the category's
     * favourites popup, where OK on a row takes that channel out (what the popup's click does).
     */
    @Test
    public void yellowAddsAChannelToAUserCategoryWhichBlueOrganisesAndSortsAndF12Lists() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            // A user category on the line, stored as the add-category screen stores one.
            CategoryDaoImpl dao = (CategoryDaoImpl) ((AppDatabase) app.roomDatabaseLazy.get()).categoryDao();
            MainActivity activity = openOnChosenLine(app, server, () -> dao.insert(new Category(0, ChosenLine.ID, "mine", 1,
                    CategorySubtype.USER, null, "Mine", null, false, false, null, null, false, CategoryType.FAVORITES_USER,
                    CategoryCreator.USER), false));
            long mine = screens.onWorker(() -> dao.getCategory(1, ChosenLine.ID, "mine").getId());
            TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
            ChannelListModern list = page.channelListView();
            waitFor(() -> list.getSize() > 1 && page.currentChannel() != null);
            ChannelRepositoryImpl channels = (ChannelRepositoryImpl) page.channelRepository;
            for (int i = 0; i < 2; i++) {
                if (i > 0) list.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
                list.onKeyDown(KeyEvent.KEYCODE_PROG_YELLOW, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_YELLOW));
                Activity dialog = assertShows(activity, "com.quatetia.features.categories.livetv.AddChannelToCategoryActivity");
                RowListView offered = dialog.findViewById(R.id.categories);
                waitFor(() -> offered.findItemById(mine) != null);
                offered.selectItem(mine);
                ok(offered);
                dialog.findViewById(R.id.btn_save).performClick();
                waitFor(dialog::isFinishing);
            }
            assertEquals(List.of("World News 24", "City News"), channelNames(screens.onWorker(() -> channels.getChannelsByCategoryId(mine))));

            // The panel (F1), DOWN to the user category.
            CategoryListModern categories = page.categoryListView();
            activity.onKeyDown(KeyEvent.KEYCODE_F1, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F1));
            for (int i = 0; i < categories.getSize() && !Long.valueOf(mine).equals(categories.getSelectedItemOrNull().getId()); i++) {
                categories.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            }
            assertEquals((Object) mine, categories.getSelectedItemOrNull().getId());
            // The panel's selection loads that category's channels in the list (its category is set before its rows).
            waitFor(() -> Long.valueOf(mine).equals(list.getCategoryOrNull().getId()) && list.getSize() == 2);
            assertEquals(2, list.getSize());
            list.onKeyDown(KeyEvent.KEYCODE_PROG_BLUE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
            OrganizeFavoritesActivity organise = (OrganizeFavoritesActivity) assertShows(activity, OrganizeFavoritesActivity.class.getName());
            waitFor(() -> organise.getFavoritesView().getSize() == 2);
            organise.onKeyDown(KeyEvent.KEYCODE_PROG_GREEN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_GREEN));
            Activity sort = assertShows(organise, "com.quatetia.core.ui.activities.sorting.ActivitySortingOptions");
            ((android.view.ViewGroup) sort.findViewById(R.id.radio_group)).getChildAt(3).performClick();
            shadowOf(organise).receiveResult(sort.getIntent(), Activity.RESULT_OK, shadowOf(sort).getResultIntent());
            List<String> byName = List.of("City News", "World News 24");
            waitFor(() -> favouriteNames(organise).equals(byName));
            assertEquals(byName, favouriteNames(organise));

            activity.onKeyDown(KeyEvent.KEYCODE_F12, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F12));
            Activity popup = assertShows(activity, ActivityFavChannelList.class.getName());
            RowListView rows = popup.findViewById(R.id.channel_list);
            waitFor(() -> rows.getSize() == 2);
            rows.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            rows.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
            waitFor(() -> {
                try {
                    return screens.onWorker(() -> channels.getChannelsByCategoryId(mine)).size() == 1;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertEquals(List.of("World News 24"), channelNames(screens.onWorker(() -> channels.getChannelsByCategoryId(mine))));
        }
    }

    private static List<String> channelNames(List<DBChannel> channels) {
        List<String> names = new ArrayList<>();
        for (DBChannel channel : channels) names.add(channel.getName());
        return names;
    }

    private static List<String> favouriteNames(OrganizeFavoritesActivity organise) {
        List<String> names = new ArrayList<>();
        for (FavoriteItem item : organise.getFavoritesView().getChannels()) names.add(item.getName());
        return names;
    }

    /** OK on a list, as the remote sends it: down, then the tracked up that clicks the selected row. */
    private static void ok(android.view.View list) {
        list.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        list.onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER,
                new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
    }

    /** The screen [name] was asked for, and, started with that intent, it shows (does not end at once). */
    private Activity assertShows(Activity from, String name) throws Exception {
        Intent[] asked = new Intent[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            return next != null && (asked[0] = next.intent) != null;
        });
        assertNotNull(name + " is asked for", asked[0]);
        assertEquals(name, asked[0].getComponent().getClassName());
        Activity screen = screens.open(Class.forName(name).asSubclass(Activity.class), asked[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " shows", !screen.isFinishing());
        return screen;
    }

    @Test
    public void theHomeIntentOpensTheLauncherWithItsHeaderButtonsAndAppsRow() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        // The weather row's services: the weather stand-in, set as the start runner sets them.
        weather = WeatherFragmentTest.start(null);
        String weatherUrl = WeatherFragmentTest.url(weather);
        Settings.Global.putString(app.getContentResolver(), WeatherClientImpl.WEATHER_URL_SETTING, weatherUrl);
        Settings.Global.putString(app.getContentResolver(), WeatherClientImpl.GEOIP_URL_SETTING, weatherUrl);
        WeatherFragment.Companion.setSharedModel(null);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(home, 0).get(0).activityInfo.name;
        assertEquals(LauncherMainActivity.class.getName(), name);
        LauncherMainActivity launcher = screens.open(LauncherMainActivity.class, home.setClassName(app, name));
        assertTrue(launcher.getSupportFragmentManager().findFragmentById(R.id.top_header) instanceof LauncherHeaderFragment);
        LauncherMainButtonsFragment buttons = (LauncherMainButtonsFragment)
                launcher.getSupportFragmentManager().findFragmentById(R.id.main_button_row_fragment);
        assertTrue(buttons.binding.liveTvButton.hasFocus());
        // The ad banner (the ad stand-in has no ads) stays hidden.
        assertEquals(android.view.View.GONE,
                launcher.getSupportFragmentManager().findFragmentById(R.id.ad_fragment).getView().getVisibility());
        // No connection chosen, so no channels: the live TV row falls back to the apps row.
        waitFor(() -> launcher.binding.getModel().isRowsChanged());
        assertEquals(EnumSet.of(HomeSection.ALL_APPS), launcher.binding.getModel().getRows());
        // The header's weather row shows the box's city (geo-IP) and its weather, through the graph's weather client.
        LauncherHeaderFragment header = (LauncherHeaderFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.top_header);
        WeatherFragment row = (WeatherFragment) header.getChildFragmentManager().findFragmentById(R.id.header_weather);
        waitFor(() -> row.getBinding().getModel() != null);
        assertEquals("Vienna", row.getBinding().city.getText().toString());
    }
}
