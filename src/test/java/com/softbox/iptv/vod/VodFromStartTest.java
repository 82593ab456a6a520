package com.softbox.iptv.vod;

import static com.softbox.iptv.start.MainLooperWait.clearOfMidnight;
import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.ObjectAdapter;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.obretix.mygicaiptv.MainActivity;
import com.quatetia.core.activities.CatchUpDownloadsActivity;
import com.quatetia.core.activities.DownloadPlaybackActivity;
import com.quatetia.features.epg.ui.single.DateListModern;
import com.quatetia.features.epg.ui.single.ProgramListModern;
import com.quatetia.features.ui.animations.MainRoutes;
import com.quatetia.core.feature.downloading.services.DownloadService;
import com.quatetia.core.feature.downloading.views.DownloadList;
import com.quatetia.core.module.vod.activity.VodDownloadsActivity;
import com.quatetia.features.menu.ui.ActivitySideMenu;
import com.quatetia.features.menu.ui.FragmentMainMenu;
import com.quatetia.features.menu.ui.FragmentPvr;
import com.quatetia.features.workers.BuzzSessionManagerWorker;
import com.softbox.iptv.background.BuzzStandIn;
import com.quatetia.SoftBoxApp;
import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment;
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity;
import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity;
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList;
import com.quatetia.core.module.vod.activity.grid.VodGridActivity;
import com.quatetia.core.module.vod.activity.grid.VodGridFragment;
import com.quatetia.core.module.vod.activity.info.ActorListView;
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity;
import com.quatetia.core.module.vod.activity.playback.ActivityNextEpisodeOverlay;
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity;
import com.quatetia.core.module.vod.activity.playback.dialogs.ResumePlaybackDialogActivity;
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodeList;
import com.quatetia.core.module.vod.activity.playback.episodes.PlaybackEpisodesOverlayActivity;
import com.quatetia.core.module.vod.activity.search.SearchActivity;
import com.quatetia.core.ui.activities.media.ActivityStreamSettings;
import com.quatetia.core.ui.activities.playback.ActivityStopPlayback;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.start.ChosenLine;
import com.softbox.iptv.start.DeviceSurfaceShadow;
import com.softbox.iptv.start.StartScreens;
import com.valneza.launcher.LauncherMainActivity;
import com.valneza.launcher.fragments.LauncherMainButtonsFragment;

import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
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
import unnamed.CategoryItem;
import unnamed.BuzzRpcManager;
import unnamed.CategoryProvider;
import unnamed.DownloadItemViewModel;
import unnamed.ModuleConstants;
import unnamed.MovieRepository2;
import unnamed.StorageDirectory;
import unnamed.TvScreenFragment;
import unnamed.ClockedScheduler;
import unnamed.ConfigurationStateHolder;
import unnamed.Download;
import unnamed.DownloadStatus;
import unnamed.DownloadType;
import unnamed.EpgSettings;
import unnamed.EpisodeListItem;
import unnamed.MediaItem;
import unnamed.MovieRepositoryImpl;
import unnamed.PlayRequest;
import unnamed.Player;
import unnamed.PlayerState;
import unnamed.PortalRepository;
import unnamed.ResourceKey;
import unnamed.RowListView;
import unnamed.StreamFormat;

/**
 * VOD from the start: the manifest's Application and its graph, a streaming line on the IPTV stand-in chosen and
 * signed in, the VOD update worker the app's factory builds; the VOD grid shows the line's movies (or series), and a
 * title opens its info screen with TMDB's details and cast (TMDB stand-in, through the tmdb_api_url setting).
 */
@RunWith(RobolectricTestRunner.class)
public class VodFromStartTest {
    private static TmdbStandIn tmdb;
    @Rule
    public final StartScreens screens = new StartScreens();

    @BeforeClass
    public static void startTmdb() throws Exception {
        tmdb = new TmdbStandIn();
    }

    @AfterClass
    public static void stopTmdb() {
        tmdb.close();
    }

