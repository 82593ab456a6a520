package com.softbox.iptv.menu;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.SoftBoxApp;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.core.ui.activities.parental.ParentalControlActivity;
import com.quatetia.features.menu.ui.ActivitySideMenu;
import com.quatetia.features.menu.ui.FragmentMainMenu;
import com.quatetia.features.menu.ui.FragmentSettingsMenu;
import com.quatetia.features.menu.ui.FragmentVideoPlayer;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.start.ChosenLine;
import com.softbox.iptv.start.StartScreens;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiManager;
import unnamed.PlayerId;
import unnamed.PlayerManager;
import unnamed.PortalDao;
import unnamed.StreamType;
import unnamed.VideoPlayerArgs;

/**
 * The side menu on the app's own graph (the manifest's Application): the main page, the settings page and each
 * settings screen of the configuration and PVR options pages are injected by the app's injectors and open; the updates item checks. The
 * configuration page and the video player screen take the app's player as the menu's player proxy (PlayerManager, ExoPlayerWrapper).
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuStartTest {
    @Rule
    public final StartScreens screens = new StartScreens();

    @Test
    public void eachSettingsScreenOpensOnTheAppsGraph() throws InterruptedException {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        ActivitySideMenu activity = Robolectric.buildActivity(ActivitySideMenu.class,
                new Intent(app, ActivitySideMenu.class).putExtra("page", 9)).setup().get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        int[] screens = {R.id.settings_menu, R.id.configuration_menu, R.id.account_info, R.id.subtitle_font_size, R.id.buffer_time, R.id.epg_source,
                R.id.epg_time_offset, R.id.channel_renumbering, R.id.theme_style, R.id.channel_list_layout, R.id.info_bar_timeout,
                R.id.login_type, R.id.locale_settings, R.id.stream_format, R.id.auto_shut_off, R.id.pvr_menu, R.id.pvr_options,
                R.id.rec_storage_locations, R.id.extra_rec_time, R.id.pvr_list_style, R.id.pvr_auto_shut_off,
                R.id.timeshift_cache_storage, R.id.timeshift_cache_size, R.id.download_storage};
        List<String> failed = new ArrayList<>();
        for (int id : screens) {
            try {
                nav.navigate(id);
                idle();
                Fragment page = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                        .getChildFragmentManager().getPrimaryNavigationFragment();
                assertEquals(id, nav.getCurrentDestination().getId());
                assertTrue(page.isResumed());
            } catch (RuntimeException | AssertionError e) {
                failed.add(app.getResources().getResourceEntryName(id) + ": " + e);
            }
        }
        assertEquals(List.of(), failed);

        // The live TV player screen, as the configuration page opens it: on the graph's PlayerManager, which reads
        // the player the settings name (ExoPlayer by the settings row's default).
        nav.navigate(R.id.video_player, new VideoPlayerArgs(StreamType.LIVE_TV.getType(), R.string.menu_cfg_group_player).toBundle());
        idle();
        FragmentVideoPlayer players = (FragmentVideoPlayer) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(players.isResumed());
        assertTrue(players.proxy instanceof PlayerManager);
        assertEquals(PlayerId.EXO, players.proxy.resolvePlayerId(StreamType.LIVE_TV));

        // The settings page's updates item asks the app's update manager, then closes the menu.
        nav.navigate(R.id.settings_menu);
        idle();
        activity.findViewById(R.id.fifth_item).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Parental control from the start: MENU on the connection grid opens the side menu, its settings page offers parental
     * control for the signed-in line. The form's OK only closes (the password check is not joined to it in the first
     * commit): a wrong current password changes nothing.
     */
    @Test
    public void parentalControlOpensFromTheGridsMenuAndAWrongPasswordChangesNothing() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            PortalDao portals = (PortalDao) app.portalRepositoryLazy.get();
            screens.onWorker(() -> {
                ChosenLine.store(app, server.baseUrl);
                portals.updateParentalPassword(ChosenLine.ID, "1234");
                return null;
            });
            ConnectionGridActivity grid = screens.open(ConnectionGridActivity.class, new Intent(app, ConnectionGridActivity.class));
            ApiManager api = (ApiManager) grid.api;
            screens.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.ensureApi(ChosenLine.ID, c)));

            grid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
            Intent side = shadowOf(grid).getNextStartedActivity();
            assertEquals(ActivitySideMenu.class.getName(), side.getComponent().getClassName());
            ActivitySideMenu menu = screens.open(ActivitySideMenu.class, side);
            idle();
            FragmentMainMenu main = (FragmentMainMenu) page(menu);
            waitFor(() -> main.binding.getOptions() != null);
            main.binding.country.performClick();
            idle();
            FragmentSettingsMenu settings = (FragmentSettingsMenu) page(menu);
            waitFor(() -> settings.binding.getOptions() != null);
            assertEquals(View.VISIBLE, settings.binding.secondItem.getVisibility());
            settings.binding.secondItem.performClick();
            Intent asked = shadowOf(menu).getNextStartedActivity();
            assertEquals(ParentalControlActivity.class.getName(), asked.getComponent().getClassName());

            ParentalControlActivity parental = screens.open(ParentalControlActivity.class, asked);
            parental.binding.passwordInput.setText("0000");
            parental.binding.newPasswordInput.setText("4321");
            parental.binding.confirmPasswordInput.setText("4321");
            parental.binding.primaryButton.performClick();
            waitFor(parental::isFinishing);
            assertTrue(parental.isFinishing());
            assertEquals("1234", screens.onWorker(() -> portals.getParentalPassword(ChosenLine.ID)));
        }
    }

    /** The side menu's page on show. */
    private static Fragment page(ActivitySideMenu menu) {
        return ((NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
