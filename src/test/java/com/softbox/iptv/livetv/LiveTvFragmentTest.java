package com.softbox.iptv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.ui.views.pvr.FragmentRecordingIcon;
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.softbox.iptv.epg.XmlGuide;
import com.quatetia.getbuzz.core.db.impl.room.DBChannel;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AspectRatio;
import unnamed.Category;
import unnamed.CategoryCreator;
import unnamed.CategorySubtype;
import unnamed.CategoryType;
import unnamed.ChannelDaoImpl;
import unnamed.ChannelHistoryManager;
import unnamed.EpgProgram;
import unnamed.LaunchArgs;
import unnamed.LiveInfoBarBinding;
import unnamed.LiveTvFragment;
import unnamed.PlayRequest;
import unnamed.PlaybackPosition;
import unnamed.PositionStatus;
import unnamed.Player;
import unnamed.PlayerState;
import unnamed.RequestType;
import unnamed.StreamType;
import unnamed.StreamUrl;
import unnamed.VideoResolution;

/** The live TV page plays the channel it is opened with and records it in the history; without arguments it plays the last one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTvTestApp.class)
public class LiveTvFragmentTest {
    private AppDatabase db;
    private ChannelHistoryManager history;
    /** What the page asked the player: "type LIVE_TV", "play HLS http://...". */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final BehaviorSubject<Object> positions = BehaviorSubject.create();
    private String guide = XmlGuide.guide();

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase.class)
                .addCallback(AppDatabase.schemaVersion).allowMainThreadQueries().build();
        // Opened here, so that the page's history save on a worker never opens it while close() runs (Room's open and close lock each other).
        db.getOpenHelper().getWritableDatabase();
        history = new ChannelHistoryManager(db);
    }

    @After
    public void close() {
        db.close();
    }

    /** The engine: notes the calls that start playback, answers false, 0 or nothing to the rest. */
    private Player player() {
        return (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "setPlayerType": calls.add("type " + args[0]); return null;
                case "play":
                    PlayRequest request = (PlayRequest) args[0];
                    calls.add("play " + request.getType() + " " + request.getUri());
                    return true;
                case "getPositionSubject": return positions;
                case "getStateSubject": case "getBufferSubject": return BehaviorSubject.create();
                case "getTrackEventSubject": return PublishSubject.create();
                case "getPlayerState": return PlayerState.PLAYING;
                case "getSeekTime": return Duration.ofSeconds(10);
                case "getResolutionClass": return VideoResolution.SD;
                case "getAspectRatio": return AspectRatio.AUTO;
                case "isSeekable": return true;
                case "getPlayRequest": return new PlayRequest();
                case "seekTo": calls.add("seek " + args[0]); return null;
                default:
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? (Object) false : type == long.class ? (Object) 0L : type == int.class ? (Object) 0 : null;
            }
        });
    }

    private LiveTvFragment open(LaunchArgs args) throws InterruptedException {
        LiveTvTestApp app = ApplicationProvider.getApplicationContext();
        app.pvr = new PvrManagerImpl(app);
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, null, null, false);
        LiveTvFragment page = new LiveTvFragment();
        page.player = player();
        page.historyManagerLazy = () -> history;
        page.epgDataManager = XmlGuide.loader(app, db, guide);
        // The session plays from the channel's row (the line's API answers its stored address).
        page.tvUtils = PlaybackControllerTest.session(app, db, page.player, history, app.pvr);
        if (args != null) ((ChannelDaoImpl) db.channelDao()).insert(args.getChannel(), false);
        Bundle bundle = new Bundle();
        if (args != null) bundle.putParcelable("args", args);
        page.setArguments(bundle);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static Category news() {
        return new Category(7, 1, "10", 1, CategorySubtype.REGULAR, null, "News", null, false, false,
                null, null, false, CategoryType.REGULAR, CategoryCreator.SYSTEM);
    }

    private static DBChannel channel(long id, String url) {
        return new DBChannel(id, 1, 100 + id, "10", (int) id, "Channel " + id, null, null, false, false, false, 0, false, false,
                0, Instant.EPOCH, null, AspectRatio.AUTO, null, url == null ? null : new StreamUrl(url));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void playsTheChannelItIsOpenedWithThenTheLastOneWhenOpenedWithout() throws Exception {
        DBChannel one = channel(3, "http://127.0.0.1:8080/live/user/pw/3.m3u8");
        LiveTvFragment page = open(new LaunchArgs(news(), one, null, null));
        waitFor(() -> calls.size() == 2);

        assertEquals(List.of("type " + StreamType.LIVE_TV, "play " + RequestType.HLS + " http://127.0.0.1:8080/live/user/pw/3.m3u8"), calls);
        assertEquals(3, page.getCurrentChannel().getId());
        positions.onNext(new PlaybackPosition(Instant.ofEpochMilli(5000), PositionStatus.NONE, true));
        assertEquals("the info bar's tracker follows the player while the page is started", 5000, page.tracker.getPosition());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the bar shows the position", "10s 00:00:05", ((LiveInfoBarBinding) page.binding).seekText.getText().toString());
        waitFor(() -> history.getCurrent(false) != null);
        assertEquals(3, history.getCurrent(false).getChannel().getId());

        calls.clear();
        open(null);
        waitFor(() -> calls.size() == 2);
        assertEquals(List.of("type " + StreamType.LIVE_TV, "play " + RequestType.HLS + " http://127.0.0.1:8080/live/user/pw/3.m3u8"), calls);
    }

    @Test
    public void openedFromTheGuideItPlaysFromTheProgrammesStart() throws Exception {
        Instant start = Instant.parse("2026-12-16T18:00:00Z");
        open(new LaunchArgs(news(), channel(6, "http://127.0.0.1:8080/6.ts"),
                new EpgProgram("p", start, start.plusSeconds(1800), "Evening News", null, null), null));
        waitFor(() -> calls.size() == 3);

        // The session plays on its worker, so the seek may come first.
        assertEquals(Set.of("type " + StreamType.LIVE_TV, "play " + RequestType.TS + " http://127.0.0.1:8080/6.ts",
                "seek " + start), Set.copyOf(calls));
    }

    @Test
    public void aChannelWithoutStreamUrlIsNotPlayedNorRecorded() throws Exception {
        open(new LaunchArgs(news(), channel(4, null), null, null));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("the session asks the line for its stream, which has none", List.of("type " + StreamType.LIVE_TV), calls);
        assertNull(history.getCurrent(false));
    }

    @Test
    public void theInfoBarShowsTheChannelPlayingWithItsProgrammeOnNow() throws Exception {
        Instant now = Instant.now();
        guide = XmlGuide.guide(XmlGuide.programme("ch101", now.minusSeconds(600), now.plusSeconds(1200), "Noon News"));
        DBChannel channel = new DBChannel(3, 1, 103, "10", 12, "News 24", null, null, false, false, true, 0, false, false,
                0, Instant.EPOCH, null, AspectRatio.AUTO, "ch101", new StreamUrl("http://127.0.0.1:8080/3.ts"));
        LiveTvFragment page = open(new LaunchArgs(news(), channel, null, new EpgProgram("q", now.plusSeconds(1200),
                now.plusSeconds(3000), "Weather", null, null)));
        LiveInfoBarBinding bar = (LiveInfoBarBinding) page.binding;
        waitFor(() -> bar.nowProgramText.getText().toString().equals("Now: Noon News"));

        assertEquals("12", bar.channelNumber.getText().toString());
        assertEquals("News 24", bar.channelName.getText().toString());
        assertEquals("News", bar.categoryText.getText().toString());
        assertEquals(View.VISIBLE, bar.favoriteIcon.getVisibility());
        assertEquals("Now: Noon News", bar.nowProgramText.getText().toString());
        assertEquals("Next: Weather", bar.titleText.getText().toString());
        assertTrue("the recording icon sits in its container", page.getChildFragmentManager()
                .findFragmentById(bar.recordingIconContainer.getId()) instanceof FragmentRecordingIcon);
    }

    @Test
    public void itsArgumentsSurviveTheBundle() {
        DBChannel one = channel(5, "http://127.0.0.1:8080/5.ts");
        Bundle bundle = new Bundle();
        bundle.putParcelable("args", new LaunchArgs(news(), one, new EpgProgram("p", Instant.ofEpochSecond(100),
                Instant.ofEpochSecond(200), "Late News", null, null), null));
        android.os.Parcel parcel = android.os.Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle copy = parcel.readBundle(LaunchArgs.class.getClassLoader());
        LaunchArgs args = copy.getParcelable("args");
        assertEquals(one, args.getChannel());
        assertEquals("Late News", args.getProgram().getName());
        assertEquals(Instant.ofEpochSecond(100), args.getProgram().getStart());
        assertNull(args.getNextProgram());
        assertEquals(news(), args.getCategory());
    }
}
