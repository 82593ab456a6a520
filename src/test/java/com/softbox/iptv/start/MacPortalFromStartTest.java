package com.softbox.iptv.start;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.obretix.mygicaiptv.tv.views.epg.EpgCurrentList;
import com.quatetia.SoftBoxApp;
import com.quatetia.features.ui.animations.LoadingAnimationActivity;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.pvr.PvrService;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ApiManager;
import unnamed.CatchUpChannel;
import unnamed.ChannelInfo;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgProgram;
import unnamed.EpgSettings;
import unnamed.PortalRepository;
import unnamed.RecordingsContract;
import unnamed.ResourceKey;
import unnamed.StreamFormat;
import unnamed.StreamUrl;
import unnamed.TvScreenFragment;
import unnamed.XtreamCodesVodRepository;

/**
 * From the start: a MAC portal on the IPTV stand-in, stored as the add screen stores it (STUB) and chosen, is probed by
 * the graph's MAC helper (its page's script), signs in as the MAC API and fills the TV page with its channels and the
 * short guide with the portal's programme on air; a portal
 * that refuses the MAC leaves the page empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSurfaceShadow.class)
public class MacPortalFromStartTest {
    @Rule
    public final StartScreens screens = new StartScreens();

    /** Stores the portal [id, url, mac] and chooses it, then opens the TV page as the loading screen routes to it. */
    private TvScreenFragment open(long id, String url, String mac) throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(RecordingsContract.SERVICE),
                RecordingsContract.SERVICE, Robolectric.buildService(PvrService.class).create().get().onBind(null));
        Robolectric.buildContentProvider(PvrService.Tasks.class).create(RecordingsContract.AUTHORITY);
        screens.onWorker(() -> {
            ((PortalRepository) app.portalRepositoryLazy.get()).insert(new EpgSettings(id, "portal", url, mac, false, "0123456789ABC",
                    "DEV1", "", null, null, null, null, null, ResourceKey.STUB, null, false, null, Duration.ZERO, 3, 5, true, false, false,
                    false, true, false, true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null, null));
            ((ConfigurationStateHolder) app.settingsRepositoryLazy.get()).setPortalId(id);
            return null;
        });
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, LoadingAnimationActivity.class.getName());
        LoadingAnimationActivity loading = screens.open(LoadingAnimationActivity.class, main);
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = shadowOf(loading).getNextStartedActivity()) != null);
        MainActivity activity = screens.open(MainActivity.class, home[0]);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
        return (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
    }

    @Test
    public void aPortalStoredAsTheAddScreenStoresItSignsInAsTheMacApiAndFillsTheTvPage() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            TvScreenFragment page = open(11, server.baseUrl + "/c/", "00:1A:79:12:34:56");
            ApiManager api = (ApiManager) ((MainActivity) page.requireActivity()).apiLazy.get();
            assertTrue("signed in as the MAC API", api.getApiOrNull() instanceof XtreamCodesVodRepository);
            ChannelListModern list = page.channelListView();
            waitFor(() -> list.getSize() > 0);
            assertTrue("the portal's channels are listed", list.getSize() > 0);
            assertEquals("World News 24", ((ChannelInfo) list.getItemAt(0)).getName());
            // The TV page's short guide: the selected channel's programme on air, from the portal's guide.
            EpgCurrentList guide = page.epgCurrentList();
            waitFor(() -> guide.getPrograms().stream().anyMatch(p -> p.isAiring(Instant.now())));
            EpgProgram onAir = guide.getPrograms().stream().filter(p -> p.isAiring(Instant.now())).findFirst().orElse(null);
            assertTrue(String.valueOf(onAir), onAir != null && List.of("Morning Headlines", "World Report", "Business Update",
                    "Evening News").contains(onAir.getName()));
        }
    }

    @Test
    public void theMacApisCatchUpPlaysTheGuidesProgrammeFromThePortalsArchive() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            TvScreenFragment page = open(13, server.baseUrl + "/c/", "00:1A:79:12:34:56");
            ApiManager api = (ApiManager) ((MainActivity) page.requireActivity()).apiLazy.get();
            EpgCurrentList guide = page.epgCurrentList();
            waitFor(() -> guide.getPrograms().stream().anyMatch(p -> p.isAiring(Instant.now())));
            Instant start = guide.getPrograms().stream().filter(p -> p.isAiring(Instant.now())).findFirst().get().getStart();
            // The programme on air, from its start: the portal's day table gives its id, tv_archive its archive link.
            StreamUrl archive = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.getApiOrNull().streamSource()
                    .requestStream(new CatchUpChannel(101, "World News 24", null, false), start, start, null, c));
            assertTrue(String.valueOf(archive), archive.getUrl().contains("/streaming/timeshift.php?username=")
                    && archive.getUrl().endsWith("&stream=101&start=" + DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").withZone(ZoneOffset.UTC).format(start)));
            assertEquals(start, archive.getStarts());
        }
    }

    @Test
    public void aPortalThatRefusesTheMacOpensAnEmptyTvPage() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            TvScreenFragment page = open(12, server.baseUrl + "/c/", "00:1A:79:00:00:01");
            // The probe took the MAC API; the portal refused its sign-in, which MainActivity logs before it opens the page.
            ApiManager api = (ApiManager) ((MainActivity) page.requireActivity()).apiLazy.get();
            assertTrue(api.getApiOrNull() instanceof XtreamCodesVodRepository);
            ChannelListModern list = page.channelListView();
            waitFor(() -> list.getSize() > 0);
            assertEquals("no channels of a refused portal", 0, list.getSize());
        }
    }
}
