package com.softbox.iptv.start;

import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import androidx.test.core.app.ApplicationProvider;

import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.tv.views.channels.ChannelListModern;
import com.quatetia.SoftBoxApp;
import com.quatetia.core.activities.settings.grid.ConnectionGridActivity;
import com.quatetia.core.activities.settings.dialogs.ActivityRemoveConnectionLineDialog;
import com.quatetia.core.activities.settings.m3u.AddM3uPlaylistActivity;
import com.quatetia.core.ui.activities.actions.ActivityItemOptionList;
import com.quatetia.core.ui.activities.ActivityPortalError;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.quatetia.features.workers.WorkerParams;
import com.quatetia.features.workers.vod.VodUpdatePeriodicWorker;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.pvr.PvrService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.net.ConnectException;
import java.net.ServerSocket;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ApiManager;
import unnamed.ApiResolver;
import unnamed.AspectRatio;
import unnamed.Category;
import unnamed.BaseApiManager;
import unnamed.SeasonPage;
import unnamed.ChangePlayerFlags;
import unnamed.ContentLoadException;
import unnamed.DbMovie;
import unnamed.MovieRepository2;
import unnamed.SortOption;
import unnamed.PlayerId;
import unnamed.PlayerManager;
import unnamed.PlayerState;
import unnamed.StreamType;
import unnamed.PortalErrorArgs;
import unnamed.CategoryDaoImpl;
import unnamed.ChannelDataSource;
import unnamed.ChannelInfo;
import unnamed.EpisodeDataSource;
import unnamed.EpisodeDataWrapper;
import unnamed.MovieRepositoryImpl;
import unnamed.SortOrder;
import unnamed.RecordingsContract;
import unnamed.TvScreenFragment;

