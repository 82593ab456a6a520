package com.softbox.iptv.vod;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.leanback.widget.ObjectAdapter;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.core.feature.downloading.services.DownloadService;
import com.quatetia.SoftBoxApp;
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridFragment;
import com.quatetia.core.module.vod.activity.info.ActorListView;
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.module.vod.activity.search.SearchActivity;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.start.ChosenLine;
import com.softbox.iptv.start.DeviceSurfaceShadow;
import com.valneza.launcher.LauncherMainActivity;
import com.valneza.launcher.fragments.LauncherMainButtonsFragment;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import unnamed.Actor;
import unnamed.ActorListFragment;
import unnamed.ApiManager;
import unnamed.ClockedScheduler;
import unnamed.ConfigurationStateHolder;
import unnamed.Download;
import unnamed.DownloadStatus;
import unnamed.DownloadType;
import unnamed.EpgSettings;
import unnamed.MediaItem;
import unnamed.PlayRequest;
import unnamed.Player;
import unnamed.PlayerState;
import unnamed.PortalRepository;
import unnamed.ResourceKey;
import unnamed.StreamFormat;

/**
 * VOD from the start: the manifest's Application and its graph, a streaming line on the IPTV stand-in chosen and
 * signed in, the VOD update worker the app's factory builds; the VOD grid shows the line's movies (or series), and a
 * title opens its info screen with TMDB's details and cast (TMDB stand-in, through the tmdb_api_url setting).
 */
@RunWith(RobolectricTestRunner.class)
public class VodFromStartTest {
    private static TmdbStandIn tmdb;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @BeforeClass
    public static void startTmdb() throws Exception {
        tmdb = new TmdbStandIn();
    }

    @AfterClass
    public static void stopTmdb() {
        tmdb.close();
    }

    /** The screens the search cases open: closed at the end, as their loads would go on into the next tests. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void stop() {
        screens.forEach(screen -> screen.pause().stop().destroy());
        worker.shutdownNow();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(0, screen);
        return screen.get();
    }

    /** The app's database refuses the main thread: its reads and writes run here. */
    private <T> T onWorker(Callable<T> step) throws Exception {
        return worker.submit(step).get();
    }

    /** A streaming line on the IPTV stand-in, stored, chosen and signed in; the VOD update of [type] run as the app's factory builds it. */
    private void lineWithVod(SoftBoxApp app, IptvStandIn server, int type) throws Exception {
        onWorker(() -> {
            ChosenLine.store(app, server.baseUrl);
            return null;
        });
        update(app, ChosenLine.ID, type);
    }

