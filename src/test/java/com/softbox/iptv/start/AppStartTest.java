package com.softbox.iptv.start;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.SoftBoxApp;
import com.quatetia.features.ui.animations.LoadingAnimationActivity;
import com.quatetia.features.ui.animations.MainRoutes;
import com.quatetia.features.ui.animations.SyncRoutes;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.pvr.PvrService;
import com.valneza.launcher.LauncherMainActivity;
import com.valneza.launcher.fragments.LauncherHeaderFragment;
import com.valneza.launcher.fragments.LauncherMainButtonsFragment;

import java.time.Duration;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ChannelHistoryEntry;
import unnamed.ChannelInfo;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import unnamed.HomeSection;
import unnamed.PlaybackController2;
import unnamed.PortalRepository;
import unnamed.RecordingsContract;
import unnamed.ResourceKey;
import unnamed.TvScreenFragment;

/**
 * The start (README "Start"): the manifest's Application and the launcher intent, as Android starts the app. The
 * first start stores its connections and, none chosen yet, routes to the choice; once a connection on the IPTV
 * stand-in is chosen, the loading screen routes home and MainActivity opens on the TV screen with its channels and
 * plays the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSurfaceShadow.class)
public class AppStartTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        worker.shutdownNow();
    }

    /** The app's database refuses the main thread: its reads and writes run here as the app's workers run them. */
    private <T> T onWorker(Callable<T> step) throws Exception {
        return worker.submit(step).get();
    }

    /** The launcher intent: the loading screen, and the intent it starts MainActivity with. */
    private static Intent launch() throws InterruptedException {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        assertEquals(LoadingAnimationActivity.class.getName(), launcher);
        Activity loading = Robolectric.buildActivity(LoadingAnimationActivity.class, main.setClassName(app, launcher)).setup().get();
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
                return onWorker(() -> portals.countByApiTypes(EnumSet.of(ResourceKey.M3U8))) == 4;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(4, (int) onWorker(() -> portals.countByApiTypes(EnumSet.of(ResourceKey.M3U8))));
        assertEquals(SyncRoutes.Choose, launch().getSerializableExtra(app.getString(R.string.app_route)));

        try (IptvStandIn server = new IptvStandIn()) {
            // A streaming line on the stand-in, stored and chosen as the connection screens store and choose one.
            onWorker(() -> {
                ChosenLine.store(app, server.baseUrl);
                return null;
            });
            Intent home = launch();
            assertEquals(MainRoutes.Home, home.getSerializableExtra(app.getString(R.string.app_route)));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, home).setup().get();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
            TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
            assertNotNull("MainActivity opens the TV screen", page);
            // The session publishes the channel it plays once the player has its stream.
            List<ChannelHistoryEntry> played = new CopyOnWriteArrayList<>();
            ((PlaybackController2) page.tvUtils).getHistorySubject().subscribe(played::add);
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
            waitFor(() -> !played.isEmpty());
            assertTrue("the start channel plays", !played.isEmpty());
            assertEquals("World News 24", played.get(0).getChannel().getName());
        }
    }

    @Test
    public void theHomeIntentOpensTheLauncherWithItsHeaderButtonsAndAppsRow() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(home, 0).get(0).activityInfo.name;
        assertEquals(LauncherMainActivity.class.getName(), name);
        LauncherMainActivity launcher = Robolectric.buildActivity(LauncherMainActivity.class, home.setClassName(app, name)).setup().get();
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
    }
}
