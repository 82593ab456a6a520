package com.softbox.iptv.start;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.SoftBoxApp;
import com.quatetia.features.ui.animations.LoadingAnimationActivity;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.pvr.PvrService;
import com.valneza.core.feature.radio.activities.RadioActivity;
import com.valneza.core.feature.radio.views.RadioListView;
import com.valneza.launcher.LauncherMainActivity;
import com.valneza.launcher.fragments.LauncherMainButtonsFragment;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.ApiManager;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgSettings;
import unnamed.PlayRequest;
import unnamed.PlaybackController2;
import unnamed.PlaybackOption;
import unnamed.Player;
import unnamed.PortalRepository;
import unnamed.RadioChannelItem;
import unnamed.RecordingsContract;
import unnamed.ResourceKey;
import unnamed.StreamFormat;
import unnamed.TvScreenFragment;

/**
 * Radio from the start: the app starts on the chosen connection (loading screen, MainActivity signs it in), the home
 * launcher's radio button opens the radio screen, which lists the MAC portal's stations from the IPTV stand-in and plays
 * the one clicked; a streaming line offers no radio: the launcher hides the button and the screen, opened regardless, lists none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSurfaceShadow.class)
public class RadioFromStartTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void stop() {
        worker.shutdownNow();
    }

    /** Starts the app as Android does on the connection [store] chooses, and returns the home launcher's main buttons. */
    private LauncherMainButtonsFragment startHome(Callable<Void> store) throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(RecordingsContract.SERVICE),
                RecordingsContract.SERVICE, Robolectric.buildService(PvrService.class).create().get().onBind(null));
        Robolectric.buildContentProvider(PvrService.Tasks.class).create(RecordingsContract.AUTHORITY);
        worker.submit(store).get();
        Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LoadingAnimationActivity.class.getName());
        LoadingAnimationActivity loading = Robolectric.buildActivity(LoadingAnimationActivity.class, start).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(loading).getNextStartedActivity()) != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        ApiManager api = (ApiManager) main.get().apiLazy.get();
        waitFor(() -> api.getApiOrNull() != null && main.get().getSupportFragmentManager().findFragmentByTag("9") != null);
        // The TV page plays its start channel; then the Home key brings the launcher up and stops MainActivity.
        Player player = ((PlaybackController2) ((TvScreenFragment) main.get().getSupportFragmentManager().findFragmentByTag("9")).tvUtils).getPlayer();
        waitFor(() -> player.getPlayRequest().getUri() != null);
        main.pause().stop();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClassName(app, LauncherMainActivity.class.getName());
        LauncherMainActivity launcher = Robolectric.buildActivity(LauncherMainActivity.class, home).setup().get();
        return (LauncherMainButtonsFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.main_button_row_fragment);
    }

    @Test
    public void theLaunchersRadioButtonOpensThePortalsStationsAndPlaysTheOneClicked() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            LauncherMainButtonsFragment buttons = startHome(() -> {
                ((PortalRepository) app.portalRepositoryLazy.get()).insert(new EpgSettings(13, "portal", server.baseUrl + "/c/",
                        "00:1A:79:12:34:56", false, "0123456789ABC", "DEV1", "", null, null, null, null, null, ResourceKey.STUB, null, false,
                        null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false, StreamFormat.NONE, false, true, null,
                        false, null, null, null, null, null));
                ((ConfigurationStateHolder) app.settingsRepositoryLazy.get()).setPortalId(13);
                return null;
            });
            View radio = buttons.binding.radioButton;
            waitFor(() -> radio.getVisibility() == View.VISIBLE);
            assertEquals("the portal offers radio", View.VISIBLE, radio.getVisibility());
            radio.performClick();
            Intent opened = shadowOf(buttons.requireActivity()).getNextStartedActivity();
            assertEquals(RadioActivity.class.getName(), opened.getComponent().getClassName());

            RadioActivity screen = Robolectric.buildActivity(RadioActivity.class, opened).setup().get();
            RadioListView list = screen.binding.channelList;
            waitFor(() -> list.getSize() == 7);
            assertEquals("the portal's seven stations", 7, list.getSize());
            assertEquals("All channels", screen.binding.categoryName.getText().toString());
            RadioChannelItem second = (RadioChannelItem) list.getItemAt(1);
            assertEquals("Jazz Lounge", second.getName());

            list.notifyItemClicked(second);
            String stream = server.baseUrl + "/radio/demo/demo123/302.mp3";
            waitFor(() -> stream.equals(String.valueOf(screen.player.getPlayRequest().getUri())));
            PlayRequest playing = screen.player.getPlayRequest();
            assertEquals("the station's create_link stream plays", stream, String.valueOf(playing.getUri()));
            assertTrue("without video", playing.hasOption(PlaybackOption.NO_VIDEO));
        }
    }

    @Test
    public void aStreamingLineHasNoRadioTheButtonStaysHiddenAndTheScreenListsNone() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            LauncherMainButtonsFragment buttons = startHome(() -> {
                ChosenLine.store(app, server.baseUrl);
                return null;
            });
            // Once resumed the row asks the connection what it offers: series, no radio.
            waitFor(() -> buttons.binding.tvSeriesButton.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, buttons.binding.tvSeriesButton.getVisibility());
            assertEquals(View.GONE, buttons.binding.radioButton.getVisibility());
            // Opened regardless (the side menu hides its item too), the screen finds the line's API no RadioManager: no stations.
            RadioActivity screen = Robolectric.buildActivity(RadioActivity.class).setup().get();
            waitFor(() -> screen.binding.pageIndicator.getText().length() > 0);
            assertEquals("All channels", screen.binding.categoryName.getText().toString());
            assertEquals(0, screen.binding.channelList.getSize());
            assertEquals("Page 1 of 1 (0 found)", screen.binding.pageIndicator.getText().toString());
        }
    }
}
