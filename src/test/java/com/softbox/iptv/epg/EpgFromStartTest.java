package com.softbox.iptv.epg;

import static com.softbox.iptv.start.MainLooperWait.clearOfMidnight;
import static com.softbox.iptv.start.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import com.obretix.mygicaiptv.activity.tv.catchup.ActivityStopCatchUp;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import unnamed.LiveInfoBarBinding;
import unnamed.LiveTvFragment;
import unnamed.Player;
import unnamed.PlayerManager;
import unnamed.PlayerId;
import unnamed.ChangePlayerFlags;
import unnamed.StreamType;
import java.util.EnumSet;
import unnamed.PlayerError;
import unnamed.PlayerSource;
import unnamed.PlayerState;
import unnamed.PlayerStateInfo;
import unnamed.StopByProgramResult;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.obretix.mygicaiptv.MainActivity;
import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity;
import com.obretix.mygicaiptv.tv.views.epg.EpgCurrentList;
import com.quatetia.SoftBoxApp;
import com.quatetia.features.epg.services.EpgAutoUpdateWorker;
import com.quatetia.features.epg.services.EpgCleanupWorker;
import com.quatetia.features.epg.ui.grid.EpgGridModern;
import com.quatetia.features.epg.ui.single.DateListModern;
import com.quatetia.features.epg.ui.single.ProgramListModern;
import com.quatetia.features.ui.animations.MainRoutes;
import com.quatetia.features.workers.WorkerParams;
import com.softbox.iptv.R;
import com.softbox.iptv.connections.IptvStandIn;
import com.softbox.iptv.start.ChosenLine;
import com.softbox.iptv.start.DeviceSurfaceShadow;
import com.softbox.iptv.start.StartScreens;
import com.valneza.launcher.LauncherMainActivity;
import com.valneza.launcher.fragments.LauncherMainButtonsFragment;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import unnamed.ChannelDetails;
import unnamed.ChannelEpgState;
import unnamed.EpgCatchUpFragment;
import unnamed.EpgCallback;
import unnamed.EpgError;
import unnamed.EpgProgram;
import unnamed.EpgRequest2;
import unnamed.EpgResult;
import unnamed.EpgSource;
import unnamed.PortalDao;
import unnamed.PlayRequest;
import unnamed.RequestFeature;
import unnamed.TvScreenFragment;

