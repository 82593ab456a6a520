package com.softbox.iptv.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.quatetia.SoftBoxApp;
import com.quatetia.features.menu.ui.ActivitySideMenu;
import com.quatetia.features.menu.ui.FragmentVideoPlayer;
import com.softbox.iptv.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PlayerId;
import unnamed.PlayerManager;
import unnamed.StreamType;
import unnamed.VideoPlayerArgs;

/**
 * The side menu on the app's own graph (the manifest's Application): the main page, the settings page and each
 * settings screen of the configuration and PVR options pages are injected by the app's injectors and open; the updates item checks. The
 * configuration page and the video player screen take the app's player as the menu's player proxy (PlayerManager, ExoPlayerWrapper).
 */
@RunWith(RobolectricTestRunner.class)
public class SideMenuStartTest {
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

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
