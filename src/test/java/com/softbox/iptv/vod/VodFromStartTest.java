package com.softbox.iptv.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.leanback.widget.ObjectAdapter;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.quatetia.SoftBoxApp;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridFragment;
import com.quatetia.core.module.vod.activity.info.ActorListView;
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Actor;
import unnamed.ActorListFragment;
import unnamed.ApiManager;
import unnamed.ClockedScheduler;
import unnamed.ConfigurationStateHolder;
import unnamed.EpgSettings;
import unnamed.MediaItem;
import unnamed.PortalRepository;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/**
 * VOD from the start: the manifest's Application and its graph, a streaming line on the IPTV stand-in chosen and
 * signed in, the VOD update worker the app's factory builds; the VOD grid shows the line's movies, and a movie
 * opens its info screen with TMDB's details and cast (TMDB stand-in, through the tmdb_api_url setting).
 */
@RunWith(RobolectricTestRunner.class)
public class VodFromStartTest {
    private static Process tmdb;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @BeforeClass
    public static void startTmdb() throws Exception {
        File dir = new File("stubs/server/tmdb");
        if (!dir.isDirectory()) dir = new File("../stubs/server/tmdb");
        tmdb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", new File(dir, "TmdbServer.java").getPath(),
                "0", dir.getPath()).redirectErrorStream(true).start();
        String port = new BufferedReader(new InputStreamReader(tmdb.getInputStream())).readLine().trim();
        System.setProperty("tmdb_api_url", "http://127.0.0.1:" + port + "/3/");
    }

    @AfterClass
    public static void stopTmdb() {
        System.clearProperty("tmdb_api_url");
        tmdb.destroy();
    }

    @After
    public void stop() {
        worker.shutdownNow();
    }

    /** The app's database refuses the main thread: its reads and writes run here. */
    private <T> T onWorker(Callable<T> step) throws Exception {
        return worker.submit(step).get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    @Test
    public void theLinesMoviesShowInTheGridAndAMovieOpensItsTmdbDetailsAndCast() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        PortalRepository portals = (PortalRepository) app.portalRepositoryLazy.get();
        try (IptvStandIn server = new IptvStandIn()) {
            // A streaming line on the stand-in, stored and chosen as the connection screens store and choose one.
            onWorker(() -> {
                portals.insert(new EpgSettings(10, "line", server.baseUrl + "/", null, false, null, null, null, null, "demo",
                        "demo123", null, null, ResourceKey.STREAMING_LINES, null, false, null, Duration.ZERO, 3, 5, true, false,
                        false, false, true, false, true, false, StreamFormat.NONE, false, true, null, false, null, null, null, null,
                        null));
                ((ConfigurationStateHolder) app.settingsRepositoryLazy.get()).setPortalId(10);
                return null;
            });
            // The movies' grid as the app injects it; the connection signs in (as MainActivity signs it in at the start).
            Intent gridIntent = new Intent(app, VodGridActivity.class).putExtra("category_type", 2);
            ApiManager api = (ApiManager) Robolectric.buildActivity(VodGridActivity.class, gridIntent).setup().get().apiResolver;
            onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.ensureApi(10, c)));
            // The VOD update, as the app's worker factory builds it, stores the line's movie categories and movies.
            Data input = new Data.Builder().putLong("server_id", 10).putInt("category_type", 2).build();
            ListenableWorker update = app.workerFactory.createWorker(app, VodUpdatePeriodicWorker.class.getName(), WorkerParams.of(input));
            assertEquals(ListenableWorker.Result.success(), update.startWork().get(40, TimeUnit.SECONDS));

            VodGridActivity screen = Robolectric.buildActivity(VodGridActivity.class, gridIntent).setup().get();
            VodGridFragment grid = screen.getFragment();
            ClockedScheduler[] action = new ClockedScheduler[1];
            waitFor(() -> (action[0] = row(grid, "Action")) != null && action[0].clock.size() == 2);
            assertNotNull("the line's Action category is a row of the grid", action[0]);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < action[0].clock.size(); i++) names.add(((MediaItem) action[0].clock.get(i)).getName());
            assertEquals(List.of("Heat Wave", "Night Runner"), names);

            // A click on a card opens the movie's info screen, which shows TMDB's overview and cast in billing order.
            grid.onItemClicked(null, action[0].clock.get(1), null, action[0]);
            Intent info = shadowOf(screen).getNextStartedActivity();
            assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
            MovieInfoActivity movie = Robolectric.buildActivity(MovieInfoActivity.class, info).setup().get();
            waitFor(() -> movie.getSupportFragmentManager().findFragmentById(R.id.extra_info_container) != null);
            ActorListFragment cast = (ActorListFragment) movie.getSupportFragmentManager().findFragmentById(R.id.extra_info_container);
            assertNotNull("the cast shows once TMDB answered", cast);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(movie.binding.getModel().getMovie().getDescription().startsWith("A courier races through the city"));
            ActorListView list = cast.requireView().findViewById(R.id.actor_list);
            List<String> actors = new ArrayList<>();
            for (int i = 0; i < list.getSize(); i++) actors.add(((Actor) list.getItemAt(i)).name);
            assertEquals(List.of("Mara Lindqvist", "Tomas Reyes"), actors);
        }
    }

    /** The grid's row of the category named [name], or null. */
    private static ClockedScheduler row(VodGridFragment grid, String name) {
        ObjectAdapter rows = grid.mRowAdapter;
        for (int i = 0; i < rows.size(); i++) {
            ClockedScheduler row = (ClockedScheduler) rows.get(i);
            if (name.equals(row.scheduler.getName())) return row;
        }
        return null;
    }
}