/**
 * The guide from the start, on the app's own graph (the manifest's Application): a streaming line on the IPTV
 * stand-in chosen, the main screen opened as the loading screen opens it; the TV page's short guide (EpgCurrentList)
 * shows the selected channel's programme on air; the TV page's guide key opens its channel's programmes (the catch-up
 * page, 16), where OK on an ended one plays it from the line's archive; then the launcher's EPG button opens the guide
 * page (page 3, as the power-on option EPG_GRID asks) on the line's programmes, and the EPG workers the app schedules
 * run from its factory. A reminder set with the green key on a coming programme is told by the overlay at its start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceSurfaceShadow.class)
public class EpgFromStartTest {
    /** The stand-in's news loop (programmes.csv), which its guide carries for World News 24. */
    private static final List<String> NEWS = List.of("Morning Headlines", "World Report", "Business Update", "Evening News");
    @Rule
    public final StartScreens screens = new StartScreens();

    private static void assertOnAir(EpgProgram program) {
        assertNotNull(program);
        assertTrue(program.getName(), NEWS.contains(program.getName()));
        // The guide page fixes its time slot when it opens, within the last minute.
        assertTrue(program.isAiring(Instant.now()) || program.isAiring(Instant.now().minusSeconds(60)));
    }

    /**
     * The main screen as the loading screen opens it (home route) on the line of [server], stored and chosen, once its
     * TV page's short guide (EpgCurrentList) shows the selected channel's programme on air.
     */
    private MainActivity openHome(SoftBoxApp app, IptvStandIn server) throws Exception {
        screens.onWorker(() -> {
            ChosenLine.store(app, server.baseUrl);
            return null;
        });
        MainActivity tv = screens.open(MainActivity.class, new Intent(app, MainActivity.class).putExtra(app.getString(R.string.app_route), MainRoutes.Home));
        waitFor(() -> {
            EpgCurrentList shortGuide = tvPage(tv) == null || tvPage(tv).getView() == null ? null : tvPage(tv).epgCurrentList();
            return shortGuide != null && shortGuide.getPrograms().stream().anyMatch(p -> p.isAiring(Instant.now()));
        });
        return tv;
    }

    private static TvScreenFragment tvPage(MainActivity tv) {
        return (TvScreenFragment) tv.getSupportFragmentManager().findFragmentByTag("9");
    }

    /**
     * The video player the user picks (VLC, the libvlc stand-in), as the M3U test picks it: the graph's live TV engine,
     * ExoPlayer, finds no programme in the stand-in's streams and never reports playing.
     */
    private static void pickVlc(Player player) {
        ((PlayerManager) player).switchPlayer(PlayerId.VLC, StreamType.LIVE_TV,
                EnumSet.of(ChangePlayerFlags.SAVE_PLAYER, ChangePlayerFlags.FORCE_PLAY_IF_STOPPED));
    }

    /**
     * The TV page's guide key on the selected channel: its programmes of the day, the one on air selected; OK on one of
     * the day before: the line's archive address plays as catch-up. Answers the catch-up page.
     */
    private EpgCatchUpFragment playPastProgramme(MainActivity tv) throws Exception {
        clearOfMidnight(90);
        TvScreenFragment tvPage = (TvScreenFragment) tv.getSupportFragmentManager().findFragmentByTag("9");
        tvPage.channelListView().onKeyDown(KeyEvent.KEYCODE_GUIDE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_GUIDE));
        ProgramListModern[] day = new ProgramListModern[1];
        waitFor(() -> (day[0] = tv.findViewById(R.id.programs)) != null && day[0].getCurrentProgramOrNull() != null
                && day[0].getCurrentProgramOrNull().getProgram().isAiring(Instant.now()));
        EpgCatchUpFragment catchUp = (EpgCatchUpFragment) tv.getSupportFragmentManager().findFragmentByTag("16");
        assertEquals("World News 24", catchUp.channel.getName());
        // The day before on the date strip (its previous entry): yesterday's programmes, all ended (the last one at midnight).
        Instant today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant();
        DateListModern dates = tv.findViewById(R.id.dates);
        dates.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        waitFor(() -> day[0].getCurrentProgramOrNull() != null && !day[0].getCurrentProgramOrNull().getProgram().getEnd().isAfter(today));
        EpgProgram past = day[0].getCurrentProgramOrNull().getProgram();
        assertTrue(past.getName(), NEWS.contains(past.getName()) && !past.getEnd().isAfter(today));
        day[0].onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        day[0].onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER,
                new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
        String archive = "/streaming/timeshift.php?username=demo&password=demo123&stream=101&start="
                + DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").withZone(ZoneOffset.UTC).format(past.getStart());
        waitFor(() -> String.valueOf(catchUp.player.getPlayRequest().getUri()).contains(archive));
        PlayRequest playing = catchUp.player.getPlayRequest();
        assertTrue(String.valueOf(playing.getUri()), String.valueOf(playing.getUri()).contains(archive));
        assertTrue(playing.hasFeature(RequestFeature.CATCH_UP));
        return catchUp;
    }

    @Test
    public void theLinesGuideShowsOnTheTvPageAndTheGuidePageAndItsWorkersRun() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            MainActivity tv = openHome(app, server);
            assertNotNull("the TV page shows", tvPage(tv));
            assertOnAir(tvPage(tv).epgCurrentList().getPrograms().stream().filter(p -> p.isAiring(Instant.now())).findFirst().orElse(null));

            EpgCatchUpFragment catchUp = playPastProgramme(tv);

            // After the catch-up (whose history entry carries the TV page's category): the EPG button's grid lists the channels.
            LauncherMainActivity launcher = screens.open(LauncherMainActivity.class, null);
            ((LauncherMainButtonsFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.main_button_row_fragment))
                    .binding.epgButton.performClick();
            Intent asked = shadowOf(launcher).getNextStartedActivity();
            assertEquals(MainActivity.PAGE_EPG, asked.getIntExtra("page", 0));
            MainActivity main = screens.open(MainActivity.class, asked);
            EpgGridModern[] grid = new EpgGridModern[1];
            waitFor(() -> (grid[0] = main.findViewById(R.id.epg_grid)) != null && grid[0].getSelectedProgramOrNull() != null);
            assertNotNull("the guide page shows", grid[0]);
            assertEquals("World News 24", ((ChannelEpgState) grid[0].getSelectedItemOrNull()).getName());
            assertOnAir(grid[0].getSelectedProgramOrNull());

            // The clean-up the app schedules at its start (daily), made by the app's worker factory, runs.
            List<WorkInfo> cleanup = WorkManager.getInstance(app).getWorkInfosForUniqueWork("epg-cleanup").get();
            assertEquals(WorkInfo.State.ENQUEUED, cleanup.get(0).getState());
            ListenableWorker clean = app.workerFactory.createWorker(app, EpgCleanupWorker.class.getName(), WorkerParams.of(Data.EMPTY));
            assertEquals(ListenableWorker.Result.success(), clean.startWork().get(20, TimeUnit.SECONDS));
            // The guide update of the line, whose guide is its server's API (nothing to load ahead): it fails, as the API says.
            Data line = new Data.Builder().putLong(EpgAutoUpdateWorker.DATA_SERVER_ID, ChosenLine.ID).build();
            ListenableWorker update = app.workerFactory.createWorker(app, EpgAutoUpdateWorker.class.getName(), WorkerParams.of(line));
            assertEquals(ListenableWorker.Result.failure(), update.startWork().get(20, TimeUnit.SECONDS));

        }
    }

    /**
     * A reminder set the way the user sets one: the TV page's guide key opens the channel's programmes, Down selects a
     * coming one, green (the footer's "reminder") stores it; the reminder overlay over the pages tells it when its
     * programme starts within the minute. The app reads the wall clock (System.currentTimeMillis, as the first commit's
     * reminder list does), which Robolectric's clock does not move: the stand-in's guide here airs one-minute
     * programmes from the current minute on, and Robolectric's clock is moved on to the reminder store's next looks.
     */
    @Test
    public void greenOnAComingProgrammeSetsAReminderWhichTheOverlayTellsAtItsStart() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        // Within two minutes of midnight the coming minute is the next day's.
        clearOfMidnight(120);
        ZonedDateTime utc = ZonedDateTime.now(ZoneOffset.UTC);
        // World News 24 (number 1) starts its loop at the second row: until this minute, then 30 one-minute flashes.
        StringBuilder guide = new StringBuilder("1,1440,Late Film,The rest of the day.\n1," + (utc.getHour() * 60 + utc.getMinute()) + ",Early,Until now.\n");
        for (int i = 1; i <= 30; i++) {
            guide.append("1,1,Flash ").append(i).append(",One minute.\n");
        }
        try (IptvStandIn server = new IptvStandIn(guide.toString(), "")) {
            screens.onWorker(() -> {
                ChosenLine.store(app, server.baseUrl);
                return null;
            });
            Intent home = new Intent(app, MainActivity.class).putExtra(app.getString(R.string.app_route), MainRoutes.Home);
            MainActivity tv = screens.open(MainActivity.class, home);
            waitFor(() -> {
                TvScreenFragment page = (TvScreenFragment) tv.getSupportFragmentManager().findFragmentByTag("9");
                return page != null && page.getView() != null && page.epgCurrentList().getPrograms().stream().anyMatch(p -> p.isAiring(Instant.now()));
            });
            TvScreenFragment tvPage = (TvScreenFragment) tv.getSupportFragmentManager().findFragmentByTag("9");
            tvPage.channelListView().onKeyDown(KeyEvent.KEYCODE_GUIDE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_GUIDE));
            ProgramListModern[] day = new ProgramListModern[1];
            waitFor(() -> (day[0] = tv.findViewById(R.id.programs)) != null && day[0].getCurrentProgramOrNull() != null
                    && day[0].getCurrentProgramOrNull().getProgram().isAiring(Instant.now()));
            // Down to the first programme that starts at least 10 s from now.
            for (int i = 0; i < 5 && !day[0].getCurrentProgramOrNull().getProgram().getStart().isAfter(Instant.now().plusSeconds(10)); i++) {
                int before = day[0].getSelectedItemIndex();
                day[0].onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
                waitFor(() -> day[0].getSelectedItemIndex() != before);
            }
            EpgProgram coming = day[0].getCurrentProgramOrNull().getProgram();
            assertTrue(coming.getName(), coming.getName().startsWith("Flash") && coming.getStart().isAfter(Instant.now()));
            day[0].onKeyDown(KeyEvent.KEYCODE_PROG_GREEN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_GREEN));
            assertTrue("the row shows its reminder", day[0].getCurrentProgramOrNull().getReminder());
            // OK on it: the item menu shows the programme and finds its reminder; its answer keeps the row marked.
            day[0].onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            day[0].onKeyUp(KeyEvent.KEYCODE_DPAD_CENTER,
                    new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
            Intent asked = shadowOf(tv).getNextStartedActivity();
            EpgGridItemMenuActivity menu = screens.open(EpgGridItemMenuActivity.class, asked);
            waitFor(() -> menu.getItemModel() != null);
            assertEquals(coming.getName(), ((TextView) menu.findViewById(R.id.program_title)).getText().toString());
            assertTrue("the menu finds the reminder", menu.getItemModel().isReminderSet());
            menu.findViewById(R.id.done_button).performClick();
            shadowOf(tv).receiveResult(asked, Activity.RESULT_OK, shadowOf(menu).getResultIntent());
            assertTrue(day[0].getCurrentProgramOrNull().getReminder());

            View overlay = tv.getSupportFragmentManager().findFragmentById(R.id.reminder_overlay).requireView();
            for (int i = 0; i < 200 && overlay.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
                Thread.sleep(100);
            }
            assertEquals(View.VISIBLE, overlay.getVisibility());
            assertEquals(coming.getName() + " starts soon on World News 24",
                    ((TextView) overlay.findViewById(R.id.message_text)).getText().toString());
        }
    }

    /**
     * The line's EPG source set to XMLTV as the EPG source screen stores it, the TV page opened on it (its short guide asks
     * before the feed is loaded), then the guide update that the sign-in schedules ("epg-update-periodic"), made by the
     * app's worker factory for the line: its result.
     */
    private ListenableWorker.Result xmltvLineUpdated(SoftBoxApp app, IptvStandIn server, TvScreenFragment[] tvPage) throws Exception {
        screens.onWorker(() -> {
            ChosenLine.store(app, server.baseUrl);
            PortalDao portals = (PortalDao) app.portalRepositoryLazy.get();
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> portals.getDao().updateEpgSource(ChosenLine.ID, EpgSource.XML_EPG, c));
        });
        MainActivity tv = screens.open(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra(app.getString(R.string.app_route), MainRoutes.Home));
        waitFor(() -> (tvPage[0] = (TvScreenFragment) tv.getSupportFragmentManager().findFragmentByTag("9")) != null
                && tvPage[0].getView() != null && tvPage[0].epgCurrentListModel.getChannel() != null);
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("epg-update-periodic").get().get(0).getState());
        Data line = new Data.Builder().putLong(EpgAutoUpdateWorker.DATA_SERVER_ID, ChosenLine.ID).build();
        ListenableWorker update = app.workerFactory.createWorker(app, EpgAutoUpdateWorker.class.getName(), WorkerParams.of(line));
        return update.startWork().get(20, TimeUnit.SECONDS);
    }

    /** Waits until the TV page's short guide shows the programme on air, and checks it. */
    private static void assertShortGuideOnAir(TvScreenFragment tvPage) throws InterruptedException {
        EpgCurrentList shortGuide = tvPage.epgCurrentList();
        waitFor(() -> shortGuide.getPrograms().stream().anyMatch(p -> p.isAiring(Instant.now())));
        assertOnAir(shortGuide.getPrograms().stream().filter(p -> p.isAiring(Instant.now())).findFirst().orElse(null));
    }

    /**
     * The line's XMLTV (its channels named by their epg_channel_id), loaded by the update: the TV page, which asked before,
     * now shows the programme on air from the feed, and so does the guide page.
     */
    @Test
    public void theLinesXmltvGuideLoadsAsTheAppSchedulesItAndShowsOnTheTvPageAndTheGuidePage() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            TvScreenFragment[] tvPage = new TvScreenFragment[1];
            assertEquals(ListenableWorker.Result.success(), xmltvLineUpdated(app, server, tvPage));
            assertEquals("ch101", tvPage[0].epgCurrentListModel.getChannel().epgId);
            assertShortGuideOnAir(tvPage[0]);
            // The guide page (page 3, as the launcher's EPG button opens it): the line's programme on air, from the feed.
            MainActivity main = screens.open(MainActivity.class, new Intent(app, MainActivity.class).putExtra("page", MainActivity.PAGE_EPG));
            EpgGridModern[] grid = new EpgGridModern[1];
            waitFor(() -> (grid[0] = main.findViewById(R.id.epg_grid)) != null && grid[0].getSelectedProgramOrNull() != null);
            assertNotNull("the guide page shows", grid[0]);
            assertOnAir(grid[0].getSelectedProgramOrNull());
        }
    }

    /** A broken XMLTV file (the stand-in sends half of it): the update fails and hands the guide to the line's API, which the TV page shows. */
    @Test
    public void aBrokenXmltvFileFailsTheUpdateAndTheTvPageShowsTheLinesApiGuide() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn(null, "cut")) {
            TvScreenFragment[] tvPage = new TvScreenFragment[1];
            assertEquals(ListenableWorker.Result.failure(), xmltvLineUpdated(app, server, tvPage));
            assertShortGuideOnAir(tvPage[0]);
        }
    }

    /**
     * An XMLTV file without programmes: the update succeeds; the channel's guide is an error (the feed's mapper has no
     * first programme), so the TV page's short guide stays empty.
     */
    @Test
    public void anEmptyXmltvGuideLoadsAndTheChannelsGuideIsAnError() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn(null, "empty")) {
            TvScreenFragment[] tvPage = new TvScreenFragment[1];
            assertEquals(ListenableWorker.Result.success(), xmltvLineUpdated(app, server, tvPage));
            DBChannel channel = tvPage[0].epgCurrentListModel.getChannel();
            Instant now = Instant.now();
            EpgRequest2 asked = new EpgRequest2(new ChannelDetails(channel.getId(), channel.getChannelKey(), channel.getName(), channel.epgId),
                    now, now.plus(Duration.ofDays(1)), Integer.MAX_VALUE);
            Object[] answer = new Object[1];
            // Asked as the short guide asks it, the main looper running (the page's own loads go on there).
            screens.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> tvPage[0].epgDataManager.requestEpg(asked,
                    null, new EpgCallback() {
                        @Override public void onResult(EpgResult result) { answer[0] = result; }
                        @Override public void onCancelled() { answer[0] = "cancelled"; }
                        @Override public void onError(EpgError error) { answer[0] = error; }
                    }, c)));
            waitFor(() -> answer[0] != null);
            assertTrue(String.valueOf(answer[0]), answer[0] instanceof EpgError
                    && ((EpgError) answer[0]).getE() instanceof java.util.NoSuchElementException);
            assertTrue(tvPage[0].epgCurrentList().getPrograms().isEmpty());
        }
    }

    @Test
    public void aPastProgrammePlaysOnThePlayerPageWhereANumberAsksToStopItAndTheConfirmationPlaysTheChannelLive() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        try (IptvStandIn server = new IptvStandIn()) {
            MainActivity tv = openHome(app, server);
            EpgCatchUpFragment catchUp = playPastProgramme(tv);
            // The engine reports that the archive plays: the device's part (the catch-up picks ExoPlayer, which here
            // decodes nothing of the stand-in's stream), once the page follows the player's state.
            waitFor(() -> catchUp.getDisposables().size() > 0);
            catchUp.player.emitState(new PlayerStateInfo(PlayerState.PLAYING, PlayerSource.PLAY, PlayerError.NO_ERROR));
            // Once it plays, the player page (18) shows it as catch-up (the info bar's catch-up row); the archive goes on.
            LiveTvFragment[] page = new LiveTvFragment[1];
            waitFor(() -> (page[0] = (LiveTvFragment) tv.getSupportFragmentManager().findFragmentByTag("18")) != null
                    && page[0].getView() != null && page[0].getPlayerState().getCatchUpActive());
            assertNotNull("the player page shows", page[0]);
            assertTrue(page[0].getPlayerState().getCatchUpActive());
            LinearLayout catchUpRow = ((LiveInfoBarBinding) page[0].binding).catchUpLayout;
            assertEquals(View.VISIBLE, catchUpRow.getVisibility());
            assertTrue(catchUp.player.getPlayRequest().hasFeature(RequestFeature.CATCH_UP));

            // The channel's number typed on the remote: the stop dialog is asked; its confirmation plays that channel live.
            for (char digit : String.valueOf(catchUp.channel.getNumber()).toCharArray()) {
                int key = KeyEvent.KEYCODE_0 + digit - '0';
                assertTrue(tv.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
            }
            ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
            waitFor(() -> (asked[0] = shadowOf(tv).getNextStartedActivityForResult()) != null);
            assertNotNull("the number asks to stop the catch-up", asked[0]);
            assertEquals(ActivityStopCatchUp.class.getName(), asked[0].intent.getComponent().getClassName());
            assertTrue("the archive plays until the answer", catchUp.player.getPlayRequest().hasFeature(RequestFeature.CATCH_UP));
            ActivityStopCatchUp stop = screens.open(ActivityStopCatchUp.class, asked[0].intent);
            stop.findViewById(R.id.btn_confirm).performClick();
            assertTrue(stop.isFinishing());
            StopByProgramResult answer = shadowOf(stop).getResultIntent().getParcelableExtra("result");
            assertEquals(catchUp.channel.getId(), answer.channelId);
            // The page plays it as the other pages do: its stream, asked of the line, from the stand-in.
            shadowOf(tv).receiveResult(asked[0].intent, shadowOf(stop).getResultCode(), shadowOf(stop).getResultIntent());
            // (Its request keeps the CATCH_UP feature: the session adds it for a channel with an archive.)
            String live = server.baseUrl + "/live/";
            // (The info bar's rows follow on the next frame.)
            waitFor(() -> String.valueOf(catchUp.player.getPlayRequest().getUri()).startsWith(live) && catchUpRow.getVisibility() == View.GONE);
            assertTrue(String.valueOf(catchUp.player.getPlayRequest().getUri()).startsWith(live));
            assertFalse(page[0].getPlayerState().getCatchUpActive());
            assertEquals(View.GONE, catchUpRow.getVisibility());
        }
    }

    @Test
    public void aChannelWhoseServerIsGoneEndsInThePlayersStreamErrorWithNoMessage() throws Exception {
        SoftBoxApp app = ApplicationProvider.getApplicationContext();
        IptvStandIn server = new IptvStandIn();
        try {
            MainActivity tv = openHome(app, server);
            Player player = tvPage(tv).player;
            waitFor(() -> String.valueOf(player.getPlayRequest().getUri()).startsWith("http"));
            String start = String.valueOf(player.getPlayRequest().getUri());
            // The server goes; the start channel plays on the player the user picks.
            server.close();
            int toasts = ShadowToast.shownToastCount();
            List<PlayerStateInfo> states = new java.util.concurrent.CopyOnWriteArrayList<>();
            player.getStateSubject().subscribe(state -> states.add((PlayerStateInfo) state));
            pickVlc(player);
            PlayerStateInfo failed = new PlayerStateInfo(PlayerState.ERROR, PlayerSource.ERROR, PlayerError.UNKNOWN_STREAM_ERROR);
            waitFor(() -> states.contains(failed));
            assertTrue(states.toString(), states.contains(failed));
            assertEquals(PlayerId.VLC, player.getPlayerType());
            assertEquals(start, String.valueOf(player.getPlayRequest().getUri()));
            // A live channel's request asks for no message (DONT_SHOW_ERROR_MESSAGE).
            assertEquals(toasts, ShadowToast.shownToastCount());
        } finally {
            server.close();
        }
    }
}