    /** The side menu's page on show. */
    private static androidx.fragment.app.Fragment menuPage(ActivitySideMenu menu) {
        return ((NavHostFragment) menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A streaming line on the IPTV stand-in, stored, chosen and signed in; the VOD update of [type] run as the app's factory builds it. */
    private void lineWithVod(SoftBoxApp app, IptvStandIn server, int type) throws Exception {
        screens.onWorker(() -> {
            ChosenLine.store(app, server.baseUrl);
            return null;
        });
        update(app, ChosenLine.ID, type);
    }

    /** The chosen connection [id] signed in, and its VOD update of [type] run as the app's factory builds it. */
    private void update(SoftBoxApp app, long id, int type) throws Exception {
        // The connection signs in (as MainActivity signs it in at the start); the grid's injection hands the app's resolver.
        Intent grid = new Intent(app, VodGridActivity.class).putExtra("category_type", type);
        ApiManager api = (ApiManager) screens.open(VodGridActivity.class, grid).apiResolver;
        screens.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.ensureApi(id, c)));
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
        VodGridActivity screen = screens.open(VodGridActivity.class, gridIntent);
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
        return screens.open(MovieInfoActivity.class, info);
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

    /** The names the grid's category list shows. */
    private static List<String> categoryNames(VodGridActivity screen) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < screen.binding.categoryList.getSize(); i++) {
            names.add(((unnamed.CategoryItem) screen.binding.categoryList.getItemAt(i)).getName());
        }
        return names;
    }

    @Test
    public void theGridSentOnToTheSeriesListsTheLinesSeriesCategories() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            update(app, ChosenLine.ID, 3);
            ActivityController<VodGridActivity> grid = screens.add(Robolectric.buildActivity(VodGridActivity.class,
                    new Intent(app, VodGridActivity.class).putExtra("category_type", 2)).setup());
            waitFor(() -> categoryNames(grid.get()).contains("Action"));
            // VodGridInitializer runs again for the new intent: the list follows the series' categories.
            grid.newIntent(new Intent(app, VodGridActivity.class).putExtra("category_type", 3));
            waitFor(() -> categoryNames(grid.get()).contains("Crime Series"));
            assertTrue(!categoryNames(grid.get()).contains("Action"));
        }
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void theLaunchersMoviesButtonOpensTheGridOnTheLinesMovieCategories() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            LauncherMainActivity launcher = screens.open(LauncherMainActivity.class, new Intent(app, LauncherMainActivity.class));
            ((LauncherMainButtonsFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.main_button_row_fragment))
                    .binding.vodButton.performClick();
            Intent main = shadowOf(launcher).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // The main screen opens the TV screen, then the movies page over it: the VOD grid of movies.
            MainActivity activity = screens.open(MainActivity.class, main);
            shadowOf(Looper.getMainLooper()).idle();
            Intent gridIntent = shadowOf(activity).getNextStartedActivity();
            assertEquals(VodGridActivity.class.getName(), gridIntent.getComponent().getClassName());
            VodGridFragment grid = screens.open(VodGridActivity.class, gridIntent).getFragment();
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

    /** The connection's next update time of [categories] (movies or series), as the VOD update worker reads it. */
    private Instant nextUpdate(CategoryProvider categories) throws Exception {
        return screens.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> categories.getNextUpdateTime(c)));
    }

    /** [categories]' update (movies or series), as the VOD update worker runs it. */
    private boolean work(CategoryProvider categories) throws Exception {
        return screens.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> categories.doWork(c)));
    }

    @Test
    public void aSeriesUpdateDoesNotMarkTheMoviesUpToDate() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            MovieRepository2 api = ((ApiManager) screens.open(VodGridActivity.class,
                    new Intent(app, VodGridActivity.class).putExtra("category_type", 2)).apiResolver).getApiOrNull();
            assertTrue(work(api.getMovieCategories()));
            // The movies are due again (no update time); the series update then runs.
            screens.onWorker(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    ((PortalRepository) app.portalRepositoryLazy.get()).updateVodUpdatedAt(ChosenLine.ID, null, c)));
            assertTrue(work(api.getSeriesCategories()));
            assertNull("the movies stay due", nextUpdate(api.getMovieCategories()));
            assertNotNull("the series are up to date", nextUpdate(api.getSeriesCategories()));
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
        SeasonInfoActivity season = screens.open(SeasonInfoActivity.class, seasonIntent);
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
            VodGridActivity grid = screens.open(VodGridActivity.class, gridIntent);
            grid.binding.btnSearch.performClick();
            Intent search = shadowOf(grid).getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
            SearchActivity screen = screens.open(SearchActivity.class, search);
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
        VodGridActivity grid = screens.open(VodGridActivity.class, new Intent(app, VodGridActivity.class).putExtra("category_type", type));
        grid.binding.btnSearch.performClick();
        SearchActivity screen = screens.open(SearchActivity.class, shadowOf(grid).getNextStartedActivity());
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
            MovieInfoActivity movie = screens.open(MovieInfoActivity.class, info);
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
            screens.onWorker(() -> {
                ChosenLine.store(app, server.baseUrl);
                return null;
            });
            // The launcher intent: the loading screen opens MainActivity on the chosen line's TV page.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, "com.quatetia.features.ui.animations.LoadingAnimationActivity");
            android.app.Activity loading = screens.open(com.quatetia.features.ui.animations.LoadingAnimationActivity.class, launcher);
            Intent[] main = new Intent[1];
            waitFor(() -> (main[0] = shadowOf(loading).getNextStartedActivity()) != null);
            MainActivity activity = screens.open(MainActivity.class, main[0]);
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
            unnamed.TvScreenFragment page = (unnamed.TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
            waitFor(() -> page.currentChannel() != null && page.channelListView().getSize() > 0);
            // The start channel plays, and the list's delayed selection (500 ms) has run, before the search is asked.
            waitFor(() -> String.valueOf(page.player.getPlayRequest().getUri()).startsWith("http"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            page.searchButton().performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
            waitFor(() -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
            assertEquals(SearchActivity.class.getName(), asked[0].intent.getComponent().getClassName());
            SearchActivity screen = screens.open(SearchActivity.class, asked[0].intent);
            // No text: nothing is searched, nothing listed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(0, screen.gridAdapter.getItemCount());
            screen.binding.searchInput.setText("NEWS");
            waitFor(() -> screen.gridAdapter.getItemCount() == 2);
            List<String> names = new ArrayList<>();
            for (Object item : screen.gridAdapter.snapshot().getItems()) names.add(((unnamed.SearchResultItem) item).getName());
            assertEquals(List.of("World News 24", "City News"), names);

            // A channel of the page's list other than the one on (the page plays only a channel its list holds; which
            // category the page starts on is the stand-in's load order) searched by its name: the picked result is the
            // search's answer, which the TV page selects in its list and plays.
            unnamed.ChannelInfo wanted = null;
            for (int i = 0; i < page.channelListView().getSize() && wanted == null; i++) {
                unnamed.ChannelInfo row = (unnamed.ChannelInfo) page.channelListView().getItemAt(i);
                if (row.getChannel().getId() != page.currentChannel().getId()) wanted = row;
            }
            assertNotNull("the start category lists another channel", wanted);
            String name = wanted.getName();
            screen.binding.searchInput.setText(name);
            int[] found = {-1};
            waitFor(() -> {
                List<?> items = screen.gridAdapter.snapshot().getItems();
                for (int i = 0; i < items.size(); i++) if (name.equals(((unnamed.SearchResultItem) items.get(i)).getName())) found[0] = i;
                return found[0] >= 0;
            });
            // A channel is shown on the first commit's channel card (ItemSearchResultCardChannelBinding): its name.
            androidx.recyclerview.widget.RecyclerView.ViewHolder[] card = new androidx.recyclerview.widget.RecyclerView.ViewHolder[1];
            waitFor(() -> (card[0] = screen.binding.resultsGrid.findViewHolderForAdapterPosition(found[0])) != null);
            androidx.databinding.ViewDataBinding channelCard = ((unnamed.SearchResultsAdapter.Holder) card[0]).getBinding();
            assertTrue(channelCard instanceof unnamed.ItemSearchResultCardChannelBinding);
            channelCard.executePendingBindings();
            assertEquals(name, ((unnamed.ItemSearchResultCardChannelBinding) channelCard).getItem().getName());
            clickResult(screen, found[0]);
            assertTrue(screen.isFinishing());
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
            shadowOf(activity).receiveResult(asked[0].intent, android.app.Activity.RESULT_OK, shadowOf(screen).getResultIntent());
            String stream = "/" + wanted.getChannel().channelId;
            waitFor(() -> name.equals(page.currentChannel().getName())
                    && String.valueOf(page.player.getPlayRequest().getUri()).contains(stream));
            assertEquals(name, page.currentChannel().getName());
            assertTrue(String.valueOf(page.player.getPlayRequest().getUri()), String.valueOf(page.player.getPlayRequest().getUri()).contains(stream));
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
        vlcReporting(controller.get().player, failed, playing);
        screens.add(controller.start().resume().visible());
        return controller.get();
    }

    /** The app's [player] on VLC; [failed] gets each stream it fails on, [playing] each that plays. */
    private static void vlcReporting(Player player, List<PlayRequest> failed, List<PlayRequest> playing) {
        // The VOD player as the video player screen stores it: VLC (the libvlc stand-in; ExoPlayer, the settings' default,
        // finds no programme in the stand-in's null packets).
        ((unnamed.PlayerManager) player).switchPlayer(unnamed.PlayerId.VLC, unnamed.StreamType.VOD,
                java.util.EnumSet.of(unnamed.ChangePlayerFlags.SAVE_PLAYER));
        player.getStateSubject().subscribe(state -> {
            if (state.getState() == PlayerState.ERROR || state.getState() == PlayerState.PLAYING) {
                (state.getState() == PlayerState.PLAYING ? playing : failed).add(player.getPlayRequest());
            }
        });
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
        screens.onWorker(() -> {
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
        List<PlayRequest> failed = new CopyOnWriteArrayList<>(), playing = new CopyOnWriteArrayList<>();
        MoviePlaybackActivity player = playWithServerGone(failed, playing);
        // The player's message for the error shows, and the movie is tried again while the device has a network.
        waitFor(() -> ShadowToast.getLatestToast() != null && failed.size() >= 2);
        assertTrue(failed.toString(), failed.size() >= 2);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(playing.isEmpty());
        assertTrue(!player.isFinishing());
    }

    /**
     * The line stored and Night Runner opened from its grid, then the line's server closed: the movie's player, as the
     * play button opens it; [failed] gets each stream it fails on, [playing] each that plays.
     */
    private MoviePlaybackActivity playWithServerGone(List<PlayRequest> failed, List<PlayRequest> playing) throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        MovieInfoActivity movie;
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            movie = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"));
        }
        return play(movie, movie.binding.playButton::performClick, failed, playing);
    }

    /** The download service's start, passing over the services the app starts besides (its power-off service, 5 s in). */
    private static Intent downloadServiceStarted(SoftBoxApp app) throws InterruptedException {
        Intent[] start = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && DownloadService.class.getName().equals(next.getComponent().getClassName())) start[0] = next;
            return start[0] != null;
        });
        assertNotNull("the download service is started", start[0]);
        return start[0];
    }

    /** The line's movies stored, Night Runner picked in the grid and its download button pressed: the download, once its file is written. */
    private Download downloadNightRunner(SoftBoxApp app, IptvStandIn server) throws Exception {
        lineWithVod(app, server, 2);
        MovieInfoActivity info = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"));
        // The press stores the download and asks DownloadService to fetch it.
        info.binding.downloadButton.performClick();
        Intent start = downloadServiceStarted(app);
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        Download download = screens.onWorker(() -> info.downloadRepositoryLazy.get().getAll(DownloadType.MOVIE).get(0));
        // The stand-in's file of a movie: 16 MPEG-TS packets.
        java.io.File file = download.path.toFile();
        waitFor(() -> file.length() == 16 * 188);
        return download;
    }

    @Test
    public void aDownloadOfAMoviePickedInTheGridWritesTheLinesFileOfIt() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            Download download = downloadNightRunner(app, server);
            assertEquals("Night Runner", download.itemName);
            byte[] bytes = Files.readAllBytes(download.path);
            assertEquals(16 * 188, bytes.length);
            assertEquals(0x47, bytes[0]);
            assertEquals("Download started", ShadowToast.getTextOfLatestToast());
        }
    }

    /** The maker's service switches the device's features on: the session worker the app schedules pings it. */
    private static void featuresOfTheService(SoftBoxApp app, BuzzStandIn service) throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "buzz-test-device");
        Settings.Global.putString(app.getContentResolver(), BuzzRpcManager.ADDRESS_SETTING, service.address);
        ListenableWorker session = app.workerFactory.createWorker(app, BuzzSessionManagerWorker.class.getName(), WorkerParams.of(Data.EMPTY));
        assertTrue(session.startWork().get(30, TimeUnit.SECONDS) instanceof ListenableWorker.Result.Success);
    }

    /** Back on the movies grid opens the side menu; its recordings item opens the PVR page. */
    private FragmentPvr pvrPage(SoftBoxApp app) throws Exception {
        VodGridActivity grid = screens.open(VodGridActivity.class, new Intent(app, VodGridActivity.class).putExtra("category_type", 2));
        grid.getOnBackPressedDispatcher().onBackPressed();
        ActivitySideMenu menu = screens.open(ActivitySideMenu.class, shadowOf(grid).getNextStartedActivity());
        FragmentMainMenu main = (FragmentMainMenu) menuPage(menu);
        waitFor(() -> main.binding.getOptions() != null);
        main.binding.pvr.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentPvr) menuPage(menu);
    }

    /** The downloads screen [item] of the PVR [page] opens, as [type], once its list shows [name] alone. */
    private <T extends ModuleConstants> T openDownloads(FragmentPvr page, View item, Class<T> type, String name) throws Exception {
        assertEquals(View.VISIBLE, item.getVisibility());
        item.performClick();
        Intent listed = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(type.getName(), listed.getComponent().getClassName());
        T downloads = screens.open(type, listed);
        DownloadList list = downloads.requireBinding().downloadList;
        waitFor(() -> list.getSize() == 1);
        assertEquals(name, ((DownloadItemViewModel) list.getItemAt(0)).getName());
        return downloads;
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void aDownloadedMovieIsListedUnderTheSideMenusMovieDownloadsAndPlaysFromItsFile() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn(); BuzzStandIn service = new BuzzStandIn()) {
            Download download = downloadNightRunner(app, server);
            featuresOfTheService(app, service);
            FragmentPvr pvr = pvrPage(app);
            VodDownloadsActivity downloads = openDownloads(pvr, pvr.binding.vodDownloads, VodDownloadsActivity.class, "Night Runner");
            // OK on it plays the downloaded file.
            downloads.requireBinding().downloadList.onKeyUp(KeyEvent.KEYCODE_ENTER, KeyEvent.changeFlags(
                    new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER), KeyEvent.FLAG_TRACKING));
            Intent played = shadowOf(downloads).getNextStartedActivity();
            assertEquals(DownloadPlaybackActivity.class.getName(), played.getComponent().getClassName());
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            ActivityController<DownloadPlaybackActivity> player = Robolectric.buildActivity(DownloadPlaybackActivity.class, played).create();
            screens.add(player);
            List<PlayRequest> playing = new CopyOnWriteArrayList<>();
            vlcReporting(player.get().player, new CopyOnWriteArrayList<>(), playing);
            player.start().resume().visible();
            waitFor(() -> !playing.isEmpty());
            assertEquals(Uri.fromFile(download.path.toFile()), playing.get(0).getUri());
        }
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void anEndedProgrammeDownloadedOnTheCatchUpPageIsListedUnderTheSideMenusCatchUpDownloads() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn(); BuzzStandIn service = new BuzzStandIn()) {
            screens.onWorker(() -> {
                ChosenLine.store(app, server.baseUrl);
                // The download storage as its screen in the side menu saves it: the volume of the app's external files.
                ((ConfigurationStateHolder) app.settingsRepositoryLazy.get()).setDownloadStorage(
                        new StorageDirectory(app.getExternalFilesDir(null).getPath()), false);
                return null;
            });
            featuresOfTheService(app, service);
            // The TV screen as the loading screen opens it; its guide key opens the channel's catch-up page.
            MainActivity tv = screens.open(MainActivity.class, new Intent(app, MainActivity.class).putExtra(app.getString(R.string.app_route), MainRoutes.Home));
            TvScreenFragment[] tvPage = new TvScreenFragment[1];
            waitFor(() -> (tvPage[0] = (TvScreenFragment) tv.getSupportFragmentManager().findFragmentByTag("9")) != null
                    && tvPage[0].getView() != null && tvPage[0].epgCurrentList().getPrograms().stream().anyMatch(p -> p.isAiring(Instant.now())));
            clearOfMidnight(90);
            tvPage[0].channelListView().onKeyDown(KeyEvent.KEYCODE_GUIDE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_GUIDE));
            ProgramListModern[] day = new ProgramListModern[1];
            waitFor(() -> (day[0] = tv.findViewById(R.id.programs)) != null && day[0].getCurrentProgramOrNull() != null);
            // The day before on the date strip: its ended programmes; blue (the footer's Download) on the selected one.
            Instant today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant();
            DateListModern dates = tv.findViewById(R.id.dates);
            dates.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
            waitFor(() -> day[0].getCurrentProgramOrNull() != null && !day[0].getCurrentProgramOrNull().getProgram().getEnd().isAfter(today));
            String programme = day[0].getCurrentProgramOrNull().getProgram().getName();
            day[0].onKeyDown(KeyEvent.KEYCODE_PROG_BLUE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE));
            Robolectric.buildService(DownloadService.class, downloadServiceStarted(app)).create().startCommand(0, 1);
            assertEquals("Download started", ShadowToast.getTextOfLatestToast());

            FragmentPvr pvr = pvrPage(app);
            CatchUpDownloadsActivity downloads = openDownloads(pvr, pvr.binding.catchupDownloads, CatchUpDownloadsActivity.class, programme);
            // The focused download's details: its channel and programme (CatchUpDownloadLoader).
            waitFor(() -> downloads.requireBinding().getModel() != null);
            assertTrue(downloads.requireBinding().getModel().name.endsWith(": " + programme));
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
        Robolectric.buildService(DownloadService.class, downloadServiceStarted(app)).create().startCommand(0, 1);
        Download[] download = new Download[1];
        waitFor(() -> {
            try {
                download[0] = screens.onWorker(() -> info.downloadRepositoryLazy.get().getAll(DownloadType.MOVIE).get(0));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return download[0].status == DownloadStatus.FAILED;
        });
        assertEquals("Night Runner", download[0].itemName);
        assertEquals(DownloadStatus.FAILED, download[0].status);
    }

    // Live TV: the movie player's stream settings (GREEN) and stop dialog (BACK), from the start.

    /** Night Runner picked in the line's grid, once it plays. */
    private MoviePlaybackActivity playingNightRunner(SoftBoxApp app, IptvStandIn server) throws Exception {
        lineWithVod(app, server, 2);
        MovieInfoActivity movie = openFromGrid(app, 2, "Action", List.of("Heat Wave", "Night Runner"));
        List<PlayRequest> playing = new CopyOnWriteArrayList<>();
        MoviePlaybackActivity player = play(movie, movie.binding.playButton::performClick, new CopyOnWriteArrayList<>(), playing);
        waitFor(() -> !playing.isEmpty());
        assertTrue("the movie plays", !playing.isEmpty());
        return player;
    }

    /** The remote's key [keyCode] pressed and released on [screen]. */
    private static void pressOnRemote(android.app.Activity screen, int keyCode) {
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
        screen.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, keyCode));
    }

    @Test
    public void redShowsTheGridsCategoryList() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            VodGridActivity grid = screens.open(VodGridActivity.class, new Intent(app, VodGridActivity.class).putExtra("category_type", 2));
            waitFor(() -> row(grid.getFragment(), "Drama") != null);
            grid.onKeyDown(KeyEvent.KEYCODE_PROG_RED, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED));
            grid.binding.executePendingBindings();
            assertTrue(grid.binding.categoryList.isShown());
        }
    }

    @Test
    public void theGridsCategoryListOpensTheCategoriesScreenOnTheLinesCategoriesAndAPickShowsItsMovies() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            lineWithVod(app, server, 2);
            VodGridActivity grid = screens.open(VodGridActivity.class, new Intent(app, VodGridActivity.class).putExtra("category_type", 2));
            waitFor(() -> row(grid.getFragment(), "Drama") != null);
            // Red shows the category list; Drama picked there opens in the categories screen.
            grid.onKeyDown(KeyEvent.KEYCODE_PROG_RED, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED));
            pick(grid.binding.categoryList, item -> "Drama".equals(((CategoryItem) item).getName()));
            Intent next = shadowOf(grid).getNextStartedActivity();
            assertEquals(VodCategoryActivity.class.getName(), next.getComponent().getClassName());
            VodCategoryActivity screen = screens.open(VodCategoryActivity.class, next);
            CategoryGridFragment movies = (CategoryGridFragment) screen.getSupportFragmentManager().findFragmentById(R.id.category_grid_fragment);
            waitFor(() -> titles(movies).size() == 2);
            // Newest first (the grid's default sort, by date).
            assertEquals(List.of("Quiet Harbour", "The Long Road"), titles(movies));
            List<String> categories = new ArrayList<>();
            for (unnamed.Item item : screen.binding.categoryList.getItems()) categories.add(((CategoryItem) item).getName());
            assertEquals(List.of("All movies", "Favorites", "Recently watched", "Action", "Drama", "Documentaries"), categories);

            // In the categories screen red shows its list too; Action picked there fills the grid with its movies.
            screen.onKeyDown(KeyEvent.KEYCODE_PROG_RED, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED));
            pick(screen.binding.categoryList, item -> "Action".equals(((CategoryItem) item).getName()));
            waitFor(() -> titles(movies).contains("Heat Wave"));
            assertEquals(List.of("Night Runner", "Heat Wave"), titles(movies));
        }
    }

    /** The side menu's "auto play TV shows" on, as its toggle stores it. */
    private void autoPlayTvShows(SoftBoxApp app) throws Exception {
        screens.onWorker(() -> {
            kotlin.jvm.functions.Function2 toggle = (kotlin.jvm.functions.Function2) unnamed.ConfigurationMenuItemsKt.SubtitleConfigCallback(
                    (unnamed.SettingsRepository) app.settingsRepositoryLazy.get(), 5);
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> toggle.invoke(true, c));
        });
    }

    /** The line's series' first season in the season screen, from the grid and the series' info. */
    private SeasonInfoActivity firstSeason(SoftBoxApp app, IptvStandIn server) throws Exception {
        lineWithVod(app, server, 3);
        return openFirstSeason(openFromGrid(app, 3, "Crime Series", List.of("City Detectives")), new ArrayList<>());
    }

    /** The season screen's play button: its selected (first) episode plays; [playing] gets each stream that plays. */
    private MoviePlaybackActivity playFirstEpisode(SeasonInfoActivity season, IptvStandIn server, List<PlayRequest> playing) throws Exception {
        MoviePlaybackActivity player = play(season, season.binding.playButton::performClick, new CopyOnWriteArrayList<>(), playing);
        waitFor(() -> !playing.isEmpty());
        assertEquals(Uri.parse(server.baseUrl + "/series/demo/demo123/7011.mp4"), playing.get(0).getUri());
        return player;
    }

    /** What a test does on a screen. */
    private interface Step {
        void run(android.app.Activity screen) throws Exception;
    }

    /** The screen [from] asked for an answer, of [type], opened; [action] done there, its answer goes back to [from]. */
    private void answer(android.app.Activity from, Class<? extends android.app.Activity> type, Step action) throws Exception {
        Intent[] asked = new Intent[1];
        waitFor(() -> (asked[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), asked[0].getComponent().getClassName());
        android.app.Activity screen = screens.open(type, asked[0]);
        action.run(screen);
        waitFor(screen::isFinishing);
        assertTrue(type.getSimpleName() + " answered", screen.isFinishing());
        shadowOf(from).receiveResult(asked[0], shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void press(android.app.Activity screen, int keyCode) {
        screen.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    /** Down on [list] (right on a row of cards) until [wanted] is selected, else up (left). */
    private static void select(RowListView list, java.util.function.Predicate<Object> wanted) {
        boolean vertical = list.getOrientation() == 1;
        for (int move : new int[]{vertical ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_RIGHT,
                vertical ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_LEFT}) {
            for (int i = 0; i < list.getSize() && !wanted.test(list.getSelectedItemOrNull()); i++) {
                list.onKeyDown(move, new KeyEvent(KeyEvent.ACTION_DOWN, move));
            }
        }
        assertTrue("the list holds the wanted row", wanted.test(list.getSelectedItemOrNull()));
    }

    /** [wanted] selected in [list], then OK, which the list clicks on its release. */
    private static void pick(RowListView list, java.util.function.Predicate<Object> wanted) {
        select(list, wanted);
        list.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        list.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
    }

    /** In the episode overlay, once it lists the season's 3 episodes, episode [number] picked. */
    private static void pickEpisode(android.app.Activity overlay, int number) throws Exception {
        PlaybackEpisodeList list = ((PlaybackEpisodesOverlayActivity) overlay).episodeList;
        waitFor(() -> list.getSize() == 3);
        pick(list, item -> item != null && ((EpisodeListItem) item).episode.getNumber() == number);
    }

    /** The movies the category grid shows. */
    private static List<String> titles(CategoryGridFragment grid) {
        List<String> names = new ArrayList<>();
        ObjectAdapter movies = grid.getAdapter();
        for (int i = 0; movies != null && i < movies.size(); i++) names.add(((MediaItem) movies.get(i)).getName());
        return names;
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void greenOnAPlayingMovieOpensTheStreamSettingsWhoseAspectRatioThePlayerTakes() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            MoviePlaybackActivity player = playingNightRunner(app, server);
            pressOnRemote(player, android.view.KeyEvent.KEYCODE_PROG_GREEN);
            Intent asked = shadowOf(player).getNextStartedActivityForResult().intent;
            assertEquals(ActivityStreamSettings.class.getName(), asked.getComponent().getClassName());
            assertEquals(unnamed.StreamType.VOD, ((unnamed.StreamSettingsArgs) asked.getParcelableExtra("args")).type);
            ActivityStreamSettings settings = screens.open(ActivityStreamSettings.class, asked);
            // The third aspect ratio row, 16:9: the app's player takes it.
            android.view.View ratio = settings.binding.aspectRatioContainer.getChildAt(2);
            ratio.performClick();
            assertTrue(ratio.isActivated());
            assertEquals(unnamed.AspectRatio.AR_16_9, player.player.getAspectRatio());
        }
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void anEpisodeAtItsEndOffersTheNextEpisodeAndItPlays() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            autoPlayTvShows(app);
            List<PlayRequest> playing = new CopyOnWriteArrayList<>();
            MoviePlaybackActivity player = playFirstEpisode(firstSeason(app, server), server, playing);
            // The stand-in's file ends: the overlay offers episode 2, and its countdown's end plays it.
            answer(player, ActivityNextEpisodeOverlay.class, overlay -> { });
            waitFor(() -> playing.size() == 2);
            assertEquals(Uri.parse(server.baseUrl + "/series/demo/demo123/7012.mp4"), playing.get(1).getUri());
            assertTrue(!player.isFinishing());
        }
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void backOnTheMoviePlayerAsksToStopCancelKeepsItTryingConfirmClosesIt() throws Exception {
        // The server is gone: the player screen stays, trying the movie again (the stand-in's movie ends at once, and its end
        // closes the screen).
        List<PlayRequest> failed = new CopyOnWriteArrayList<>();
        MoviePlaybackActivity player = playWithServerGone(failed, new CopyOnWriteArrayList<>());
        waitFor(() -> !failed.isEmpty());
        // With the bar shown, BACK only hides it.
        if (player.getInfoBarState().isVisible()) pressOnRemote(player, android.view.KeyEvent.KEYCODE_BACK);
        assertTrue(!player.getInfoBarState().isVisible());
        pressOnRemote(player, android.view.KeyEvent.KEYCODE_BACK);
        answer(player, ActivityStopPlayback.class, dialog -> dialog.findViewById(R.id.btn_no).performClick());
        int tries = failed.size();
        waitFor(() -> failed.size() > tries);
        assertTrue("the movie is tried again", failed.size() > tries);
        assertTrue(!player.isFinishing());

        pressOnRemote(player, android.view.KeyEvent.KEYCODE_BACK);
        answer(player, ActivityStopPlayback.class, dialog -> dialog.findViewById(R.id.btn_yes).performClick());
        waitFor(player::isFinishing);
        assertTrue(player.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(player).getResultCode());
    }

    @Test
    @Config(shadows = DeviceSurfaceShadow.class)
    public void theEpisodeOverlayPlaysThePickedEpisodeAndOnePlayedPartWayResumesWhereItStopped() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            SeasonInfoActivity season = firstSeason(app, server);
            List<PlayRequest> playing = new CopyOnWriteArrayList<>();
            MoviePlaybackActivity player = playFirstEpisode(season, server, playing);
            // Up shows the info bar, down opens the season's episodes; episode 2 picked there plays from its start.
            press(player, KeyEvent.KEYCODE_DPAD_UP);
            press(player, KeyEvent.KEYCODE_DPAD_DOWN);
            answer(player, PlaybackEpisodesOverlayActivity.class, overlay -> pickEpisode(overlay, 2));
            waitFor(() -> playing.size() == 2);
            assertEquals(Uri.parse(server.baseUrl + "/series/demo/demo123/7012.mp4"), playing.get(1).getUri());
            assertEquals(Duration.ZERO, playing.get(1).getStartPosition());

            // Stopped part-way, episode 2 keeps where it stopped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(500);
            press(player, KeyEvent.KEYCODE_MEDIA_STOP);
            waitFor(player::isFinishing);
            screens.close(player);
            Long stored = screens.onWorker(() -> ((MovieRepositoryImpl) player.movieRepository).findMovie(3, ChosenLine.ID, "7012").getPlayPosition());
            assertTrue("stored " + stored, stored != null && stored > 0);

            // Episode 1 selected again in the season screen and played; in its episode overlay episode 2 asks to
            // resume, and resumes where it stopped.
            select(season.binding.episodeList, item -> item != null && ((EpisodeListItem) item).episode.getNumber() == 1);
            List<PlayRequest> again = new CopyOnWriteArrayList<>();
            MoviePlaybackActivity second = playFirstEpisode(season, server, again);
            press(second, KeyEvent.KEYCODE_DPAD_UP);
            press(second, KeyEvent.KEYCODE_DPAD_DOWN);
            answer(second, PlaybackEpisodesOverlayActivity.class, overlay -> {
                pickEpisode(overlay, 2);
                answer(overlay, ResumePlaybackDialogActivity.class, dialog -> dialog.findViewById(R.id.resume_button).performClick());
            });
            waitFor(() -> again.size() == 2);
            assertEquals(Uri.parse(server.baseUrl + "/series/demo/demo123/7012.mp4"), again.get(1).getUri());
            assertEquals(Duration.ofMillis(stored), again.get(1).getStartPosition());
        }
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
            SearchActivity screen = screens.open(SearchActivity.class, search);
            assertEquals("Mara Lindqvist", screen.binding.searchInput.getText().toString());
            // TMDB's movie credits of the person (Night Runner) that the line has: not the line's Heat Wave.
            waitFor(() -> screen.gridAdapter.getItemCount() == 1);
            assertEquals("Night Runner", screen.gridAdapter.snapshot().getItems().get(0).getName());
            clickResult(screen, 0);
            Intent info = shadowOf(screen).getNextStartedActivity();
            assertEquals(MovieInfoActivity.class.getName(), info.getComponent().getClassName());
            assertEquals("Night Runner", screens.open(MovieInfoActivity.class, info).binding.getModel().getMovie().getName());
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