    /** The chosen connection [id] signed in, and its VOD update of [type] run as the app's factory builds it. */
    private void update(SoftBoxApp app, long id, int type) throws Exception {
        // The connection signs in (as MainActivity signs it in at the start); the grid's injection hands the app's resolver.
        Intent grid = new Intent(app, VodGridActivity.class).putExtra("category_type", type);
        ApiManager api = (ApiManager) Robolectric.buildActivity(VodGridActivity.class, grid).setup().get().apiResolver;
        onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.ensureApi(id, c)));
        Data input = new Data.Builder().putLong("server_id", id).putInt("category_type", type).build();
        ListenableWorker update = app.workerFactory.createWorker(app, VodUpdatePeriodicWorker.class.getName(), WorkerParams.of(input));
        assertEquals(ListenableWorker.Result.success(), update.startWork().get(40, TimeUnit.SECONDS));
    }

    /** The grid of [type]: its row [rowName] lists [titles]; a click on the last opens the info screen, once TMDB answered. */
    private MovieInfoActivity openFromGrid(SoftBoxApp app, int type, String rowName, List<String> titles) throws Exception {
        MovieInfoActivity movie = openFromGrid(app, type, rowName, titles, titles.size() - 1);
        waitFor(() -> movie.getSupportFragmentManager().findFragmentById(R.id.extra_info_container) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return movie;
    }

    /** The grid of [type]: its row [rowName] lists [titles]; a click on title [clicked] opens its info screen. */
    private MovieInfoActivity openFromGrid(SoftBoxApp app, int type, String rowName, List<String> titles, int clicked) throws Exception {
        Intent gridIntent = new Intent(app, VodGridActivity.class).putExtra("category_type", type);
        VodGridActivity screen = Robolectric.buildActivity(VodGridActivity.class, gridIntent).setup().get();
        VodGridFragment grid = screen.getFragment();
        ClockedScheduler[] row = new ClockedScheduler[1];
        waitFor(() -> (row[0] = row(grid, rowName)) != null && row[0].clock.size() == titles.size());
        assertNotNull("the line's category is a row of the grid", row[0]);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row[0].clock.size(); i++) names.add(((MediaItem) row[0].clock.get(i)).getName());
        assertEquals(titles, names);

        grid.onItemClicked(null, row[0].clock.get(clicked), null, row[0]);
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
        return Robolectric.buildActivity(MovieInfoActivity.class, info).setup().get();
    }

    private static List<String> cast(MovieInfoActivity movie) {
        ActorListFragment cast = (ActorListFragment) movie.getSupportFragmentManager().findFragmentById(R.id.extra_info_container);
        assertNotNull("the cast shows once TMDB answered", cast);
        ActorListView list = cast.requireView().findViewById(R.id.actor_list);
        List<String> actors = new ArrayList<>();
        for (int i = 0; i < list.getSize(); i++) actors.add(((Actor) list.getItemAt(i)).name);
        return actors;
    }

    @Test
    public void theLinesMoviesShowInTheGridAndAMovieOpensItsTmdbDetailsAndCast() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            MovieInfoActivity movie = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"));
            assertTrue(movie.binding.getModel().getMovie().getDescription().startsWith("A courier races through the city"));
            assertEquals(List.of("Mara Lindqvist", "Tomas Reyes"), cast(movie));
        }
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void theLaunchersMoviesButtonOpensTheGridOnTheLinesMovieCategories() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            LauncherMainActivity launcher = Robolectric.buildActivity(LauncherMainActivity.class).setup().get();
            ((LauncherMainButtonsFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.main_button_row_fragment))
                    .binding.vodButton.performClick();
            Intent main = shadowOf(launcher).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // The main screen opens the TV screen, then the movies page over it: the VOD grid of movies.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent gridIntent = shadowOf(activity).getNextStartedActivity();
            assertEquals(VodGridActivity.class.getName(), gridIntent.getComponent().getClassName());
            VodGridFragment grid = Robolectric.buildActivity(VodGridActivity.class, gridIntent).setup().get().getFragment();
            ClockedScheduler[] row = new ClockedScheduler[1];
            waitFor(() -> (row[0] = row(grid, "Action")) != null && row[0].clock.size() == 2);
            assertNotNull("the line's movie category is a row of the grid", row[0]);
            assertEquals(2, row[0].clock.size());
        }
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void theLinesSeriesShowInTheGridAndASeriesOpensItsTmdbDetailsSeasonsAndAPlayingEpisode() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 3);
            MovieInfoActivity series = openFromGrid(app, 3, "Crime Series", List.of("City Detectives"));
            assertEquals("Two detectives work the cases of one rainy harbour city.",
                    series.binding.getModel().getMovie().getDescription());
            assertEquals(List.of("Mara Lindqvist"), cast(series));

            List<String> shown = new ArrayList<>();
            SeasonInfoActivity season = openFirstSeason(series, shown);
            assertEquals(List.of("1. The River", "2. The Witness", "3. The Car"), shown);

            // The selected (first) episode plays from the line's address of its file.
            List<PlayRequest> playing = new CopyOnWriteArrayList<>();
            play(season, season.binding.playButton::performClick, new CopyOnWriteArrayList<>(), playing);
            waitFor(() -> !playing.isEmpty());
            assertEquals(Uri.parse(server.baseUrl + "/series/demo/demo123/7011.mp4"), playing.get(0).getUri());
        }
    }

    @Test
    public void aMovieTmdbDoesNotKnowKeepsItsStoredDetailsAndShowsNoCast() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            MovieInfoActivity movie = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"), 0);
            String stored = movie.binding.getModel().getMovie().getDescription();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Thread.sleep(2000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("Heat Wave", movie.binding.getModel().getMovie().getName());
            assertEquals(stored, movie.binding.getModel().getMovie().getDescription());
            assertNull("no cast without TMDB's answer", movie.getSupportFragmentManager().findFragmentById(R.id.extra_info_container));
        }
    }

    /** The series' seasons show in its info screen; the first opens the season screen, whose 3 shown episodes go in [shown]. */
    private SeasonInfoActivity openFirstSeason(MovieInfoActivity series, List<String> shown) throws Exception {
        androidx.recyclerview.widget.RecyclerView seasons = series.binding.seasonList;
        waitFor(() -> seasons.getChildCount() > 0);
        seasons.getChildAt(0).performClick();
        Intent seasonIntent = shadowOf(series).getNextStartedActivity();
        assertEquals(SeasonInfoActivity.class.getName(), seasonIntent.getComponent().getClassName());
        SeasonInfoActivity season = Robolectric.buildActivity(SeasonInfoActivity.class, seasonIntent).setup().get();
        ModernEpisodeList episodes = season.binding.episodeList;
        waitFor(() -> {
            shown.clear();
            for (android.view.View row : episodes.getRows()) {
                if (row.getVisibility() == android.view.View.VISIBLE) shown.add(((android.widget.TextView) row).getText().toString());
            }
            return shown.size() == 3;
        });
        return season;
    }

    @Test
    public void theGridsSearchFindsTheLinesSeriesAndAnEmptyTextNone() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 3);
            Intent gridIntent = new Intent(app, VodGridActivity.class).putExtra("category_type", 3);
            VodGridActivity grid = Robolectric.buildActivity(VodGridActivity.class, gridIntent).setup().get();
            grid.binding.btnSearch.performClick();
            Intent search = shadowOf(grid).getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
            SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
            // No text: one empty page, as the code gives it without a request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(0, screen.gridAdapter.getItemCount());
            screen.binding.searchInput.setText("city");
            waitFor(() -> screen.gridAdapter.getItemCount() == 1);
            assertEquals("City Detectives", screen.gridAdapter.snapshot().getItems().get(0).getName());
        }
    }

    /** The search screen the grid of [type]'s search button opens, once it has typed [text] and lists [count] results. */
    private SearchActivity searchFromGrid(SoftBoxApp app, int type, String text, int count) throws Exception {
        VodGridActivity grid = open(VodGridActivity.class, new Intent(app, VodGridActivity.class).putExtra("category_type", type));
        grid.binding.btnSearch.performClick();
        SearchActivity screen = open(SearchActivity.class, shadowOf(grid).getNextStartedActivity());
        screen.binding.searchInput.setText(text);
        waitFor(() -> screen.gridAdapter.getItemCount() == count);
        return screen;
    }

    /** The search grid's card [position], clicked as the user's OK clicks it. */
    private static void clickResult(SearchActivity screen, int position) throws Exception {
        androidx.recyclerview.widget.RecyclerView.ViewHolder[] card = new androidx.recyclerview.widget.RecyclerView.ViewHolder[1];
        waitFor(() -> (card[0] = screen.binding.resultsGrid.findViewHolderForAdapterPosition(position)) != null);
        card[0].itemView.performClick();
    }

    @Test
    public void theGridsMovieSearchFindsTheLinesMovieAndOpensItsInfo() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            // The movies' search asks the line for its movies (its series' search knows no "runner").
            SearchActivity screen = searchFromGrid(app, 2, "RUNNER", 1);
            assertEquals("Night Runner", screen.gridAdapter.snapshot().getItems().get(0).getName());
            clickResult(screen, 0);
            Intent info = shadowOf(screen).getNextStartedActivity();
            assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
            MovieInfoActivity movie = open(MovieInfoActivity.class, info);
            assertEquals("Night Runner", movie.binding.getModel().getMovie().getName());
            waitFor(() -> movie.binding.getModel().getMovie().getDescription().startsWith("A courier races through the city"));
            assertTrue(movie.binding.getModel().getMovie().getDescription().startsWith("A courier races through the city"));
        }
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void theTvPagesSearchFindsTheLinesChannelsAndThePickedOnePlays() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            onWorker(() -> {
                ChosenLine.store(app, server.baseUrl);
                return null;
            });
            // The launcher intent: the loading screen opens MainActivity on the chosen line's TV page.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, "com.quatetia.features.ui.animations.LoadingAnimationActivity");
            android.app.Activity loading = open(com.quatetia.features.ui.animations.LoadingAnimationActivity.class, launcher);
            Intent[] main = new Intent[1];
            waitFor(() -> (main[0] = shadowOf(loading).getNextStartedActivity()) != null);
            MainActivity activity = open(MainActivity.class, main[0]);
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
            unnamed.TvScreenFragment page = (unnamed.TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
            waitFor(() -> page.currentChannel() != null && page.channelListView().getSize() > 0);

            page.searchButton().performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
            waitFor(() -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
            assertEquals(SearchActivity.class.getName(), asked[0].intent.getComponent().getClassName());
            SearchActivity screen = open(SearchActivity.class, asked[0].intent);
            // No text: nothing is searched, nothing listed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(0, screen.gridAdapter.getItemCount());
            screen.binding.searchInput.setText("NEWS");
            waitFor(() -> screen.gridAdapter.getItemCount() == 2);
            List<String> names = new ArrayList<>();
            for (Object item : screen.gridAdapter.snapshot().getItems()) names.add(((unnamed.SearchResultItem) item).getName());
            assertEquals(List.of("World News 24", "City News"), names);

            // The picked channel is the search's answer; the TV page selects it in its list and plays it.
            clickResult(screen, 1);
            assertTrue(screen.isFinishing());
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
            shadowOf(activity).receiveResult(asked[0].intent, android.app.Activity.RESULT_OK, shadowOf(screen).getResultIntent());
            waitFor(() -> "City News".equals(page.currentChannel().getName())
                    && String.valueOf(page.player.getPlayRequest().getUri()).contains("/102"));
            assertEquals("City News", page.currentChannel().getName());
            assertTrue(String.valueOf(page.player.getPlayRequest().getUri()), String.valueOf(page.player.getPlayRequest().getUri()).contains("/102"));
        }
    }

    /**
     * The player the app opens from [from] once [click] ran (the info or season screen's play button): it starts with
     * what the app injects; [failed] gets each stream the player fails on, [playing] each that plays.
     */
    private MoviePlaybackActivity play(android.app.Activity from, Runnable click, List<PlayRequest> failed,
                                       List<PlayRequest> playing) throws Exception {
        click.run();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(MoviePlaybackActivity.class.getName(), next[0].getComponent().getClassName());
        ActivityController<MoviePlaybackActivity> controller = Robolectric.buildActivity(MoviePlaybackActivity.class, next[0]).create();
        Player player = controller.get().player;
        // The VOD player as the video player screen stores it: VLC (the libvlc stand-in; ExoPlayer, the settings' default,
        // finds no programme in the stand-in's null packets).
        ((unnamed.PlayerManager) player).switchPlayer(unnamed.PlayerId.VLC, unnamed.StreamType.VOD,
                java.util.EnumSet.of(unnamed.ChangePlayerFlags.SAVE_PLAYER));
        player.getStateSubject().subscribe(state -> {
            if (state.getState() == PlayerState.ERROR || state.getState() == PlayerState.PLAYING) {
                (state.getState() == PlayerState.PLAYING ? playing : failed).add(player.getPlayRequest());
            }
        });
        return controller.start().resume().visible().get();
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void aMoviePickedInTheGridPlaysTheLinesStreamOfIt() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            MovieInfoActivity movie = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"));
            List<PlayRequest> playing = new CopyOnWriteArrayList<>();
            play(movie, movie.binding.playButton::performClick, new CopyOnWriteArrayList<>(), playing);
            waitFor(() -> !playing.isEmpty());
            assertEquals(Uri.parse(server.baseUrl + "/movie/demo/demo123/503.mp4"), playing.get(0).getUri());
        }
    }

    /** A MAC portal (the demo account's MAC) stored and chosen as the add screen stores and chooses one; its VOD update of [type] run. */
    private void macPortal(SoftBoxApp app, IptvStandIn server, int type) throws Exception {
        onWorker(() -> {
            ((PortalRepository) app.portalRepositoryLazy.get()).insert(new EpgSettings(11, "portal", server.baseUrl + "/c/",
                    "00:1A:79:12:34:56", false, "0123456789ABC", "DEV1", "", null, null, null, null, null, ResourceKey.STUB, null,
                    false, null, Duration.ZERO, 3, 5, true, false, false, false, true, false, true, false, StreamFormat.NONE, false,
                    true, null, false, null, null, null, null, null));
            ((ConfigurationStateHolder) app.settingsRepositoryLazy.get()).setPortalId(11);
            return null;
        });
        update(app, 11, type);
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void aMacPortalsSeriesListsItsSeasonsAndItsEpisodePlaysTheLinkThePortalMakes() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            macPortal(app, server, 3);
            MovieInfoActivity series = openFromGrid(app, 3, "Crime Series", List.of("City Detectives"));
            SeasonInfoActivity season = openFirstSeason(series, new ArrayList<>());
            List<PlayRequest> playing = new CopyOnWriteArrayList<>();
            play(season, season.binding.playButton::performClick, new CopyOnWriteArrayList<>(), playing);
            waitFor(() -> !playing.isEmpty());
            assertEquals(Uri.parse(server.baseUrl + "/series/demo/demo123/7011.mp4"), playing.get(0).getUri());
        }
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void aMacPortalsMoviePickedInTheGridPlaysTheLinkThePortalMakes() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            macPortal(app, server, 2);
            MovieInfoActivity movie = openFromGrid(app, 2, "Action", List.of("Night Runner", "Heat Wave"));
            List<PlayRequest> playing = new CopyOnWriteArrayList<>();
            play(movie, movie.binding.playButton::performClick, new CopyOnWriteArrayList<>(), playing);
            waitFor(() -> !playing.isEmpty());
            assertEquals(Uri.parse(server.baseUrl + "/movie/demo/demo123/501.mkv"), playing.get(0).getUri());
        }
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void aMovieWhoseServerIsGoneShowsThePlayersErrorAndIsTriedAgain() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        MovieInfoActivity movie;
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            movie = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"));
        }
        List<PlayRequest> failed = new CopyOnWriteArrayList<>(), playing = new CopyOnWriteArrayList<>();
        MoviePlaybackActivity player = play(movie, movie.binding.playButton::performClick, failed, playing);
        // The player's message for the error shows, and the movie is tried again while the device has a network.
        waitFor(() -> ShadowToast.getLatestToast() != null && failed.size() >= 2);
        assertTrue(failed.toString(), failed.size() >= 2);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(playing.isEmpty());
        assertTrue(!player.isFinishing());
    }

    @Test
    public void aDownloadOfAMoviePickedInTheGridWritesTheLinesFileOfIt() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            MovieInfoActivity info = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"));
            // The press stores the download and asks DownloadService to fetch it.
            info.binding.downloadButton.performClick();
            Intent[] start = new Intent[1];
            waitFor(() -> (start[0] = shadowOf(app).getNextStartedService()) != null);
            assertEquals(DownloadService.class.getName(), start[0].getComponent().getClassName());
            Robolectric.buildService(DownloadService.class, start[0]).create().startCommand(0, 1);
            Download download = onWorker(() -> info.downloadRepositoryLazy.get().getAll(DownloadType.MOVIE).get(0));
            assertEquals("Night Runner", download.itemName);
            // The stand-in's file of a movie: 16 MPEG-TS packets.
            java.io.File file = download.path.toFile();
            waitFor(() -> file.length() == 16 * 188);
            byte[] bytes = Files.readAllBytes(file.toPath());
            assertEquals(16 * 188, bytes.length);
            assertEquals(0x47, bytes[0]);
            assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aDownloadWhoseServerIsGoneEndsFailed() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        MovieInfoActivity info;
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            info = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"));
        }
        // The server is gone: the press stores the download, and DownloadService gets no file for it.
        info.binding.downloadButton.performClick();
        Intent[] start = new Intent[1];
        waitFor(() -> (start[0] = shadowOf(app).getNextStartedService()) != null);
        Robolectric.buildService(DownloadService.class, start[0]).create().startCommand(0, 1);
        Download[] download = new Download[1];
        waitFor(() -> {
            try {
                download[0] = onWorker(() -> info.downloadRepositoryLazy.get().getAll(DownloadType.MOVIE).get(0));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return download[0].status == DownloadStatus.FAILED;
        });
        assertEquals("Night Runner", download[0].itemName);
        assertEquals(DownloadStatus.FAILED, download[0].status);
    }

    // The actor search (type 4): an actor picked in the movie info's cast opens the search screen on that TMDB
    // person, which lists the person's movies the line has; a pick opens its info.
    @Test
    public void anActorPickedInTheCastFindsTheLinesMoviesOfThatPersonAndOneOpens() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            MovieInfoActivity movie = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"));
            assertEquals(List.of("Mara Lindqvist", "Tomas Reyes"), cast(movie));
            ActorListFragment cast = (ActorListFragment) movie.getSupportFragmentManager().findFragmentById(R.id.extra_info_container);
            ActorListView list = cast.requireView().findViewById(R.id.actor_list);
            list.notifyItemClicked((Actor) list.getItemAt(0));
            Intent search = shadowOf(movie).getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
            SearchActivity screen = open(SearchActivity.class, search);
            assertEquals("Mara Lindqvist", screen.binding.searchInput.getText().toString());
            // TMDB's movie credits of the person (Night Runner) that the line has: not the line's Heat Wave.
            waitFor(() -> screen.gridAdapter.getItemCount() == 1);
            assertEquals("Night Runner", screen.gridAdapter.snapshot().getItems().get(0).getName());
            clickResult(screen, 0);
            Intent info = shadowOf(screen).getNextStartedActivity();
            assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
            assertEquals("Night Runner", open(MovieInfoActivity.class, info).binding.getModel().getMovie().getName());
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
