package com.softbox.iptv.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.features.menu.ui.ActivitySideMenu;
import com.quatetia.features.menu.ui.FragmentMainMenu;
import com.quatetia.features.menu.ui.FragmentPvr;
import com.quatetia.features.menu.ui.FragmentSettingsMenu;
import com.quatetia.features.menu.ui.FragmentConfigurationMenu;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.R;

import java.util.Collections;
import java.util.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.quatetia.core.ui.activities.parental.ParentalControlActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ApiResolver;
import unnamed.AppFeatureConfig;
import unnamed.AsyncDataSource;
import unnamed.ComponentSettings;
import unnamed.ConfigurationStateHolder;
import unnamed.DeviceFeature;
import unnamed.EpgSettings;
import unnamed.MovieRepository2;
import unnamed.PvrListStyle;
import unnamed.TargetAppConfig;

/** The side menu opens on its main page; the page's items open the TV screen or the menu's other pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MenuTestApp.class)
public class SideMenuTest {
    private AppDatabase db;
    private MenuTestApp app;

    @Before
    public void openSettings() {
        app = ApplicationProvider.getApplicationContext();
        db = Room.databaseBuilder(app, AppDatabase.class, "side-menu-test.db")
                .addCallback(AppDatabase.schemaVersion)
                .allowMainThreadQueries()
                .build();
        app.settings = new ConfigurationStateHolder(db);
        app.appConfiguration = new TargetAppConfig(app.getPackageName(), "com.obretix.mygicaiptv.MainActivity", "1.4", "2026-12-16");
        app.apis = resolver(null);
    }

    @After
    public void close() {
        db.close();
    }

    private ActivitySideMenu open(int page) {
        Intent intent = new Intent(app, ActivitySideMenu.class).putExtra("page", page);
        ActivitySideMenu activity = Robolectric.buildActivity(ActivitySideMenu.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static FragmentMainMenu mainPage(ActivitySideMenu activity) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FragmentMainMenu menu = (FragmentMainMenu) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The items are shown from a coroutine: wait until the page has set its options.
        for (int i = 0; i < 100 && menu.binding.getOptions() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return menu;
    }

    @Test
    public void opensOnTheMainPageAndReloadOpensTheTvScreen() throws InterruptedException {
        ActivitySideMenu activity = open(9);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.main_menu, nav.getCurrentDestination().getId());
        assertEquals(9, (int) nav.getCurrentBackStackEntry().getSavedStateHandle().<Integer>get("page"));

        FragmentMainMenu menu = mainPage(activity);
        assertEquals("Version 1.4 (2026-12-16)", menu.binding.version.getText().toString());
        // No connection in use: only settings, reload and exit are offered.
        assertEquals(View.GONE, ((View) menu.binding.liveTv.getParent()).getVisibility());
        assertEquals(View.VISIBLE, menu.binding.country.getVisibility());

        menu.binding.director.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.obretix.mygicaiptv.MainActivity", started.getComponent().getClassName());
        assertFalse(started.hasExtra("page"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contentItemsFollowTheConnectionAndTheFeatures() throws InterruptedException {
        app.apis = resolver(api(EnumSetOf(DeviceFeature.FEATURE_LIVE_TV, DeviceFeature.FEATURE_VOD)));
        // The maker's service switched live TV on, VOD off.
        app.features.setFeatures(java.util.Arrays.asList(
                new AppFeatureConfig("FEATURE_LIVE_TV", 1, true),
                new AppFeatureConfig("FEATURE_VOD", 0, false)));
        FragmentMainMenu menu = mainPage(open(9));

        assertEquals(View.VISIBLE, ((View) menu.binding.liveTv.getParent()).getVisibility());
        assertEquals(View.VISIBLE, menu.binding.liveTv.getVisibility());
        assertEquals(View.GONE, menu.binding.vod.getVisibility());
        assertEquals(View.GONE, menu.binding.epg.getVisibility());

        // Live TV opens the TV screen on its page.
        menu.binding.liveTv.performClick();
        Intent started = shadowOf(menu.requireActivity()).getNextStartedActivity();
        assertEquals(9, started.getIntExtra("page", 0));
        assertTrue(started.getBooleanExtra("force-page", false));
    }

    @Test
    public void recordingsPageOpensTheRecordingsInTheChosenStyle() throws InterruptedException {
        app.apis = resolver(api(EnumSetOf(DeviceFeature.FEATURE_PVR, DeviceFeature.FEATURE_VOD_DOWNLOAD)));
        app.features.setFeatures(java.util.Arrays.asList(new AppFeatureConfig("FEATURE_PVR", 1, true)));
        app.settings.setPvrListStyle(PvrListStyle.GRID);
        ActivitySideMenu activity = open(22);
        FragmentMainMenu menu = mainPage(activity);

        menu.binding.pvr.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.pvr_menu, nav.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FragmentPvr page = (FragmentPvr) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The service did not switch movie downloads on: the item is not offered.
        assertEquals(View.GONE, page.binding.vodDownloads.getVisibility());

        page.binding.recordings.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.quatetia.core.pvr.activities.RecordingGridActivity", started.getComponent().getClassName());
    }

    @Test
    public void settingsPageOpensTheScreenItNames() throws InterruptedException {
        app.features.setFeatures(java.util.Arrays.asList(new AppFeatureConfig("FEATURE_SERVER_SETTINGS", 1, true)));
        ActivitySideMenu activity = open(9);
        mainPage(activity).binding.country.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FragmentSettingsMenu page = (FragmentSettingsMenu) host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (int i = 0; i < 100 && page.binding.getOptions() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No connection in use: parental control and account info are not offered.
        assertEquals(View.GONE, page.binding.thirdItem.getVisibility());

        page.binding.fourthItem.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.quatetia.core.activities.settings.grid.ConnectionGridActivity", started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearEpgItemClearsTheStoredGuideBetweenItsToasts() throws InterruptedException {
        app.portals = new unnamed.PortalDao(db);
        // The app's guide: the loader over the stored guide, as the app's graph gives it.
        app.epg = new unnamed.EpgLoader(app.apis, () -> app.portals, () -> null, () -> new unnamed.EpgRepository(db));
        ActivitySideMenu activity = open(9);
        FragmentConfigurationMenu page = configurationPage(activity);

        page.binding.fifthTextItem.performClick();
        assertEquals("Clearing EPG…", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        await(() -> "EPG cleared".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void configurationPageStoresItsItemsAndOpensTheirScreens() throws InterruptedException {
        app.portals = new unnamed.PortalDao(db);
        ActivitySideMenu activity = open(9);
        FragmentConfigurationMenu page = configurationPage(activity);
        // No connection in use: its items are not offered.
        assertEquals(View.GONE, page.binding.bufferTime.getVisibility());
        android.widget.TextView theme = page.binding.themeStyle.findViewById(R.id.summary);
        for (int i = 0; i < 100 && !"Default".contentEquals(theme.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Default", theme.getText().toString());

        boolean autoPlay = app.settings.settings.autoPlayTvShows;
        page.binding.autoPlayTvShows.performClick();
        for (int i = 0; i < 100 && new unnamed.ConfigurationStateHolder(db).settings.autoPlayTvShows == autoPlay; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(!autoPlay, new unnamed.ConfigurationStateHolder(db).settings.autoPlayTvShows);

        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        page.binding.localeSettings.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.locale_settings, nav.getCurrentDestination().getId());
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        page = (FragmentConfigurationMenu) shown(activity);
        page.binding.themeStyle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.theme_style, nav.getCurrentDestination().getId());
    }

    @Test
    public void configurationPageOffersTheConnectionsItemsAndStoresThem() throws InterruptedException {
        app.portals = new unnamed.PortalDao(db);
        unnamed.EpgSettings line = new unnamed.EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null,
                "user", "pw", null, null, unnamed.ResourceKey.STREAMING_LINES, null, false, null, java.time.Duration.ZERO, 3, 5,
                true, false, false, false, true, false, true, false, unnamed.StreamFormat.NONE, false, true,
                unnamed.EpgSource.SERVER_EPG, false, null, null, null, null, null);
        assertTrue(app.portals.insert(line));
        app.settings.settings.portalId = line.id;
        MovieRepository2 api = (MovieRepository2) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MovieRepository2.class}, (p, m, a) -> m.getName().equals("getSettings") ? line : null);
        app.apis = resolver(api);
        ActivitySideMenu activity = open(9);
        FragmentConfigurationMenu page = configurationPage(activity);
        // A streaming line: its items, its login type and stream format; no server favourites (a portal's).
        assertEquals(View.VISIBLE, page.binding.bufferTime.getVisibility());
        assertEquals(View.VISIBLE, page.binding.loginType.getVisibility());
        assertEquals(View.VISIBLE, page.binding.streamFormat.getVisibility());
        assertEquals(View.GONE, page.binding.serverFavs.getVisibility());

        // Press OK to play is on: a click turns it off in the connection's row.
        for (int i = 0; i < 100 && !page.binding.pressOkToPlay.isActivated(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.binding.pressOkToPlay.performClick();
        for (int i = 0; i < 100 && app.portals.get(line.id).pressOkToPlay; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(app.portals.get(line.id).pressOkToPlay);
    }

    /** A connection's API with its signed-in account, as BaseApiManager keeps it. */
    static class AccountApi implements MovieRepository2, unnamed.StreamCapabilities {
        @Override public EpgSettings getSettings() { return null; }
        @Override public ComponentSettings getEpgSettings() { return null; }
        @Override public void onUriReceived(Uri uri, String encoding) { }
        @Override public boolean isLoggedIn() { return true; }
        @Override public AsyncDataSource epgApi() { return null; }
        @Override public boolean supportsFeature(DeviceFeature feature) { return false; }
        @Override public unnamed.CategoryProvider getMovieCategories() { return null; }
        @Override public unnamed.CategoryProvider getSeriesCategories() { return null; }
        @Override public boolean isActive() { return true; }
        @Override public boolean isOffline() { return false; }
        @Override public Object authenticate(kotlin.coroutines.Continuation<? super Integer> c) { return 0; }
        @Override public Object resetState(kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
        @Override public Object isSyncNeeded(long threshold, kotlin.coroutines.Continuation<? super Boolean> c) { return false; }
        @Override public io.reactivex.rxjava3.core.Flowable<unnamed.AccountInfo> getAccountData() {
            return io.reactivex.rxjava3.core.Flowable.just(new unnamed.AccountInfo("7", "alice", null, false, null, null, null, null, null, false, null, null, null));
        }
    }

    @Test
    public void parentalControlAndAccountInfoItemsOpenTheirScreens() throws InterruptedException {
        app.apis = resolver(new AccountApi());
        ActivitySideMenu activity = open(9);
        mainPage(activity).binding.country.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FragmentSettingsMenu page = (FragmentSettingsMenu) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // With a connection, parental control is offered and opens its screen.
        for (int i = 0; i < 100 && page.binding.getOptions() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, page.binding.secondItem.getVisibility());
        page.binding.secondItem.performClick();
        assertEquals(ParentalControlActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        page.binding.thirdItem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.account_info, nav.getCurrentDestination().getId());
        View shown = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        android.widget.TextView login = shown.findViewById(R.id.login);
        for (int i = 0; i < 100 && !"Login: alice".contentEquals(login.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Login: alice", login.getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.tariff).getVisibility());
    }

    @Test
    public void pvrOptionsPageShowsThePvrServicesSettingsAndOpensTheirScreens() throws InterruptedException {
        app.apis = resolver(api(EnumSetOf(DeviceFeature.FEATURE_PVR)));
        app.features.setFeatures(java.util.Arrays.asList(new AppFeatureConfig("FEATURE_PVR", 1, true)));
        app.settings.setTimeshiftAlwaysEnabled(true);
        app.pvr = new com.quatetia.common.PvrManagerImpl(app);
        app.pvr.replyTo = new android.os.Messenger(new com.quatetia.core.pvr.PvrMessageHandler(app.pvr, Looper.getMainLooper()));
        // The PVR service's part: it answers the settings request with its settings.
        unnamed.PvrSettings service = new unnamed.PvrSettings(15, unnamed.AutoShutOff.SUSPEND, new com.quatetia.common.StorageSettings(
                java.util.Arrays.asList(new unnamed.Storage("1", "Internal", "/data", false), new unnamed.Storage("2", "USB drive", "/storage/usb1", true))));
        app.pvr.messenger = new android.os.Messenger(new android.os.Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == unnamed.MessageType.MSG_GET_SETTINGS.getValue()) {
                android.os.Message answer = android.os.Message.obtain(null, unnamed.MessageType.MSG_GET_SETTINGS.getValue());
                new unnamed.RpcData(answer.getData()).encode(service);
                try {
                    msg.replyTo.send(answer);
                } catch (android.os.RemoteException e) {
                    throw new AssertionError(e);
                }
            }
            return true;
        }));
        ActivitySideMenu activity = open(22);
        mainPage(activity).binding.pvr.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ((FragmentPvr) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.options.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.quatetia.features.menu.ui.FragmentPvrOptions page =
                (com.quatetia.features.menu.ui.FragmentPvrOptions) host.getChildFragmentManager().getPrimaryNavigationFragment();
        android.widget.TextView extraTime = page.binding.menuPvrExtraRecordingTime.findViewById(R.id.summary);
        for (int i = 0; i < 1000 && !"15 minutes".contentEquals(extraTime.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("15 minutes", extraTime.getText().toString());
        assertEquals("USB drive", ((android.widget.TextView) page.binding.menuRecordingStorageLocation.findViewById(R.id.summary)).getText().toString());
        assertEquals(app.getString(R.string.menu_pvr_auto_shut_off_suspend),
                ((android.widget.TextView) page.binding.menuPvrAutoShutOff.findViewById(R.id.summary)).getText().toString());
        // The timeshift switches as the settings row holds them.
        assertTrue(page.binding.menuTimeshiftAlwaysEnabled.isActivated());
        assertEquals(app.settings.settings.timeshiftEnabled, page.binding.menuTimeshiftEnabled.isActivated());

        page.binding.menuPvrExtraRecordingTime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.extra_rec_time, nav.getCurrentDestination().getId());
    }

    /** The configuration page, opened from the main page's settings item. */
    private static FragmentConfigurationMenu configurationPage(ActivitySideMenu activity) throws InterruptedException {
        mainPage(activity).binding.country.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentSettingsMenu) shown(activity)).binding.configuration.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentConfigurationMenu) shown(activity);
    }

    /** The side menu's page shown now. */
    private static androidx.fragment.app.Fragment shown(ActivitySideMenu activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Clicks [item] of the page shown, checks that the screen [destination] opened, picks the row of [value] on it,
     * waits until the app reads the choice ([stored]) and goes back to the page.
     */
    private static void choose(ActivitySideMenu activity, View item, int destination, Object value,
                               java.util.function.BooleanSupplier stored) throws InterruptedException {
        pick(activity, item, destination, value::equals);
        await(stored);
        Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(ActivitySideMenu activity, View item, int destination, java.util.function.Predicate<Object> value)
            throws InterruptedException {
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(activity.getResources().getResourceEntryName(destination),
                activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId()));
        android.widget.LinearLayout rows = ((com.quatetia.features.menu.ui.ItemListFragment<?>) shown(activity)).binding.linearLayout;
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int r = 0; r < rows.getChildCount(); r++) {
                if (value.test(rows.getChildAt(r).getTag())) row = rows.getChildAt(r);
            }
            Thread.sleep(20);
        }
        if (row == null) throw new AssertionError("no row on " + nav.getCurrentDestination());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until [done] holds for what the app reads (the stores are written off the main thread). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void eachSettingsScreenOpenedFromTheMenuStoresTheChosenValueWhereTheAppReadsIt() throws Exception {
        // A streaming line in use (info bar 5 s, buffer 3 s, per-category numbering, server EPG, no stream format).
        app.portals = new unnamed.PortalDao(db);
        EpgSettings line = new EpgSettings(0, "Line", "http://127.0.0.1:8080/", null, false, null, null, null, null,
                "user", "pw", null, null, unnamed.ResourceKey.STREAMING_LINES, null, false, null, java.time.Duration.ZERO, 3, 5,
                true, false, false, false, true, false, true, false, unnamed.StreamFormat.NONE, false, true,
                unnamed.EpgSource.SERVER_EPG, false, null, null, null, null, null);
        assertTrue(app.portals.insert(line));
        app.settings.settings.portalId = line.id;
        MovieRepository2 api = (MovieRepository2) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MovieRepository2.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getSettings": return line;
                        case "supportsFeature": return a[0] == DeviceFeature.FEATURE_PVR;
                        case "isLoggedIn": return true;
                        default: return null;
                    }
                });
        app.apis = resolver(api);
        app.features.setFeatures(java.util.Arrays.asList(new AppFeatureConfig("FEATURE_PVR", 1, true)));
        java.util.List<Object> epgCleared = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.epg = (unnamed.EpgDataManager) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{unnamed.EpgDataManager.class}, (p, m, a) -> {
                    if (m.getName().equals("clearCache")) epgCleared.add(a[0]);
                    return kotlin.Unit.INSTANCE;
                });
        java.util.List<unnamed.SubtitleFontSize> subtitleSizes = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.player = subtitleSizes::add;
        java.util.List<java.util.List<Object>> playerCalls = new java.util.concurrent.CopyOnWriteArrayList<>();
        app.mediaPlayer = MenuTestApp.player(unnamed.PlayerId.VLC, unnamed.StreamType.LIVE_TV, unnamed.PlayerId.VLC, playerCalls);
        app.autoShutOff = new unnamed.AutoShutOffRepository(app, app.settings);
        app.pvr = new com.quatetia.common.PvrManagerImpl(app);
        app.pvr.replyTo = new android.os.Messenger(new com.quatetia.core.pvr.PvrMessageHandler(app.pvr, Looper.getMainLooper()));
        app.pvr.messenger = new android.os.Messenger(new android.os.Handler(Looper.getMainLooper(), msg -> true));
        java.io.File usb = java.nio.file.Files.createTempDirectory("usb").toFile();
        shadowOf(app.getSystemService(android.os.storage.StorageManager.class)).addStorageVolume(
                new org.robolectric.shadows.StorageVolumeBuilder("usb", usb, "USB drive", android.os.Process.myUserHandle(), "mounted")
                        .setIsRemovable(true).build());

        // Main page, settings, configuration: each item opens its screen, whose choice is stored.
        ActivitySideMenu activity = open(9);
        mainPage(activity).binding.country.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentSettingsMenu) shown(activity)).binding.configuration.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.function.Supplier<unnamed.FragmentSideMenuConfigurationBinding> page =
                () -> ((FragmentConfigurationMenu) shown(activity)).binding;
        long id = line.id;

        choose(activity, page.get().subtitleFontSize, R.id.subtitle_font_size, unnamed.SubtitleFontSize.LARGE,
                () -> app.portals.get(id).subtitleFontSize == unnamed.SubtitleFontSize.LARGE && subtitleSizes.contains(unnamed.SubtitleFontSize.LARGE));

        // The buffer as the players' stream settings read it; the engine in use is built again to take it.
        unnamed.ApiResolver current = (unnamed.ApiResolver) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{unnamed.ApiResolver.class}, (p, m, a) -> id);
        choose(activity, page.get().bufferTime, R.id.buffer_time, 7,
                () -> new unnamed.PortalStreamConfigResolver(app.portals, () -> current).resolveStreamConfig().bufferMillis == 7000
                && !playerCalls.isEmpty());

        choose(activity, page.get().epgSource, R.id.epg_source, unnamed.EpgSource.XML_EPG,
                () -> app.portals.get(id).epgSource == unnamed.EpgSource.XML_EPG);

        choose(activity, page.get().epgTimeOffset, R.id.epg_time_offset, java.time.Duration.ofMinutes(-90),
                () -> app.portals.get(id).epgOffset.equals(java.time.Duration.ofMinutes(-90)) && epgCleared.contains(id));

        choose(activity, page.get().menuChannelRenumbering, R.id.channel_renumbering, false,
                () -> !app.portals.get(id).perCategoryNumbering);

        choose(activity, page.get().infoBarTimeout, R.id.info_bar_timeout, 8,
                () -> app.portals.get(id).infoBarTimeout == 8);

        choose(activity, page.get().loginType, R.id.login_type, true,
                () -> app.portals.get(id).fastLoadingEnabled);

        choose(activity, page.get().streamFormat, R.id.stream_format, unnamed.StreamFormat.HLS,
                () -> app.portals.get(id).streamFormat == unnamed.StreamFormat.HLS);

        choose(activity, page.get().channelListLayoutId, R.id.channel_list_layout, unnamed.LayoutId.DETAILED,
                () -> new ConfigurationStateHolder(db).settings.layoutId == unnamed.LayoutId.DETAILED);

        // The configuration page opens the auto shut-off screen under its own header (ConfigurationToAutoShutOffAction).
        page.get().autoShutOff.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.auto_shut_off),
                ((android.widget.TextView) shown(activity).requireView().findViewById(R.id.group_name)).getText().toString());
        Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        choose(activity, page.get().autoShutOff, R.id.auto_shut_off, unnamed.DelayOption.AFTER_2_HOURS,
                () -> new ConfigurationStateHolder(db).settings.autoShutOff == unnamed.DelayOption.AFTER_2_HOURS
                && app.autoShutOff.delayOption == unnamed.DelayOption.AFTER_2_HOURS);

        choose(activity, page.get().themeStyle, R.id.theme_style, unnamed.ThemeColor.DARK_RED,
                () -> new ConfigurationStateHolder(db).settings.themeId == unnamed.ThemeColor.DARK_RED);
        // A changed theme asks to be applied (the menu is started again with it).
        assertEquals("com.quatetia.core.ui.activities.ActivityApplyChanges",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A language is applied once the change is confirmed.
        pick(activity, page.get().localeSettings, R.id.locale_settings, java.util.Locale.GERMAN::equals);
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.quatetia.core.ui.activities.ActivityApplyChanges", apply.getComponent().getClassName());
        shadowOf(activity).receiveResult(apply, android.app.Activity.RESULT_OK, null);
        android.app.LocaleManager locales = app.getSystemService(android.app.LocaleManager.class);
        await(() -> "de".equals(locales.getApplicationLocales().toLanguageTags()));
        Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack();
        shadowOf(Looper.getMainLooper()).idle();

        // The recordings page's options (the timeshift cache and the storages), on the menu opened again.
        ActivitySideMenu pvr = open(22);
        // The menu opened again takes the chosen theme.
        assertEquals(R.style.ThemeQuateTia_Dialog_SlideOutMenu_DarkRed, (int) shadowOf(pvr).callGetThemeResId());
        mainPage(pvr).binding.pvr.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentPvr) shown(pvr)).binding.options.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.function.Supplier<com.quatetia.databinding.PvrOptionsBinding> options =
                () -> ((com.quatetia.features.menu.ui.FragmentPvrOptions) shown(pvr)).binding;
        choose(pvr, options.get().menuTimeshiftCacheSize, R.id.timeshift_cache_size, 5L << 30,
                () -> new ConfigurationStateHolder(db).settings.timeshiftCacheSize == 5L << 30);
        java.util.function.Predicate<Object> onUsb = t -> usb.getPath().equals(((unnamed.StorageInfo) t).mountPoint);
        pick(pvr, options.get().menuTimeshiftCacheStorage, R.id.timeshift_cache_storage, onUsb);
        await(() -> new ConfigurationStateHolder(db).settings.timeshiftStorage.getPath().startsWith(usb.getPath()));
        Navigation.findNavController(pvr, R.id.nav_host_fragment).popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        pick(pvr, options.get().menuDownloadStorage, R.id.download_storage, onUsb);
        await(() -> new ConfigurationStateHolder(db).settings.downloadStorage.getPath().startsWith(usb.getPath()));
    }

    private static java.util.EnumSet<DeviceFeature> EnumSetOf(DeviceFeature first, DeviceFeature... rest) {
        return java.util.EnumSet.of(first, rest);
    }

    private static MovieRepository2 api(java.util.EnumSet<DeviceFeature> supported) {
        return new MovieRepository2() {
            @Override public EpgSettings getSettings() { return null; }
            @Override public ComponentSettings getEpgSettings() { return null; }
            @Override public void onUriReceived(Uri uri, String encoding) { }
            @Override public boolean isLoggedIn() { return true; }
            @Override public AsyncDataSource epgApi() { return null; }
            @Override public boolean supportsFeature(DeviceFeature feature) { return supported.contains(feature); }
            @Override public unnamed.CategoryProvider getMovieCategories() { return null; }
            @Override public unnamed.CategoryProvider getSeriesCategories() { return null; }
        };
    }

    private static ApiResolver resolver(MovieRepository2 api) {
        return new ApiResolver() {
            @Override public MovieRepository2 getApiOrNull() { return api; }
            @Override public Optional<MovieRepository2> getOptionalApi() { return Optional.ofNullable(api); }
            @Override public long getCurrentPortalId() { return 1; }
            @Override public EpgSettings getCurrentPortal() { return null; }
            @Override public long getRefreshInterval() { return 0; }
        };
    }
}