/**
 * From the start (the manifest's Application and its graph): an M3U playlist added on the connection grid's M3U tab
 * by URL or from a file connects, and MainActivity opens the TV screen on the playlist's categories and channels; RED on
 * a playlist's card opens its options (ActivityItemOptionList).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSurfaceShadow.class)
public class M3uPlaylistFromStartTest {
    private SoftBoxApp app;
    @Rule
    public final StartScreens screens = new StartScreens();

    @Before
    public void installPvrCompanion() {
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(RecordingsContract.SERVICE),
                RecordingsContract.SERVICE, Robolectric.buildService(PvrService.class).create().get().onBind(null));
        Robolectric.buildContentProvider(PvrService.Tasks.class).create(RecordingsContract.AUTHORITY);
    }

    /** The grid's M3U tab: its add card opens the playlist screen, whose connect (after [fill]) the grid signs in. */
    private ConnectionGridActivity connect(Consumer<AddM3uPlaylistActivity> fill) throws InterruptedException {
        ConnectionGridActivity grid = screens.open(ConnectionGridActivity.class, new Intent(app, ConnectionGridActivity.class));
        grid.binding.firstLayout.requestFocus();
        // The add card, then the first start's four playlists (and those added before).
        waitFor(() -> grid.binding.grid.getAdapter().getItemCount() >= 5);
        grid.binding.grid.getLayoutManager().findViewByPosition(0).performClick();
        ShadowActivity.IntentForResult editor = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(AddM3uPlaylistActivity.class.getName(), editor.intent.getComponent().getClassName());
        shadowOf(grid).getNextStartedActivity();
        AddM3uPlaylistActivity screen = screens.open(AddM3uPlaylistActivity.class, editor.intent);
        fill.accept(screen);
        screen.binding.primaryButton.performClick();
        waitFor(screen::isFinishing);
        assertTrue("connect stores the playlist and answers its id", screen.isFinishing());
        shadowOf(grid).receiveResult(editor.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return grid;
    }

    /** The main screen that the grid opens once the playlist is signed in. */
    private Intent connectNewPlaylist(Consumer<AddM3uPlaylistActivity> fill) throws InterruptedException {
        ConnectionGridActivity grid = connect(fill);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(grid).getNextStartedActivity()) != null);
        assertNotNull("the signed-in playlist opens the main screen", next[0]);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** MainActivity on the chosen playlist: its TV screen's categories and channels. */
    private TvScreenFragment tvScreen(Intent main) throws InterruptedException {
        MainActivity activity = screens.open(MainActivity.class, main);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("9") != null);
        TvScreenFragment page = (TvScreenFragment) activity.getSupportFragmentManager().findFragmentByTag("9");
        assertNotNull("MainActivity opens the TV screen", page);
        return page;
    }

    /** The categories the playlist stored for the TV screen (off the main thread: the app's database refuses it). */
    private List<String> storedCategories(TvScreenFragment page) throws Exception {
        return screens.onWorker(() -> ((CategoryDaoImpl) page.categoryRepository.categoryDao).getCategories(page.api.getCurrentPortalId())
                .stream().map(Category::getName).collect(Collectors.toList()));
    }

    @Test
    public void aPlaylistAddedByUrlOpensTheTvScreenOnItsChannels() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            String url = server.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus";
            TvScreenFragment page = tvScreen(connectNewPlaylist(screen -> screen.binding.primaryInput.setText(url)));
            ChannelListModern list = page.channelListView();
            waitFor(() -> list.getSize() > 0);
            assertEquals(13, list.getSize());
            assertEquals("World News 24", ((ChannelInfo) list.getItemAt(0)).getName());
            // The start channel goes to the graph's PlayerManager, on ExoPlayer (the app's live TV player), which finds no
            // programme in the stand-in's stream; VLC (the libvlc stand-in), chosen as the video player screen chooses it,
            // takes the channel over and plays it from the playlist entry's URL.
            assertTrue(page.player instanceof PlayerManager);
            waitFor(() -> String.valueOf(page.player.getPlayRequest().getUri()).startsWith("http"));
            assertEquals(PlayerId.EXO, page.player.getPlayerType());
            ((PlayerManager) page.player).switchPlayer(PlayerId.VLC, StreamType.LIVE_TV,
                    EnumSet.of(ChangePlayerFlags.SAVE_PLAYER, ChangePlayerFlags.FORCE_PLAY_IF_STOPPED));
            assertEquals(PlayerId.VLC, page.player.getPlayerType());
            waitFor(() -> page.player.getPlayerState() == PlayerState.PLAYING);
            assertEquals(PlayerState.PLAYING, page.player.getPlayerState());
            assertEquals(server.baseUrl + "/live/demo/demo123/101.ts", String.valueOf(page.player.getPlayRequest().getUri()));
            // ... and becomes the history's last channel, the one the TV screen starts on next time.
            waitFor(() -> page.channelHistoryManagerLazy.get().getLastEntry(true) != null);
            assertEquals("World News 24", page.channelHistoryManagerLazy.get().getLastEntry(true).getChannel().getName());
            assertEquals(List.of("All channels", "Favorites", "Locked channels", "News", "Sports", "Movies", "Kids", "Adult"),
                    storedCategories(page));
        }
    }

    @Test
    public void aPlaylistFileFromStorageOpensTheTvScreenOnItsChannels() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            File file = new File(app.getFilesDir(), "lists/tv.m3u");
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(server.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus").openStream()) {
                Files.copy(in, file.toPath());
            }
            TvScreenFragment page = tvScreen(connectNewPlaylist(screen -> {
                // The file list (SelectM3uFileActivity) answers the picked file's path.
                screen.binding.tertiaryButton.performClick();
                Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
                shadowOf(screen).getNextStartedActivity();
                assertEquals("com.quatetia.core.activities.settings.m3u.select.SelectM3uFileActivity", picker.getComponent().getClassName());
                shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
                shadowOf(Looper.getMainLooper()).idle();
            }));
            assertEquals("file://" + file.getAbsolutePath(), page.api.getCurrentPortal().url);
            waitFor(() -> page.channelListView().getSize() > 0);
            assertEquals(13, page.channelListView().getSize());
        }
    }

    /** The VOD update worker for the playlist's movies (2) or series (3), built by the app's worker factory; then the stored categories. */
    private List<String> vodUpdate(TvScreenFragment page, int type) throws Exception {
        long id = page.api.getCurrentPortalId();
        Data input = new Data.Builder().putLong("server_id", id).putInt("category_type", type).build();
        assertEquals(ListenableWorker.Result.success(), app.getWorkerFactory().createWorker(app, VodUpdatePeriodicWorker.class.getName(),
                WorkerParams.of(input)).startWork().get(40, TimeUnit.SECONDS));
        List<String> rows = new ArrayList<>();
        try (Cursor c = ((AppDatabase) app.roomDatabaseLazy.get()).query("select name from categories where portal_id = ? and type = ?"
                + " order by id", new Object[] {id, type})) {
            while (c.moveToNext()) rows.add(c.getString(0));
        }
        return rows;
    }

    @Test
    public void thePlaylistsMoviesAndSeriesGoToTheirCategories() throws Exception {
        try (IptvStandIn server = new IptvStandIn()) {
            String url = server.baseUrl + "/get.php?username=demo&password=demo123&type=m3u_plus";
            TvScreenFragment page = tvScreen(connectNewPlaylist(screen -> screen.binding.primaryInput.setText(url)));
            waitFor(() -> page.channelListView().getSize() > 0);
            assertEquals(List.of("All movies", "Favorites", "Recently watched", "Action", "Drama", "Documentaries"), vodUpdate(page, 2));
            assertEquals(List.of("All TV Series", "Favorites", "Recently watched", "Crime Series", "Comedy Series"), vodUpdate(page, 3));
            // The series category's series, and a series' seasons with their episodes.
            MovieRepository2 api = ((ApiManager) page.api).getApiOrNull();
            List<DbMovie> crime = (List<DbMovie>) api.getSeriesCategories().fetchVods(page.api.getCurrentPortalId(), "Crime Series", 0,
                    SortOption.defaultSortOrder()).blockingGet().movies;
            assertEquals(List.of("City Detectives"), crime.stream().map(DbMovie::getName).collect(Collectors.toList()));
            List<?> seasons = ((SeasonPage) ((BaseApiManager) api).loadTvShowSeasons("Crime Series", "City Detectives",
                    SortOption.defaultSortOrder(), 1).blockingFirst()).items;
            assertEquals(2, seasons.size());
            // Season 1's episodes, as the season screen's EpisodeDataSource lists and stores them.
            DbMovie season = new DbMovie(0L, page.api.getCurrentPortalId(), "Crime Series", 3, "City Detectives:1", "City Detectives",
                    "City Detectives:1", 65, "Season 1", null, null, null, null, false, null, List.of(), 1, new HashSet<>(), null, null,
                    null, AspectRatio.AUTO, 0L, 0L, SortOrder.UNSORTED, false, 0L, false, 3);
            MovieRepositoryImpl movies = new MovieRepositoryImpl((ApiResolver) page.api, (AppDatabase) app.roomDatabaseLazy.get());
            List<String> episodes = screens.onWorker(() -> new EpisodeDataSource((ChannelDataSource) api, movies, season,
                    SortOption.defaultSortOrder()).load().stream().map(EpisodeDataWrapper::getName).collect(Collectors.toList()));
            assertEquals(List.of("City Detectives S01 E01", "City Detectives S01 E02", "City Detectives S01 E03"), episodes);
        }
    }

    /** The connection's live TV task, run as the app's worker runs it: the playlist's load error, or null. */
    private static Throwable liveTvTaskError(TvScreenFragment page) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    ((ApiManager) page.api).getApiInfo().renderInitialized(continuation));
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Test
    public void anEmptyUrlADeadServerAndABrokenPlaylistEndAsTheirErrors() throws Exception {
        // An empty URL: the grid shows the sign-in's refusal on the error screen.
        ConnectionGridActivity grid = connect(screen -> screen.binding.primaryInput.setText(""));
        ShadowActivity.IntentForResult[] shown = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (shown[0] = shadowOf(grid).getNextStartedActivityForResult()) != null);
        assertEquals(ActivityPortalError.class.getName(), shown[0].intent.getComponent().getClassName());
        shadowOf(grid).getNextStartedActivity();
        assertEquals("Invalid server URL: ",
                shown[0].intent.getParcelableExtra("args", PortalErrorArgs.class).message);

        // A server that does not answer: the playlist signs in without a request; its load fails with the network error.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String dead = "http://127.0.0.1:" + closedPort + "/get.php";
        TvScreenFragment page = tvScreen(connectNewPlaylist(screen -> screen.binding.primaryInput.setText(dead)));
        assertTrue(String.valueOf(liveTvTaskError(page)), liveTvTaskError(page) instanceof ConnectException);
        assertEquals(0, page.channelListView().getSize());

        // A broken playlist (the stand-in's JSON, no #EXTM3U): refused as ContentLoadException.
        try (IptvStandIn server = new IptvStandIn()) {
            String json = server.baseUrl + "/player_api.php?username=demo&password=demo123";
            TvScreenFragment broken = tvScreen(connectNewPlaylist(screen -> screen.binding.primaryInput.setText(json)));
            Throwable error = liveTvTaskError(broken);
            assertTrue(String.valueOf(error), error instanceof ContentLoadException);
            assertEquals("Not an M3U playlist", error.getMessage());
        }
    }

    /** Item options: RED on a first-start playlist's card opens the grid's option list; its delete option, once confirmed, removes the playlist. */
    @Test
    public void redOnAPlaylistCardOpensItsOptionsAndDeleteRemovesIt() throws Exception {
        ConnectionGridActivity grid = screens.open(ConnectionGridActivity.class, new Intent(app, ConnectionGridActivity.class));
        grid.binding.firstLayout.requestFocus();
        waitFor(() -> grid.binding.grid.getAdapter().getItemCount() >= 5);
        int cards = grid.binding.grid.getAdapter().getItemCount();
        String name = grid.binding.grid.getAdapter().getCurrentList().get(1).name;
        android.view.View card = grid.binding.grid.getLayoutManager().findViewByPosition(1);
        card.requestFocus();
        card.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_PROG_RED));

        ShadowActivity.IntentForResult menu = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(ActivityItemOptionList.class.getName(), menu.intent.getComponent().getClassName());
        ActivityItemOptionList options = screens.open(ActivityItemOptionList.class, menu.intent);
        assertEquals(app.getString(R.string.activity_server_options_action_delete), options.binding.option1Button.getText().toString());
        options.binding.option1Button.performClick();
        shadowOf(grid).receiveResult(menu.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        ShadowActivity.IntentForResult asked = shadowOf(grid).getNextStartedActivityForResult();
        Activity dialog = screens.open(ActivityRemoveConnectionLineDialog.class, asked.intent);
        dialog.findViewById(R.id.btn_remove).performClick();
        shadowOf(grid).receiveResult(asked.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        waitFor(() -> grid.binding.grid.getAdapter().getItemCount() == cards - 1);
        assertEquals(cards - 1, grid.binding.grid.getAdapter().getItemCount());
        assertTrue(grid.binding.grid.getAdapter().getCurrentList().stream().noneMatch(line -> name.equals(line.name)));
    }
}
